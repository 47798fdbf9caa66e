/*
 * Abstract binding base for a settings block with a toggle switch, title, subtitle, footer and
 * action texts, several separator views and a RecyclerView. DriveAccountViewModel is its bindable
 * itemData variable. SettingsListBinder config is set through setConfig but has no field here, so
 * the concrete subclass decides whether and where to keep it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import c.g.a.settings.SettingsListBinder;
import c.g.a.settings.drive.DriveAccountViewModel;

public abstract class SwitchListBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView titleText;
    @NonNull
    public final android.view.View topSeparator;
    @NonNull
    public final android.view.View bottomSeparator;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView subtitleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView footerText;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final com.stock.sharedcode.widgets.CustomTextView actionText;
    /**
     * Holds the itemData that the subclass stores from setItemData; it may be null.
     */
    @Bindable
    public DriveAccountViewModel mItemData;

    /**
     * Thirteen views are passed in but ten are kept: footer1, top and barrier are dropped. Because
     * a subclass passes views by position, reordering these parameters would silently swap
     * same-typed fields such as the three separators.
     */
    public SwitchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , androidx.appcompat.widget.SwitchCompat toggle
        , com.stock.sharedcode.widgets.CustomTextView titleText
        , android.view.View topSeparator
        , android.view.View bottomSeparator
        , androidx.constraintlayout.widget.ConstraintLayout footer1
        , com.stock.sharedcode.widgets.CustomTextView top
        , com.stock.sharedcode.widgets.CustomTextView subtitleText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.stock.sharedcode.widgets.CustomTextView footerText
        , androidx.constraintlayout.widget.Barrier barrier
        , android.view.View separator
        , com.stock.sharedcode.widgets.CustomTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.toggle = toggle;
        this.titleText = titleText;
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.separator = separator;
        this.actionText = actionText;
    }
    /**
     * Both setters accept null, so clearing either variable is a valid call.
     */
    public abstract void setItemData(@Nullable DriveAccountViewModel itemData);
    public abstract void setConfig(@Nullable SettingsListBinder config);

}
