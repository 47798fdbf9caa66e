/*
 * Binds one company row to a CompanyItem model. It fills the name, target, entry and description
 * texts from the model's observable Company and wires three click listeners for delete, edit and
 * share. setVariable and invalidateAll mark bits in dirtyFlags and request a rebind, and a change
 * to the observed company field arrives through onFieldChange, which marks a bit of its own.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * the set bits affect. Each of the three listener classes is created once, cached in a field and
 * reused, with only its model swapped on each rebind.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dashboard.CompanyItem;
import app.dashboard.ConfirmDeleteClickListener;
import app.dashboard.DismissClickListener;
import com.stock.monitor.room.entity.Company;
import app.ui.util.StringUtils;

import com.opengo.stockmonitor.R;
import com.stock.monitor.add.company.AddCompanyActivity;
import com.stock.sharedcode.widgets.CustomButton;
import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import java.util.Objects;

public class CompanyItemBinding extends StockQuoteRowBinding {

  /**
   * Gives the one view that has no binding tag its slot, 8, in the array built by mapBindings;
   * that slot is the Barrier passed to the superclass.
   */
  @Nullable
  public static final SparseIntArray idMap = new SparseIntArray();
  /**
   * Cached listener instances: executeBindings creates each one on first use and afterwards only
   * replaces its model.
   */
  public ShareCompanyListener shareListener;
  public EditCompanyListener editListener;
  public DeleteCompanyListener deleteListener;
  /**
   * Bit 0x1 means the observed company field changed, 0x2 that the model variable was set and 0x4
   * that everything must be redone. The -1 start value is replaced by the invalidateAll call at
   * the end of the constructor.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final CustomButton deleteButton;

  static {
    idMap.put(R.id.nameEditDelete, 8);
  }

  public CompanyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    // Asks for 9 view slots: indices 0 to 7 come from tagged views in the layout and index 8 comes
    // from idMap.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, 
        (androidx.databinding.ViewDataBinding.IncludedLayouts)null, idMap));
  }

  // Receives the views mapped from the layout, indexed as in idMap
  private CompanyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    // The 1 tells the base class there is one observable slot, the one registered as local id 0 in
    // executeBindings.
    super(bindingComponent, view, 1, (CustomTextView) bindings[6], (CustomTextView) bindings[1],
        (CustomImageView) bindings[3], (CustomImageView) bindings[2], (CustomTextView) bindings[4],
        (Barrier) bindings[8], (CustomTextView) bindings[5]);
    // Clearing each tag drops the binding marker that mapBindings read from it, so the view's tag
    // is free afterwards.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.valueText.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.deleteButton = (CustomButton) bindings[7];
    this.deleteButton.setTag(null);
    this.changeText.setTag(null);
    this.setRootTag(view);
    // Sets the full-redo bit so the first executeBindings fills every view.
    invalidateAll();
  }

  /**
   * Asks for confirmation before deleting. OK hands the model to ConfirmDeleteClickListener,
   * Cancel uses the shared DismissClickListener instance, and the delete itself happens outside
   * this class.
   */
  public static class DeleteCompanyListener implements android.view.View.OnClickListener {
    public CompanyItem model;

    @Override
    public void onClick(View arg0) {
      CompanyItem item = this.model;
      AlertDialog.Builder builder = new AlertDialog.Builder(item.context);
      builder.setMessage(item.context.getResources().getString(R.string.are_you_sure));
      builder.setPositiveButton(item.context.getResources().getString(R.string.ok), new ConfirmDeleteClickListener(item));
      builder.setNegativeButton(item.context.getResources().getString(R.string.cancel), DismissClickListener.instance);
      builder.show();
    }
  }

  public static class EditCompanyListener implements android.view.View.OnClickListener {
    public CompanyItem model;

    /**
     * Opens AddCompanyActivity in update mode for the shown company, passing true under
     * "fromUpdate" and the id under "company_id". If the company field holds null, requireNonNull
     * throws NullPointerException before any activity starts.
     */
    @Override
    public void onClick(View arg0) {
      CompanyItem item = this.model;
      Company company = item.company.get();
      Objects.requireNonNull(company);
      int companyId = company.companyId;
      Context context = item.context;
      Intent intent = new Intent(context, AddCompanyActivity.class);
      intent.putExtra("fromUpdate", true);
      intent.putExtra("company_id", companyId);
      context.startActivity(intent);
    }
  }

  /**
   * Shares the company as plain text through the system chooser. When the model's company field is
   * null, the click does nothing.
   */
  public static class ShareCompanyListener implements android.view.View.OnClickListener {
    public CompanyItem model;

    @Override
    public void onClick(View arg0) {
      CompanyItem item = this.model;
      Company company = item.company.get();
      if (company != null) {
        StringBuilder targetBuilder = new StringBuilder();
        // Each price line is built from its string resource and " = ", followed by the raw price
        // value.
        StringUtils.appendContextResourceText(item.context, R.string.target_price, targetBuilder, " = ");
        String targetLine = targetBuilder.append(company.targetPrice).toString();
        StringBuilder entryBuilder = new StringBuilder();
        StringUtils.appendContextResourceText(item.context, R.string.entry_price, entryBuilder, " = ");
        String entryLine = entryBuilder.append(company.entryPrice).toString();
        String descriptionLine;
        // A null or empty description leaves the description slot blank, so the entry line is
        // followed directly by the closing link block.
        if (!TextUtils.isEmpty(company.description)) {
          StringBuilder descriptionBuilder = new StringBuilder();
          StringUtils.appendContextResourceText(item.context, R.string.description, descriptionBuilder, " = ");
          descriptionLine = descriptionBuilder.append(company.description).toString();
        } else {
          descriptionLine = "";
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        StringBuilder messageBuilder = new StringBuilder();
        // The message is assembled in this order: name, newline, target line, newline, entry line,
        // newline, description line, then two newlines and a link.
        StringUtils.appendFourStrings(messageBuilder, company.companyName, "\n", targetLine, "\n");
        intent.putExtra("android.intent.extra.TEXT",
            StringUtils.appendFour(messageBuilder, entryLine, "\n", descriptionLine, "\n\nhttps://links.example/share"));
        intent.setType("text/plain");
        Context context = item.context;
        context.startActivity(Intent.createChooser(intent, context.getResources().getText(R.string.send_to)));
      }
    }
  }
  /**
   * Sets only bit 0x4, which passes both the 0x7 and the 0x6 masks in executeBindings, so texts,
   * visibility and listeners are all redone.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  /**
   * Returns true whenever any dirty bit is set, that is, between a change and the next
   * executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 3 is accepted, as the CompanyItem model; any other id returns false and
   * changes nothing. Setting it marks bit 0x2, so both texts and listeners are rebuilt.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      this.quoteState = (CompanyItem) variable;
      synchronized(this) {
      dirtyFlags |= 2;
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
    // Local id 0 is the company ObservableField registered in executeBindings; changes on any
    // other id are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeQuoteStateCompany((ObservableField<Company>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-field change (fieldId 0) counts. It marks bit 0x1, which refreshes the texts but
   * not the listeners, because 0x1 falls outside the 0x6 mask.
   */
  private boolean onChangeQuoteStateCompany(ObservableField<Company> QuoteStateCompany, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
    dirtyFlags |= 1;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during binding
    // sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CompanyItem quoteState = this.quoteState;
    String quoteStateCompanyCName = null;
    String quoteStateCompanyCtarget = null;
    String androidTextStringQuoteStateChangeTextGetResourcesQuoteStateCompanyCentry = null;
    boolean quoteStateCompanyCdescriptionIsEmpty = false;
    String androidTextStringQuoteStateTitleTextGetResourcesQuoteStateCompanyCdescription = null;
    String quoteStateCompanyCentry = null;
    CompanyItemBinding.EditCompanyListener quoteStateEditCompanyAndroidViewViewOnClickListener = null;
    CompanyItemBinding.DeleteCompanyListener quoteStateDeleteCompanyAndroidViewViewOnClickListener = null;
    int quoteStateCompanyCdescriptionIsEmptyViewGONEViewVISIBLE = 0;
    Company quoteStateCompany = null;
    String androidTextStringQuoteStateValueAndroidContentResContextGetResourcesQuoteStateCompanyCtargetTargetText = null;
    CompanyItemBinding.ShareCompanyListener quoteStateShareCompanyAndroidViewViewOnClickListener = null;
    String quoteStateCompanyCdescription = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // Listeners depend only on the model object, so they are refreshed only on bit 0x2 or 0x4.
      // With a null model they stay null and are cleared from the views below.
      if ((dirtyFlags & 0x6L) != 0) {
        if (quoteState != null) {
          quoteStateEditCompanyAndroidViewViewOnClickListener = this.editListener;
          if (quoteStateEditCompanyAndroidViewViewOnClickListener == null) {
            quoteStateEditCompanyAndroidViewViewOnClickListener = new EditCompanyListener();
            this.editListener = quoteStateEditCompanyAndroidViewViewOnClickListener;
          }
          quoteStateEditCompanyAndroidViewViewOnClickListener.model = quoteState;
          quoteStateDeleteCompanyAndroidViewViewOnClickListener = this.deleteListener;
          if (quoteStateDeleteCompanyAndroidViewViewOnClickListener == null) {
            quoteStateDeleteCompanyAndroidViewViewOnClickListener = new DeleteCompanyListener();
            this.deleteListener = quoteStateDeleteCompanyAndroidViewViewOnClickListener;
          }
          quoteStateDeleteCompanyAndroidViewViewOnClickListener.model = quoteState;
          quoteStateShareCompanyAndroidViewViewOnClickListener = this.shareListener;
          if (quoteStateShareCompanyAndroidViewViewOnClickListener == null) {
            quoteStateShareCompanyAndroidViewViewOnClickListener = new ShareCompanyListener();
            this.shareListener = quoteStateShareCompanyAndroidViewViewOnClickListener;
          }
          quoteStateShareCompanyAndroidViewViewOnClickListener.model = quoteState;
        }
      }
      // read quoteState::company
      ObservableField<Company> quoteStateCompany1 = null;
      if (quoteState != null) {
        quoteStateCompany1 = quoteState.company;
      }
      // Moves the local id 0 observation onto the current model's company field, so later set
      // calls on it reach onFieldChange.
      updateRegistration(0, quoteStateCompany1);

      if (quoteStateCompany1 != null) {
        // read quoteState.company.get()
        quoteStateCompany = quoteStateCompany1.get();
      }
      if (quoteStateCompany != null) {
        quoteStateCompanyCName = quoteStateCompany.companyName;
        quoteStateCompanyCtarget = quoteStateCompany.targetPrice;
        quoteStateCompanyCentry = quoteStateCompany.entryPrice;
        quoteStateCompanyCdescription = quoteStateCompany.description;
      }

      // For a target price of "120", the value line reads the target_price string followed by " :
      // 120". A null price becomes " : null" through string concatenation.
      androidTextStringQuoteStateValueAndroidContentResContextGetResourcesQuoteStateCompanyCtargetTargetText = valueText.getResources().getString(R.string.target_price) + " : " + quoteStateCompanyCtarget;
      androidTextStringQuoteStateChangeTextGetResourcesQuoteStateCompanyCentry = changeText.getResources().getString(R.string.entry_price) + " : " + quoteStateCompanyCentry;
      // Only a non-empty description shows the title text; null or "" sets it to GONE.
      quoteStateCompanyCdescriptionIsEmpty = TextUtils.isEmpty(quoteStateCompanyCdescription);
      androidTextStringQuoteStateTitleTextGetResourcesQuoteStateCompanyCdescription = titleText.getResources().getString(R.string.description) + " : " + quoteStateCompanyCdescription;
      if((dirtyFlags & 0x7L) != 0) {
        if(quoteStateCompanyCdescriptionIsEmpty) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
        // description hidden when empty
        quoteStateCompanyCdescriptionIsEmptyViewGONEViewVISIBLE = ((quoteStateCompanyCdescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // Texts and visibility are written on any dirty bit, including a bare company-field change.
    if ((dirtyFlags & 0x7L) != 0) {
      this.titleText.setVisibility(quoteStateCompanyCdescriptionIsEmptyViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.titleText, androidTextStringQuoteStateTitleTextGetResourcesQuoteStateCompanyCdescription);
      TextViewBindingAdapter.setText(this.subtitleText, quoteStateCompanyCName);
      TextViewBindingAdapter.setText(this.valueText, androidTextStringQuoteStateValueAndroidContentResContextGetResourcesQuoteStateCompanyCtargetTargetText);
      TextViewBindingAdapter.setText(this.changeText, androidTextStringQuoteStateChangeTextGetResourcesQuoteStateCompanyCentry);
    }
    // leftIcon opens the delete confirmation, rightIcon the editor and deleteButton the share
    // chooser. With a null model, all three receive null and lose their click handling.
    if ((dirtyFlags & 0x6L) != 0) {
      this.leftIcon.setOnClickListener(quoteStateDeleteCompanyAndroidViewViewOnClickListener);
      this.rightIcon.setOnClickListener(quoteStateEditCompanyAndroidViewViewOnClickListener);
      this.deleteButton.setOnClickListener(quoteStateShareCompanyAndroidViewViewOnClickListener);
    }
  }
}
