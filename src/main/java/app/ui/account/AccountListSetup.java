/*
 * Fills the given RecyclerView with a vertical list of one ShareItem drawn by DematAccountAdapter;
 * all the work happens in the constructor, so creating the object is the whole call.
 */
package app.ui.account;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.account.share.ShareItem;
import app.ui.recycler.ListItem;

import java.util.ArrayList;

public class AccountListSetup {
    public AccountListSetup(Activity activity,
                            RecyclerView mainList) {
        ArrayList<ListItem> items = new ArrayList<>();
        // The item keeps the activity as its context, which ShareTextRunnable later uses to start
        // the share chooser.
        items.add(new ShareItem(activity));
        DematAccountAdapter adapter = new DematAccountAdapter(items);
        mainList.setLayoutManager(new LinearLayoutManager(activity));
        mainList.setAdapter(adapter);
    }
}
