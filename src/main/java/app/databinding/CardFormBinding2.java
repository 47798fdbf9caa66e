/*
 * Holds the views of a card layout (a container, a CardView, an action button and a toolbar) and
 * two bindable variables, a CalcState and a CalcViewModel, whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomButton;

import app.calc.pabrai.CalcState;
import app.calc.pabrai.CalcViewModel;

public abstract class CardFormBinding2 extends ViewDataBinding {

        @NonNull
        public final LinearLayout cardContainer;
        @NonNull
        public final CardView cardView;
        @NonNull
        public final CustomButton actionButton;
        @NonNull
        public final androidx.appcompat.widget.Toolbar cardToolbar;
    public CardFormBinding2(Object component, View body, int viewId,
    LinearLayout cardContainer, CardView cardView, CustomButton actionButton, Toolbar cardToolbar
    ) {
        super(component, body, viewId);
        this.cardContainer = cardContainer;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.cardToolbar = cardToolbar;
    }


    public abstract void setFormState(@Nullable CalcState formState);

    public abstract void setFormItem(@Nullable CalcViewModel formItem);

        @Bindable
        public CalcState formState;
        @Bindable
        public CalcViewModel formItem;
}
