/*
 * Base activity that slides each screen in from the right and routes permission and activity
 * results. Requests that use its own codes are handled here: a permission answer goes to
 * AppUtils.permissionCallback, and a save-file result starts a background copy using
 * AppUtils.appHelper. Any other result goes to the fragment from getCurrentFragment, or to the
 * superclass when there is none. showFragment swaps fragments through SwapFragmentTask.
 */
package app.data;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ThreadPool;
import app.ads.AppUtils;
import app.pdf.PdfFileUtils;
import app.pdf.action.PdfActionsHolder;

import com.opengo.stockmonitor.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code whose permission result is answered through AppUtils.permissionCallback instead
     * of being passed to a fragment.
     */
    private static final int RUNTIME_PERMISSION_REQUEST = 113;

    private static final int SAVE_FILE = 115;

    /**
     * Subclasses return the fragment shown now, or null. Result forwarding uses it, and
     * SwapFragmentTask uses it to skip swapping in the same class.
     */
    public abstract Fragment getCurrentFragment();

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );

    }

    @Override
    public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults ) {
        Fragment fragment = getCurrentFragment();
        if ( requestCode == RUNTIME_PERMISSION_REQUEST ) {
            // Only the first result counts. An empty array or a denied first permission both lead
            // to onDismissed.
            if ( ( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) )
                AppUtils.permissionCallback.onAllowClicked();
            else
                AppUtils.permissionCallback.onDismissed();
        }
        else if ( fragment != null )
            fragment.onRequestPermissionsResult( requestCode, permissions, grantResults );
        else
            super.onRequestPermissionsResult( requestCode, permissions, grantResults );
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, @Nullable Intent data ) {
        Fragment fragment = getCurrentFragment();
        if ( requestCode == SAVE_FILE ) {
            PdfActionsHolder helper = AppUtils.appHelper;
            // With a null Intent or no helper, nothing is copied. Otherwise the returned Uri goes
            // to FileCopyTask together with the helper's activity and file.
            if( data != null && helper != null ) {
                Uri uri = data.getData();
                PdfFileUtils.FileCopyTask task = new PdfFileUtils.FileCopyTask(
                        helper.model.activity, helper.model.file, uri
                );
                // The copy runs on the shared ThreadPool executor, not on the thread that
                // delivered the result.
                ThreadPool.executor.submit( task );
            }
        }
        else if ( fragment != null )
            fragment.onActivityResult( requestCode, resultCode, data );
        else
            super.onActivityResult( requestCode, resultCode, data );
    }

    /**
     * Each call starts a new thread running SwapFragmentTask, so the swap may happen after this
     * method returns.
     */
    public void showFragment( @NonNull Fragment fg ) {
        Thread thread = new Thread( new SwapFragmentTask( this, fg ) );
        thread.start();
    }
}
