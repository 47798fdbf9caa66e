package app.pdf2;

import java.util.List;

/**
 * Runnable class to update the list data model in recycler view adapter.
 * Posted to the UI thread by the pdf loading task.
 */
public final class UpdateListRunnable implements Runnable
{
  public final PdfListFragment fragment;

  public final List items;

  /**
   * Replaces the adapter's whole list and redraws every row, so it must run on the UI thread.
   */
  @Override
  public final void run()
  {
    fragment.adapter.items = items;
    fragment.adapter.notifyDataSetChanged();
  }

  public UpdateListRunnable(final PdfListFragment fragment, final List items)
  {
    this.fragment = fragment;
    this.items = items;
  }
}
