package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.pdf2.PdfItem;

/**
 * Base binding for a row with a title, a subtitle and an icon, bound to a PdfItem.
 */
public abstract class ItemTextBinding extends ViewDataBinding {

	@NonNull
	public final CustomTextView titleText;
	@NonNull
	public final CustomImageView iconImage;
	@NonNull
	public final CustomTextView subtitleText;
	@Bindable
	public PdfItem mItem;

	/**
	 * subtitleImage is accepted but not stored.
	 */
	public ItemTextBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView titleText, CustomImageView iconImage, CustomTextView subtitleText, CustomImageView subtitleImage) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.iconImage = iconImage;
		this.subtitleText = subtitleText;
	}

}
