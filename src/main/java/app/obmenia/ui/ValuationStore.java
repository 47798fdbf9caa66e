package app.obmenia.ui;

import android.content.Context;

/**
 * Pairs a context with its own input fields.
 */
public strictfp class ValuationStore {
    public final Context context;
    public final ObmeNiaFields inputs;

    public ValuationStore(Context context) {
        this.context = context;
        // Each store builds a new ObmeNiaFields from the context it is given.
        inputs = new ObmeNiaFields(context);
    }


}
