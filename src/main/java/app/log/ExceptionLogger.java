/*
 * Writes an exception's message to the Android error log under the "exception" tag, only when both
 * this class's switch and LogFlags.enabled are true and the message is neither null nor empty.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

public class ExceptionLogger {

    // on/off
    public static boolean enabled
            = true;

    // it will print the exception if enabled
    public static void logException(Exception e) {
        if (enabled) {
            String msg = e.getMessage();
            if (LogFlags.enabled && !TextUtils.isEmpty(msg))
                Log.e("exception", msg);
        }
    }

}
