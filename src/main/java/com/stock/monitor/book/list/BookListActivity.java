/*
 * Screen that inflates the book-list layout and binds a BookListBinder, built from the layout's
 * recycler view, as the detail model. The toolbar close icon is handled by a FinishClickListener.
 */
package com.stock.monitor.book.list;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.book.list.BookListBinder;
import app.book.list.FinishClickListener;
import app.data.BaseActivity;
import app.databinding.ToolbarRecyclerBinding;

import com.opengo.stockmonitor.R;

public class BookListActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolbarRecyclerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_book_list);
		binding.setDetailModel(new BookListBinder(this, binding.recyclerView));
		binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
		binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));
	}

	/**
	 * The layout holds no fragment, so none is returned.
	 */
	@Override
	public Fragment getCurrentFragment() {
		return null;
	}
}
