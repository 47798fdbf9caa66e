/*
 * A CoordinatorLayout behavior that lifts a FloatingActionButton while a Snackbar is showing and
 * puts it back when the Snackbar goes. layoutDependsOn makes every Snackbar layout a dependency.
 * The coordinator then calls onDependentViewChanged as the Snackbar moves and
 * onDependentViewRemoved when it leaves. The child must be a FloatingActionButton, or the casts
 * throw a ClassCastException.
 */
package com.stock.monitor.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public final class BottomNavigationFABBehavior extends CoordinatorLayout.Behavior {

    public BottomNavigationFABBehavior() {
        super();
    }

    /**
     * This two-argument constructor is the form CoordinatorLayout uses when a behavior is named in
     * layout XML.
     */
    public BottomNavigationFABBehavior(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@Nullable CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        FloatingActionButton fab = (FloatingActionButton) child;
        // Translation 0 is the button's resting position when no Snackbar is present.
        fab.setTranslationY(0);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        FloatingActionButton fab = (FloatingActionButton) child;

        if (dependency instanceof Snackbar.SnackbarLayout) {
            float originY = fab.getTranslationY();
            float dependencyHeight = dependency.getHeight();
            float dependencyTransitionY = dependency.getTranslationY();

            // The offset is the Snackbar's translation minus its height. For example, a 120px
            // Snackbar at translation 0 gives -120, which lifts the button by the full height. As
            // the Snackbar slides down to translation 120, the offset returns to 0.
            float translateY = dependencyTransitionY - dependencyHeight;

            fab.setTranslationY(translateY);
            // Returns true only when the offset changed, which tells the coordinator the child's
            // position was altered.
            return originY != translateY;
        }

        return false;
    }
}
