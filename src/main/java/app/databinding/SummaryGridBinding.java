/*
 * Typed view holder for a grid of thirteen text views: average, beta, cap, close, eps, high, low,
 * open, pe, range, volume and yield fields plus a note. It has one bindable summary item. There
 * are no setters, so summary is a public non-final field that starts null. The constructor builds
 * the ViewDataBinding base and stores every view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomTextView;

import app.tenyear.TenYearItem;

public abstract class SummaryGridBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView averageField;

    @NonNull
    public final CustomTextView betaField;

    @NonNull
    public final CustomTextView capField;

    @NonNull
    public final CustomTextView closeField;

    @NonNull
    public final CustomTextView epsField;

    @NonNull
    public final CustomTextView highField;

    @NonNull
    public final CustomTextView lowField;

    @NonNull
    public final CustomTextView openField;

    @NonNull
    public final CustomTextView peField;

    @NonNull
    public final CustomTextView note;

    @NonNull
    public final CustomTextView rangeField;

    @NonNull
    public final CustomTextView volumeField;

    @NonNull
    public final CustomTextView yieldField;

    @Bindable
    public TenYearItem summary;

    /**
     * All thirteen view parameters are CustomTextView and are matched by position, so any
     * reordering still compiles but leaves fields pointing at the wrong views. Keep this order in
     * step with every caller.
     */
    public SummaryGridBinding(
        
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CustomTextView averageField,
        CustomTextView betaField,
        CustomTextView capField,
        CustomTextView closeField,
        CustomTextView epsField,
        CustomTextView highField,
        CustomTextView lowField,
        CustomTextView openField,
        CustomTextView peField,
        CustomTextView note,
        CustomTextView rangeField,
        CustomTextView volumeField,
        CustomTextView yieldField) {

        super(_bindingComponent, _root, _localFieldCount
        );

        this.averageField = averageField;
        this.betaField = betaField;
        this.capField = capField;
        this.closeField = closeField;
        this.epsField = epsField;
        this.highField = highField;
        this.lowField = lowField;
        this.openField = openField;
        this.peField = peField;
        this.note = note;
        this.rangeField = rangeField;
        this.volumeField = volumeField;
        this.yieldField = yieldField;
    }
}
