/*
 * Receives a non-empty screenshot name along with the dialog it came from.
 */
package app.pdf;

import android.content.DialogInterface;

public interface ScreenshotNameCallback
{
    void onNameEntered(String fileName, DialogInterface dialog);
}
