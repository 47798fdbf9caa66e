/*
 * Shows a DoubleTextModel's two observable strings in a title view and a subtitle view. Each view
 * is hidden with GONE when its string is null or empty. The bits are 0x1 for the subtitle
 * (second), 0x2 for the title (first), 0x4 for a new settings variable and 0x8 for full
 * invalidation. executeBindings takes and clears them, then re-reads, re-registers and writes only
 * the side whose mask matches.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.portfolio.DoubleTextModel;
import com.stock.sharedcode.widgets.CustomTextView;

public class TextPairBinding extends app.databinding.SettingsBinding4 {

    public TextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local fields are tracked: the subtitle at id 0 and the title at id 1.
        super(bindingComponent, root, 2);
        // Three slots: slot 0 is the container, slot 1 the title view and slot 2 the subtitle
        // view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (CustomTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (CustomTextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Although declared after the constructor, this initializer runs right after the super call.
     * So -1 is assigned before invalidateAll overwrites it with 0x8.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final CustomTextView subtitleView;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, which every mask in executeBindings includes, so both views are
                // refreshed.
                dirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. A new model sets 0x4 so both strings are re-read and
        // re-registered.
        if (3 == variableId) {
            this.mSettings = (DoubleTextModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the second string (subtitle) and id 1 the first (title), matching
                // the updateRegistration ids in executeBindings.
                return onChangeSettingsSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSettingsTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsSubtitle(ObservableField<String> SettingsSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsTitle(ObservableField<String> SettingsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change during binding triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String settingsSubtitleGet = null;
        int settingsTitleEmptyViewGONEViewVISIBLE = 0;
        ObservableField<String> settingsTitle = null;
        ObservableField<String> settingsSubtitle = null;
        DoubleTextModel settings = this.mSettings;
        boolean textUtilsIsEmptySettingsTitleGet = false;
        String settingsTitleGet = null;
        boolean textUtilsIsEmptySettingsSubtitleGet = false;
        int settingsSubtitleEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xf) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. For example, a title-only change (0x2) AND 0xd give 0, so
            // the subtitle is skipped.
            if ((dirtyFlags & 0xd) != 0) {

                        if (settings != null) {
                            // read settings.subtitle
                            settingsSubtitle = settings.second;
                        }
                        // Moves the id-0 listener to the current second field. With a null model,
                        // null is passed and only the old registration is dropped.
                        updateRegistration(0, settingsSubtitle);

                        if (settingsSubtitle != null) {
                            // read settings.subtitle.get()
                            settingsSubtitleGet = settingsSubtitle.get();
                        }


                        // read TextUtils.isEmpty(settings.subtitle.get())
                        textUtilsIsEmptySettingsSubtitleGet = TextUtils.isEmpty(settingsSubtitleGet);
                    if((dirtyFlags & 0xd) != 0) {
                        if(textUtilsIsEmptySettingsSubtitleGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read TextUtils.isEmpty(settings.subtitle.get()) ? View.GONE : View.VISIBLE
                        settingsSubtitleEmptyViewGONEViewVISIBLE = ((textUtilsIsEmptySettingsSubtitleGet) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe is 0x2 | 0x4 | 0x8, the same rule for the title, registered at local id 1.
            if ((dirtyFlags & 0xe) != 0) {

                        if (settings != null) {
                            // read settings.title
                            settingsTitle = settings.first;
                        }
                        updateRegistration(1, settingsTitle);

                        if (settingsTitle != null) {
                            // read settings.title.get()
                            settingsTitleGet = settingsTitle.get();
                        }


                        // read TextUtils.isEmpty(settings.title.get())
                        textUtilsIsEmptySettingsTitleGet = TextUtils.isEmpty(settingsTitleGet);
                    if((dirtyFlags & 0xe) != 0) {
                        if(textUtilsIsEmptySettingsTitleGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read TextUtils.isEmpty(settings.title.get()) ? View.GONE : View.VISIBLE
                        settingsTitleEmptyViewGONEViewVISIBLE = ((textUtilsIsEmptySettingsTitleGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Text and visibility are written together, so a view that reappears never shows stale
        // text.
        if ((dirtyFlags & 0xd) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, settingsSubtitleGet);
            this.subtitleView.setVisibility(settingsSubtitleEmptyViewGONEViewVISIBLE);
        }
        // With a title of "" the text is set to "" and the view is GONE. With "Cash" it is set and
        // VISIBLE.
        if ((dirtyFlags & 0xe) != 0) {

            TextViewBindingAdapter.setText(this.titleView, settingsTitleGet);
            this.titleView.setVisibility(settingsTitleEmptyViewGONEViewVISIBLE);
        }
    }
}
