/*
 * Creates the PEG calculator state, which wires the given RecyclerView, and exposes it through
 * calc.
 */
package c.g.a.n.peg;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class PegCalcHolder {

    public final PegCalcState calc;

    public PegCalcHolder(Context context, RecyclerView recyclerView) {
        this.calc = new PegCalcState(context, recyclerView);
    }
}
