package app.viewmodel.ads;

import androidx.databinding.ObservableBoolean;

import app.ui.recycler.ListItem;

public class SplashVisibleModel implements ListItem {
    /**
     * Starts visible; bound views follow later changes to this flag.
     */
    public final ObservableBoolean visible = new ObservableBoolean(true);
}
