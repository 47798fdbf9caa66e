/*
 * Click handler that smoothly scrolls the fragment's RecyclerView back to position 0. The
 * fragment's binding must already be inflated.
 */
package app.valuation;

import android.view.View;

public final class ScrollToTopListener implements View.OnClickListener {

    public final CalculateFragment fragment;

    public ScrollToTopListener(CalculateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.binding.recyclerView.smoothScrollToPosition( 0 );
    }
}
