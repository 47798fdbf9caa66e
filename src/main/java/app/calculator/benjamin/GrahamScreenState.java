/*
 * Pairs an activity with a new GrahamInputModel built from it, so callbacks reach both screen and
 * inputs.
 */
package app.calculator.benjamin;

import android.app.Activity;

public class GrahamScreenState {
    public final GrahamInputModel inputs;
    public final Activity activity;

    public GrahamScreenState(Activity activity) {
        this.activity = activity;
        inputs = new GrahamInputModel(activity);
    }
}
