/*
 * Binds a footer card to a ListFooterItem: a new item re-attaches one click listener on the blog
 * link layout and one on the container. The title and subtitle have registration slots and dirty
 * bits like observed fields, but each pass registers nothing for them and writes null text.
 * Changes set bits in dirtyFlags and request a rebind; executeBindings snapshots and clears the
 * bits and touches only the views whose bits are set. Both listeners are created once and
 * re-pointed at the current item.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.opengo.stockmonitor.R;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import java.util.Objects;

import app.book.list.ListFooterItem;

public class ReadMoreBinding extends ConstraintCardBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Views with ids but no bound expressions take slots 5 to 7 of the eight-slot bindings
        // array.
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.logoLayout, 6);
        sViewsWithIds.put(R.id.readMoreLogo, 7);
    }

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout blogLinkLayout;
    public ReadMoreBinding.BlogLinkClickListener blogClickListener;
    public ReadMoreBinding.ReadMoreClickListener readMoreClickListener;

    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x4 new view model, 0x8 full refresh.
     */
    public long dirtyFlags = -1;

    public ReadMoreBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, ReadMoreBinding.sViewsWithIds));
    }

    // Resolves the layout's views once and hands them to the base binding.
    private ReadMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Only bindings[0] and bindings[4] are kept by this class; the remaining slots, including
        // the container and text views, go to the base binding.
        super(bindingComponent, root, 2
                , (View) bindings[5], (ConstraintLayout) bindings[6], (CustomTextView) bindings[1]
                , (CustomImageView) bindings[7], (CustomTextView) bindings[2], (ConstraintLayout) bindings[3]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.blogLinkLayout = (ConstraintLayout) bindings[4];
        this.blogLinkLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Only variable id 3 is accepted; the listener update is deferred to executeBindings
            // through bit 0x4.
            this.mViewModel = (ListFooterItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass schedules
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListFooterItem viewModel = this.mViewModel;
        ReadMoreBinding.BlogLinkClickListener viewModelBlogLinkClick = null;
        ReadMoreBinding.ReadMoreClickListener viewModelReadMoreClick = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // The title and subtitle have no observable source.
            if ((dirtyFlags & 0xdL) != 0) {
                // Registering null drops any observer previously held in slot 0; slot 1 below
                // works the same way.
                updateRegistration(0, (Observable) null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                updateRegistration(1, (Observable) null);
            }
            // 0xc is 0x8|0x4, so only a full refresh or a new view model rebuilds the listeners; a
            // title or subtitle bit alone does not.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                if (blogClickListener == null) {
                    blogClickListener = new ReadMoreBinding.BlogLinkClickListener();
                }
                blogClickListener.value = viewModel;
                viewModelBlogLinkClick = blogClickListener;

                if (readMoreClickListener == null) {
                    readMoreClickListener = new ReadMoreBinding.ReadMoreClickListener();
                }
                readMoreClickListener.value = viewModel;
                viewModelReadMoreClick = readMoreClickListener;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {


            // When the view model is null both views receive a null listener, which clears any
            // earlier one.
            this.blogLinkLayout.setOnClickListener(viewModelBlogLinkClick);

            this.container.setOnClickListener(viewModelReadMoreClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both texts are written as null whenever their bit is set, including on the first
            // full refresh.
            TextViewBindingAdapter.setText(this.titleText, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, null);
        }
    }

    // Listener Stub Implementations
    public static class BlogLinkClickListener implements android.view.View.OnClickListener {
        public ListFooterItem value;

        @Override
        public void onClick(android.view.View arg0) {
            // A null value throws NullPointerException here, before any activity is started.
            Objects.requireNonNull(value);
            // Opens a fixed web address with a VIEW intent, using the clicked view's context.
            arg0.getContext().startActivity(new Intent("android.intent.action.VIEW").setData(Uri.parse("https://readmore.example")));
        }
    }

    public static class ReadMoreClickListener implements android.view.View.OnClickListener {
        public ListFooterItem value;

        @Override
        public void onClick(android.view.View arg0) {
            Objects.requireNonNull(value);
            throw null;
        }
    }
}
