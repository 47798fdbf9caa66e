/*
 * Completion listener whose complete() starts OblavelDcfCalResultActivity from the activity held
 * by the given ResultScreen.
 */
package app.dcf.ui;

import android.app.Activity;

import com.stock.monitor.calculate.mohnishdcf.OblavelDcfCalResultActivity;

import progress.CompletionListener;
import app.ui.util.StringUtils;

public final class OpenResultListener implements CompletionListener {
    public final ResultScreen screen;

    public OpenResultListener(ResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void complete() {
        final Activity activity = screen.activity;
        StringUtils.startActivityOf(activity, OblavelDcfCalResultActivity.class);
    }
}
