/*
 * Creates the calculator's ParagCalcModel, which on construction attaches its adapter and layout
 * manager to the given RecyclerView.
 */
package app.parag.ui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public class ParagCalcPresenter {
    public final ParagCalcModel model;

    public ParagCalcPresenter(
            Activity activity,
            RecyclerView recyclerView) {
        model = new ParagCalcModel(activity, recyclerView);
    }
}
