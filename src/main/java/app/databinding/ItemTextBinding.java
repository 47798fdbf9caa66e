/*
 * Exposes a row's title text, subtitle text and icon image, and holds a bindable PdfItem for a
 * subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stock.sharedcode.widgets.CustomImageView;
import com.stock.sharedcode.widgets.CustomTextView;

import app.pdf2.PdfItem;

public abstract class ItemTextBinding extends ViewDataBinding {

	@NonNull
	public final CustomTextView subtitleText;
	@NonNull
	public final CustomImageView iconImage;
	@NonNull
	public final CustomTextView titleText;
	@Bindable
	public PdfItem mItem;

	/**
	 * localFieldCount is handed to ViewDataBinding to size its table of watched observables.
	 */
	public ItemTextBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView subtitleText, CustomImageView iconImage, CustomTextView titleText, CustomImageView subtitleImage) {
		super(bindingComponent, root, localFieldCount);
		this.subtitleText = subtitleText;
		this.iconImage = iconImage;
		this.titleText = titleText;
	}

}
