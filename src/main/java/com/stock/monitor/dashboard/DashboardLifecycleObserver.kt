package com.stock.monitor.dashboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/*
 * Lifecycle observer for the dashboard; its callbacks do nothing.
 */
class DashboardLifecycleObserver : DefaultLifecycleObserver {

    /**
     * Only these three callbacks are overridden; the others keep DefaultLifecycleObserver's empty
     * defaults.
     */
    override fun onResume(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
