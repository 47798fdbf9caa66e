/*
 * Exposes the valuation form's input layouts (currentMarketCapLayout, currentPeLayout,
 * netSalesLayout, netProfitLayout, industryPeLayout, indexReturnLayout and shareOutstandingLayout)
 * along with addButton, the options and result-button containers and the toolbar, so code that
 * holds the binding can read and change them directly. ValuationViewModel and ValuationController
 * reach the layout through setViewModel and setController, which a concrete subclass implements.
 * The last values set are exposed as mViewModel and mController.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profit.valuation.ValuationController;
import app.profit.valuation.ValuationViewModel;

/**
 * Base binding for a valuation form with several text inputs, two LinearLayout containers and a
 * toolbar. viewModel and controller are its layout variables.
 */
public abstract class TextInputFormBinding extends ViewDataBinding {

    @NonNull
    public final com.stock.sharedcode.widgets.CustomButton addButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout currentMarketCapLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout currentPeLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout netSalesLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout netProfitLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout industryPeLayout;
    @NonNull
    public final android.widget.LinearLayout optionsContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout indexReturnLayout;
    @NonNull
    public final android.widget.LinearLayout resultButtonsContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout shareOutstandingLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    public ValuationViewModel mViewModel;
    @Bindable
    public ValuationController mController;

    /**
     * Thirteen views come in and eleven are stored: barrier and yearLayout are accepted but not
     * kept, so no field exposes the year input.
     */
    public TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.stock.sharedcode.widgets.CustomButton addButton
        , androidx.constraintlayout.widget.Barrier barrier
        , com.google.android.material.textfield.TextInputLayout currentMarketCapLayout
        , com.google.android.material.textfield.TextInputLayout currentPeLayout
        , com.google.android.material.textfield.TextInputLayout netSalesLayout
        , com.google.android.material.textfield.TextInputLayout netProfitLayout
        , com.google.android.material.textfield.TextInputLayout industryPeLayout
        , android.widget.LinearLayout optionsContainer
        , com.google.android.material.textfield.TextInputLayout indexReturnLayout
        , android.widget.LinearLayout resultButtonsContainer
        , com.google.android.material.textfield.TextInputLayout shareOutstandingLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.textfield.TextInputLayout yearLayout
    ) {
        // A subclass passes the views by position. Reordering these parameters would hand each
        // TextInputLayout field a different input with no compile error, because the types match.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.currentMarketCapLayout = currentMarketCapLayout;
        this.currentPeLayout = currentPeLayout;
        this.netSalesLayout = netSalesLayout;
        this.netProfitLayout = netProfitLayout;
        this.industryPeLayout = industryPeLayout;
        this.optionsContainer = optionsContainer;
        this.indexReturnLayout = indexReturnLayout;
        this.resultButtonsContainer = resultButtonsContainer;
        this.shareOutstandingLayout = shareOutstandingLayout;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable ValuationViewModel viewModel);
    public abstract void setController(@Nullable ValuationController controller);

}
