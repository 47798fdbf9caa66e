/*
 * Puts the given fragment into R.id.fragmentContainer of the host activity. Fragments are compared
 * by class name, so showing another instance of the class already displayed is skipped.
 * BaseActivity.showFragment runs this task on a new thread.
 */
package app.data;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.opengo.stockmonitor.R;

public final class SwapFragmentTask implements Runnable {

    public final Fragment fragment;

    public final BaseActivity host;

    public SwapFragmentTask( BaseActivity host, Fragment fg ) {
        this.host = host;
        this.fragment = fg;
    }

    @Override
    public final void run() {
        Fragment current = host.getCurrentFragment();
        String prev = (current != null) ? current.getClass().getName() : "";
        // Replace only when a different fragment class is currently shown
        if ( !fragment.getClass().getName().equals(prev) ) {
            FragmentManager fragmentManager = host.getSupportFragmentManager();
            // Uses replace, so whatever fragment occupied the container is removed. commit
            // schedules the transaction instead of applying it immediately.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace( R.id.fragmentContainer, fragment );
            transaction.commit();
        }
    }
}
