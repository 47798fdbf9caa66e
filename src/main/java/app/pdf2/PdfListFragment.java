package app.pdf2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ThreadPool;
import app.ads.AppUtils;
import app.data.BaseActivity;
import app.data.BaseFragment;
import app.databinding.ItemsListBinding;
import app.empty.EmptyItem;
import app.pdf.PdfFileUtils;
import permission.PermissionDialogListener;
import app.ui.recycler.ListItem;
import app.viewmodel.ads.BannerVisibleModel;
import app.viewmodel.ads.VideoVisibleModel;

import com.opengo.stockmonitor.R;
import com.stock.monitor.dashboard.DashboardActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PdfListFragment extends BaseFragment implements PdfFileListener
{

  public final static int DEFAULT_ID = 0;

  public PdfPageState emptyState;

  public PdfListAdapter adapter;

  /**
   * The adapter is created once, before any view exists, so a recreated view rebinds the same
   * adapter and its current items.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    /**
     * Creating adapter with empty list
     */
    adapter = new PdfListAdapter(getContext(), new ArrayList<>());
    if(getActivity() instanceof DashboardActivity) {
      ((DashboardActivity)getActivity()).setLoading(false);
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
  {

    ItemsListBinding binding = (ItemsListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pdf,
        container, false);
    /**
     * Binding the recycler view adapter
     * and state with empty view
     */
    emptyState = new PdfPageState();
    binding.setItemsState(emptyState);
    binding.itemsList.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.itemsList.setAdapter(adapter);

    // Files are loaded only after storage permission is allowed; choosing settings shows the empty
    // view, and dismissing shows a toast.
    AppUtils.requestStoragePermission((BaseActivity) getActivity(),
        1, new PermissionDialogListener() {
      @Override
      public void onAllowClicked()
      {
        /**
         * Triggers the background task to load the pdf files.
         */
        PdfListFragment.LoadFilesTask task = new PdfListFragment.LoadFilesTask();
        ThreadPool.executor.submit(task);
      }

      @Override
      public void onSettingsClicked()
      {
        emptyState.state.enabled.set(true);
      }

      @Override
      public void onDismissed()
      {
        AppUtils.showToast(getActivity(), "Storage permission not granted",
            Toast.LENGTH_SHORT);
      }
    } );
    return binding.getRoot();
  }

  /**
   * Background task that loads the pdf files.
   * Finally found pdf files get loaded and populated to list.
   */
  public class LoadFilesTask implements Runnable {

    @Override
    public void run()
    {
      // Runs off the UI thread and builds a fresh list each time, so a reload after a delete or
      // share replaces all old rows.
      List<File> files = PdfFileUtils.findPdfFiles(getContext());
      /**
       * Creating list to populate in recycler view adapter.
       */
      List<ListItem> items = new ArrayList<>();
      if (files.size() > 0) {
        // Newest files come first, so the ad rows follow the twelfth and the fiftieth newest file.
        Collections.sort(files, FileDateComparator.BY_DATE_DESC);

        int count = 0;
        for (File file : files) {
          /**
           * Creating item to show UI as per file name.
           */
          count++;
          PdfItem item = new PdfItem(getActivity(), file, PdfListFragment.this);
          items.add(item);
          // With exactly 12 files the banner row is the last row before the empty item; with fewer
          // than 12 no ad row is added.
          if(count==12) {
            items.add(new BannerVisibleModel());
          }
          if(count==50) {
            items.add(new VideoVisibleModel());
          }
        }
        // Set before the new rows are posted, so the empty view can change before the list does.
        emptyState.state.enabled.set(false);
      }else {
        /**
         * Enables the empty view if no pdf files are found.
         */
        emptyState.state.enabled.set(true);
      }
      items.add(new EmptyItem());
      /**
       * Uses to update the main thread to update the list in adapter
       * with new some or all found pdf files.
       */
      Activity activity = getActivity();
      if (activity != null) {
        activity.runOnUiThread(new UpdateListRunnable(PdfListFragment.this,
            items));
      }

    }
  }
}
