/*
 * Holds references to the views of a form (text labels, text input layouts, two radio groups,
 * save, cancel and reset buttons, two dividers and a toolbar) and declares two bindable variables,
 * a ValuationViewModel handler and a ValuationExportHolder state. The class is abstract, so a
 * subclass supplies the views through the constructor and implements both setters, which is where
 * the variables get bound. The constructor hands its first three arguments to ViewDataBinding and
 * then copies views into final fields. It does no lookup or checking of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomRadioButton;
import com.stock.sharedcode.widgets.CustomTextView;

import c.g.a.n.valuation.ValuationExportHolder;
import c.g.a.n.valuation.ValuationViewModel;

public abstract class DetailFormBinding extends ViewDataBinding {

        @NonNull
        public final CustomTextView titleText;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout nameLayout;
        @NonNull
        public final CustomTextView labelText;
        @NonNull
        public final CustomTextView valueText;
        @NonNull
        public final RadioGroup typeGroup;
        @NonNull
        public final RadioGroup categoryGroup;
        @NonNull
        public final CustomTextView summaryText;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout priceLayout;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout quantityLayout;
        @NonNull
        public final View divider1;
        @NonNull
        public final View divider2;
        @NonNull
        public final CustomTextView sectionText;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout dateLayout;
        @NonNull
        public final CustomTextView helperText;
        @NonNull
        public final CustomTextView footerText;
        @NonNull
        public final com.stock.sharedcode.widgets.CustomButton saveButton;
        @NonNull
        public final CustomTextView hintText;
        @NonNull
        public final com.stock.sharedcode.widgets.CustomButton cancelButton;
        @NonNull
        public final com.stock.sharedcode.widgets.CustomButton resetButton;
        @NonNull
        public final CustomTextView tagText;
        @NonNull
        public final CustomTextView infoText;
        @NonNull
        public final CustomTextView noteText;
        @NonNull
        public final CustomTextView statusText;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout amountLayout;
        @NonNull
        public final CustomTextView lineText;
        @NonNull
        public final CustomTextView captionText;
        @NonNull
        public final CustomTextView subtitleText;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout feeLayout;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout rateLayout;
        @NonNull
        public final CustomTextView extraText;
        @NonNull
        public final androidx.appcompat.widget.Toolbar toolbar;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout notesLayout;
        @NonNull
        public final CustomTextView errorText;
        @NonNull
        public final com.google.android.material.textfield.TextInputLayout extraLayout;
    /**
     * Arguments are matched by position only. Many share the type CustomTextView, TextInputLayout
     * or CustomRadioButton, so two same-typed views passed in swapped order still compile and bind
     * the wrong view. Any subclass calling this must keep the exact order.
     */
    public DetailFormBinding(Object component, View body, int viewId,
    CustomTextView titleText, TextInputLayout nameLayout, CustomTextView labelText, CustomTextView valueText,
    CustomTextView checkBox,
    CustomRadioButton customRadioButton,
    CustomTextView dateField,
    RadioGroup typeGroup, CustomRadioButton buyButton,
    CustomTextView button3, TextInputLayout button5,
    CustomTextView button2, CustomTextView checkBox2,
    CustomRadioButton clearButton, CustomTextView saveLabel, RadioGroup categoryGroup, CustomRadioButton depositButton,
    CustomTextView summaryText, LinearLayout container,
    TextInputLayout priceLayout,
    CustomTextView feeText,
    TextInputLayout quantityLayout, View divider1, View divider2, CustomTextView sectionText, TextInputLayout dateLayout,
    CustomTextView helperText,
    CustomTextView linkText,
    CustomTextView footerText, CustomButton saveButton, CustomTextView hintText,
    CustomTextView textView5, CustomButton cancelButton, CustomTextView cancelLabel, CustomButton resetButton, CustomTextView tagText, CustomTextView infoText,
    CustomTextView noteText, CustomTextView statusText,
    TextInputLayout amountLayout,
    CustomTextView lineText, CustomTextView captionText, CustomTextView subtitleText,
    CustomTextView value,
    TextInputLayout feeLayout,
    TextInputLayout rateLayout,
    CustomTextView extraText, Toolbar toolbar, TextInputLayout notesLayout, CustomTextView errorText,
    TextInputLayout textInputLayout5
    ) {
        // ViewDataBinding takes the third argument as its count of observed local fields, which
        // sets the range of ids a subclass may pass to updateRegistration.
        super(component, body, viewId);
        this.titleText = titleText;
        this.nameLayout = nameLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.typeGroup = typeGroup;
        this.categoryGroup = categoryGroup;
        this.summaryText = summaryText;
        this.priceLayout = priceLayout;
        this.quantityLayout = quantityLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.sectionText = sectionText;
        this.dateLayout = dateLayout;
        this.helperText = helperText;
        this.footerText = footerText;
        this.saveButton = saveButton;
        this.hintText = hintText;
        this.cancelButton = cancelButton;
        this.resetButton = resetButton;
        this.tagText = tagText;
        this.infoText = infoText;
        this.noteText = noteText;
        this.statusText = statusText;

        this.amountLayout = amountLayout;
        this.lineText = lineText;
        this.captionText = captionText;
        this.subtitleText = subtitleText;

        this.feeLayout = feeLayout;
        this.rateLayout = rateLayout;
        this.extraText = extraText;
        this.toolbar = toolbar;
        this.notesLayout = notesLayout;
        this.errorText = errorText;
        // extraLayout is filled from the last parameter, textInputLayout5, not from a parameter of
        // the same name.
        this.extraLayout = textInputLayout5;
    }


    /**
     * Abstract: binding a form state or a handler happens only in a subclass's implementation, and
     * either value may be null.
     */
    public abstract void setFormState(@Nullable ValuationExportHolder formState);

    public abstract void setFormHandler(@Nullable ValuationViewModel formHandler);

        @Bindable
        public ValuationViewModel formHandler;
        @Bindable
        public ValuationExportHolder formState;
}
