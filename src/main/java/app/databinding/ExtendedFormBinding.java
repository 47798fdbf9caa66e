package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import stock.calc.comparable.ui.ComparableFormHolder;
import stock.calc.comparable.ui.ComparableFormViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;

/**
 * Binding for the comparable company form with eight text input layouts, calculate and save
 * buttons, a result card and a toolbar, driven by a header and a detail model.
 */
public abstract class ExtendedFormBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton saveButton;

    @NonNull
    public final TextInputLayout companyNameLayout;

    @NonNull
    public final TextInputLayout marketCapLayout;

    @NonNull
    public final TextInputLayout earningsLayout;

    @NonNull
    public final TextInputLayout ebitLayout;

    @NonNull
    public final TextInputLayout ebitdaLayout;

    @NonNull
    public final TextInputLayout enterpriseValueLayout;

    @NonNull
    public final CustomButton calculateButton;

    @NonNull
    public final CardView card;

    @NonNull
    public final TextInputLayout salesLayout;

    @NonNull
    public final TextInputLayout priceLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    public ComparableFormHolder headerModel;

    @Bindable
    public ComparableFormViewModel detailModel;

    /**
     * Eight arguments are TextInputLayout and two are CustomButton. saveButton is the first
     * argument and calculateButton the eighth, and any swap compiles while wiring the wrong view.
     * None may be null.
     */
    public ExtendedFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton saveButton, TextInputLayout companyNameLayout, TextInputLayout marketCapLayout,
        TextInputLayout earningsLayout, TextInputLayout ebitLayout, TextInputLayout ebitdaLayout,
        TextInputLayout enterpriseValueLayout, CustomButton calculateButton, CardView card,
        TextInputLayout salesLayout, TextInputLayout priceLayout, Toolbar toolbar) {
      // The base class must be initialised with the root and the local field count before any
      // field is assigned.
      super(_bindingComponent, _root, _localFieldCount);
      this.saveButton = saveButton;
      this.companyNameLayout = companyNameLayout;
      this.marketCapLayout = marketCapLayout;
      this.earningsLayout = earningsLayout;
      this.ebitLayout = ebitLayout;
      this.ebitdaLayout = ebitdaLayout;
      this.enterpriseValueLayout = enterpriseValueLayout;
      this.calculateButton = calculateButton;
      this.card = card;
      this.salesLayout = salesLayout;
      this.priceLayout = priceLayout;
      this.toolbar = toolbar;
    }

    /**
     * Accepts null.
     */
    public abstract void setHeaderModel(@Nullable ComparableFormHolder headerModel);

    /**
     * Accepts null.
     */
    public abstract void setDetailModel(@Nullable ComparableFormViewModel detailModel);
}
