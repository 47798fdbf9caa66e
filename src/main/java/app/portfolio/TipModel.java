/*
 * List item that picks one of three fixed tip strings by index and keeps the Context and index
 * alongside it. The tip field starts as an empty string, so it is never null after construction.
 */
package app.portfolio;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class TipModel implements ListItem {
    public Context context;
    public final ObservableField<String> tip = new ObservableField<>("");
    public int tipIndex;

    public TipModel(Context context, int tipIndex) {
        this.context = context;
        // The index is stored before the switch, so an unrecognised index is still kept even
        // though no text is chosen.
        this.tipIndex = tipIndex;
        String tipStr;
        // Indices are 1-based: 1, 2 and 3 select a tip, while 0, 4 or negative values reach
        // default. For example, tipIndex 3 gives a two-line string split at the newline.
        switch (tipIndex) {
            case 1:
                tipStr = "How to open demat account?";
                break;
            case 2:
                tipStr = "How to apply for an IPO?";
                break;
            case 3:
                tipStr = "Earn interest while you trade.\nHow it works?";
                break;
            default:
                // Unknown index: keep the empty tip text
                return;
        }
        // Reached only from cases 1 to 3, because default returns before this line.
        tip.set(tipStr);
    }
}
