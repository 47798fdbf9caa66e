/*
 * Binds a CardView to a BlankItem view model so that tapping the card opens DashboardActivity in a
 * cleared task. setVariable stores the model and sets bit 0x1, and invalidateAll sets bit 0x2. On
 * either bit, executeBindings reuses one cached DashboardClickListener, points it at the model and
 * attaches it to the card. With no model, the card's click listener is cleared instead.
 */
package app.databinding;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stock.monitor.dashboard.DashboardActivity;

import java.util.Objects;

import app.ui.item.BlankItem;

public class DashboardCardBinding extends SettingsBinding2 {

    /**
     * Created on the first bind with a non-null model and reused afterwards; later binds only
     * change its value.
     */
    public DashboardClickListener dashboardClickListener;
    public long dirtyFlags = -1;
    @NonNull
    public final CardView cardView;
    public DashboardCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, the card itself, found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private DashboardCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observable field slots: the view model is read as a plain object, so changes inside
        // it never trigger a rebind.
        super(bindingComponent, root, 0);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Id 3 sets the view model; any other id is rejected with false.
        if (3 == variableId) {
            this.viewModel = (BlankItem) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Tells observers of this binding that property 3 changed, then schedules
            // executeBindings.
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
        switch (localFieldId) {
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
        DashboardClickListener viewModelOnClickAndroidViewViewViewCardMonitorDashboardDashboardActivity = null;
        BlankItem viewModel = this.viewModel;

        // 0x3 covers both the model bit 0x1 and the full-invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                        // reuse the cached listener and point it at the current view model
                        viewModelOnClickAndroidViewViewViewCardMonitorDashboardDashboardActivity = this.dashboardClickListener;
                        if (viewModelOnClickAndroidViewViewViewCardMonitorDashboardDashboardActivity == null) {
                                viewModelOnClickAndroidViewViewViewCardMonitorDashboardDashboardActivity = new DashboardClickListener();
                                this.dashboardClickListener = viewModelOnClickAndroidViewViewViewCardMonitorDashboardDashboardActivity;
                        }
                        viewModelOnClickAndroidViewViewViewCardMonitorDashboardDashboardActivity.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When there is no model this passes null, which removes any listener attached on an
            // earlier bind.
            this.cardView.setOnClickListener(viewModelOnClickAndroidViewViewViewCardMonitorDashboardDashboardActivity);
        }
    }
    public static class DashboardClickListener implements View.OnClickListener{
        public BlankItem value;

        @Override
        public void onClick(View arg0) {
            // Throws NullPointerException if no model was assigned; apart from this check the
            // model is not used.
            Objects.requireNonNull(value);
            // NEW_TASK together with CLEAR_TASK clears the task the dashboard belongs to before
            // starting it, so back does not return to earlier screens.
            arg0.getContext().startActivity(new Intent(arg0.getContext(), DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }
}
