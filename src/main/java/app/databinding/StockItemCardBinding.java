/*
 * Binds a colored stock card to a CoinCardItem whose field is an ObservableField<ValuationItem>.
 * On each rebind, the current item's title and description fill titleText and priceText. Its
 * backgroundColor tints contentLayout and its textColor tints rootView. Bit 0x1 marks a change of
 * the observed field, 0x2 a new view model and 0x4 invalidateAll; text and colors follow all three
 * bits, the click listener only the last two. A click copies the item's colors into
 * StatusBarHelper, where BalanceSheetBinding and RecyclerToolbarBinding read statusBarBackground
 * for their toolbars, and then opens the calculator for the model's resId.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.stock.sharedcode.widgets.CustomTextView;

import app.ads.AppUtils;
import app.valuation.CoinCardItem;
import app.valuation.StatusBarHelper;
import app.valuation.ValuationItem;

public class StockItemCardBinding extends ContentBinding {

    /**
     * Created once and reused; each bind with a non-null model only updates its value.
     */
    public StockClickListener stockClickListener;
    public long dirtyFlags = -1;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView priceText;
    public StockItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged slots: 0 the card, 1 rootView, 2 contentLayout, 3 titleText, 4 priceText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private StockItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable field slot, slot 0, used for viewModel.field.
        super(bindingComponent, root, 1
                , (View) bindings[1]);
        this.rootView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.priceText = (CustomTextView) bindings[4];
        this.priceText.setTag(null);
        this.titleText = (CustomTextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            this.viewModel = (CoinCardItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in slot 0 means the ValuationItem inside viewModel.field was replaced, so bit
        // 0x1 rereads every color and text from the new item.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String localizeUriFromLocalizableText = null;
        int androidxDatabindingAdaptersConvertersConvertColorToDrawableStatusBarBackgroundBackToString = 0;
        String localizeSchemeFromLocalizableText = null;
        ObservableField<ValuationItem> localizeUriFromLocalizableTextResId = null;
        int androidxDatabindingAdaptersConvertersConvertColorToDrawableStatusBarBackgroundToString = 0;
        String localizeAuthorityFromLocalizableText = null;
        String androidxDatabindingAdaptersTextViewBindingAdapterStringStatusBarColorBackToString = null;
        CoinCardItem viewModel = this.viewModel;
        StockClickListener anroidxDatabindingAdapterTextViewBindingAdapterSetTextValue = null;
        ValuationItem field = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.field
                    localizeUriFromLocalizableTextResId = viewModel.field;
                }
                // Moves the watch to the current model's field; with no model, null is registered
                // and the old field is no longer watched.
                updateRegistration(0, localizeUriFromLocalizableTextResId);

                if (localizeUriFromLocalizableTextResId != null) {
                    // read viewModel.field.get()
                    field = localizeUriFromLocalizableTextResId.get();
                }
                // The item's four properties are plain strings read once per bind; only replacing
                // the item in the field triggers a rebind, not edits to the same item object.
                if (field != null) {
                    // read viewModel.field.get().backgroundColor
                    localizeUriFromLocalizableText = field.backgroundColor;
                    // read viewModel.field.get().textColor
                    localizeAuthorityFromLocalizableText = field.textColor;
                    // read viewModel.field.get().description
                    localizeSchemeFromLocalizableText = field.description;
                    // read viewModel.field.get().title
                    androidxDatabindingAdaptersTextViewBindingAdapterStringStatusBarColorBackToString = field.title;
                }
                // read AppUtils.parseColorOrDefault(field.backgroundColor)
                androidxDatabindingAdaptersConvertersConvertColorToDrawableStatusBarBackgroundBackToString = AppUtils.parseColorOrDefault(localizeUriFromLocalizableText);
                // read AppUtils.parseColorOrDefault(field.textColor)
                androidxDatabindingAdaptersConvertersConvertColorToDrawableStatusBarBackgroundToString = AppUtils.parseColorOrDefault(localizeAuthorityFromLocalizableText);

                // 0x6 leaves out 0x1, because replacing the item keeps the same model and the
                // listener needs no update. Example: with flags 0x1, 0x1 & 0x7 is non-zero so
                // texts and colors refresh, while 0x1 & 0x6 is 0 so the listener is untouched.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                                // reuse the cached listener and point it at the current view model
                                anroidxDatabindingAdapterTextViewBindingAdapterSetTextValue = this.stockClickListener;
                                if (anroidxDatabindingAdapterTextViewBindingAdapterSetTextValue == null) {
                                        anroidxDatabindingAdapterTextViewBindingAdapterSetTextValue = new StockClickListener();
                                        this.stockClickListener = anroidxDatabindingAdapterTextViewBindingAdapterSetTextValue;
                                }
                                anroidxDatabindingAdapterTextViewBindingAdapterSetTextValue.value = viewModel;
                        }
                }
        }
        // parseColorOrDefault is called even when there is no item, with null, so both backgrounds
        // get whatever it returns for a null string.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.rootView, Converters.convertColorToDrawable(androidxDatabindingAdaptersConvertersConvertColorToDrawableStatusBarBackgroundToString));
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(androidxDatabindingAdaptersConvertersConvertColorToDrawableStatusBarBackgroundBackToString));
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingAdaptersTextViewBindingAdapterStringStatusBarColorBackToString);
            TextViewBindingAdapter.setText(this.priceText, localizeSchemeFromLocalizableText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves the listener null, which clears any earlier one.
            this.contentLayout.setOnClickListener(anroidxDatabindingAdapterTextViewBindingAdapterSetTextValue);
        }
    }
    public static class StockClickListener implements View.OnClickListener {
        public CoinCardItem value;

        @Override
        public void onClick(View arg0) {
            // The item is read at click time, so the colors and resId used are those current when
            // the card is tapped, not when it was bound.
            CoinCardItem value = this.value;
            ValuationItem item = value.field.get();
            // A click with no item in the field does nothing.
            if (item != null) {
                // the chosen item's colors are shared with the next screen
                StatusBarHelper.statusBarColor = item.textColor;
                StatusBarHelper.statusBarBackground = item.backgroundColor;
                // The colors are assigned before openCalculator runs, so they are already set when
                // the new screen binds.
                AppUtils.openCalculator(value.activity, value.resId);
            }
        }}
}
