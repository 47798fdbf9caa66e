/*
 * Creates the PE calculator state, which also wires the given RecyclerView, and exposes it through
 * calc.
 */
package c.g.a.n.pe;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

public strictfp class PeCalcHolder {

    public final PeCalcState calc;

    public PeCalcHolder(Activity activity, RecyclerView recyclerView) {
        this.calc = new PeCalcState(activity, recyclerView);
    }
}
