/*
 * Click handler that closes the expected-return screen and hands a result back to whoever launched
 * it.
 */
package expectedreturn.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.stock.monitor.calculate.expected.ExpectedReturnActivity;

import java.util.Objects;

public final class ExpectedReturnCloseListener implements View.OnClickListener {

    public final ExpectedReturnActivity activity;

    public ExpectedReturnCloseListener(ExpectedReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Objects.requireNonNull(activity);
        // Result code 112 with an empty Intent is set before finish so the caller receives it when
        // the screen closes.
        activity.setResult(112, new Intent());
        activity.finish();
    }
}
