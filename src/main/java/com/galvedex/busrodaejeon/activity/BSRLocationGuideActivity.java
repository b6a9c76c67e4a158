/*
 * Shows a static location guide screen whose only action is the close button, which finishes the
 * activity and returns to the caller.
 */
package com.galvedex.busrodaejeon.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.galvedex.busrodaejeon.R;

import app.databinding.CloseButtonBinding;

public class BSRLocationGuideActivity extends AppCompatActivity implements View.OnClickListener {
    private CloseButtonBinding binding;

    private void setupListeners() {
        binding.ibClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_close) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The close listener can only be set once the binding exists, which is why setupListeners
        // follows setContentView.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_bsr_location_guide);
        setupListeners();
    }
}
