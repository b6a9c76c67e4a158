/*
 * Shows a fixed information card as a plain Dialog. The title bar is removed, the layout is
 * inflated through data binding and set as the content, and the window background is made
 * transparent so only the card's own shape shows.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractCardButtonBinding
import com.galvedex.busrodaejeon.R

/**
 * The subway tab's information dialog (opened by the main screen's FAB); the close button dismisses it.
 */
class SubwayInfoDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding: AbstractCardButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_subway_information, null, false)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.closeButton.setOnClickListener { dismiss() }
    }
}
