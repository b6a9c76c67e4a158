/*
 * Extends the app bar's scroll behavior so that a fling-driven nested scroll halts once the app
 * bar is fully expanded or fully collapsed. The check runs after both the pre-scroll step and the
 * scroll step.
 */
package com.galvedex.busrodaejeon.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    /**
     * This constructor lets the behavior be created from a layout attribute.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Stops a non-touch (fling) nested scroll once the app bar has reached either end
    private void stopNestedFling(int dy, @NonNull AppBarLayout child, @NonNull View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int scrollY = getTopAndBottomOffset();
            // The offset is 0 when expanded and minus the total scroll range when collapsed. With
            // a 300 px range, for example, a positive dy at offset -300 or a negative dy at offset
            // 0 stops the fling.
            if ((dy < 0 && scrollY == 0) || (dy > 0 && scrollY == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        stopNestedFling(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Only the distance the scrolling view left unconsumed is checked here.
        stopNestedFling(dyUnconsumed, child, target, type);
    }
}
