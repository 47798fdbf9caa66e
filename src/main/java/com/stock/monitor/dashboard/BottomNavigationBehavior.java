package com.stock.monitor.dashboard;

import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

/**
 * Behavior of the bottom navigation: it slides out while the content scrolls down and back in when
 * it scrolls up.
 */
public final class BottomNavigationBehavior extends HideBottomViewOnScrollBehavior<View> {
}
