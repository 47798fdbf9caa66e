/*
 * List row holding one ValuationItem in an ObservableField for data binding, along with the
 * activity it belongs to.
 */
package app.valuation;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.ui.recycler.ListItem;

public class CoinCardItem implements ListItem {

    public final Activity activity;

    public final int resId;

    public final ObservableField<ValuationItem> field = new ObservableField<>();

    public CoinCardItem( Activity activity, ValuationItem item)
    {
        this.activity = activity;
        // resId is copied once from item.id and does not follow later values set into field.
        this.resId = item.id;
        field.set( item );
    }
}
