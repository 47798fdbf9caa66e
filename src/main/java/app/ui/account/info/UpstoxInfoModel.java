/*
 * Builds the fixed content of the Upstox account info screen. The constructor first stores the
 * context, then sets the shareable description text, then fills the RecyclerView with a set
 * sequence of row models drawn by InfoAdapter. Rows run from the logo and title, through the
 * feature rows, three tips, the account opening steps and document list, to the contact rows and a
 * closing EmptyItem. The stored context is what InfoShareRunnable reads to launch its chooser.
 */
package app.ui.account.info;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.empty.EmptyItem;
import app.portfolio.BlankModel;
import app.portfolio.ContextLabelModel;
import app.portfolio.ContextTextModel;
import app.portfolio.DoubleTextModel;
import app.portfolio.IntModel;
import app.portfolio.SingleLabelModel;
import app.portfolio.TipModel;
import app.ui.recycler.ListItem;

import com.opengo.stockmonitor.R;

import java.util.ArrayList;

public class UpstoxInfoModel {
    /**
     * Observable so a view bound to it shows the text once the constructor sets it; it holds the
     * paragraph offered for sharing.
     */
    public final ObservableField<String> description = new ObservableField<>();

    public UpstoxInfoModel(Context context,
                           RecyclerView mainList) {
        // Set before anything else so the TipModel and contact rows built below, and any later
        // InfoShareRunnable, find a context on this model.
        this.context = context;
        description
                .set("Hey, have you tried Upstox yet? Upstox is one of India's largest brokers. The app is easy to use, for both pro traders and beginners, and allows you to invest in Stocks, Futures and Options, Mutual Funds, Digital Gold, and more. You also get stock market courses and premium tools. Opening an account is fast and paperless. Open demat account now and get 30 days of unlimited brokerage* credit.");
        // The layout manager is attached before the adapter, giving a vertical list.
        mainList.setLayoutManager(new LinearLayoutManager(null));
        ArrayList<ListItem> viewModels = new ArrayList<>();
        viewModels.add(new IntModel(R.drawable.upstox_logo));
        viewModels.add(new SingleLabelModel("Upstox\nOnline Stock and Share Trading"));
        // Each feature row puts a "-" marker in the first text and the feature wording in the
        // second.
        viewModels.add(new DoubleTextModel("-", "Open Demat & Trading Account\n(Start Investment)"));
        viewModels.add(new DoubleTextModel("-", "Brokerage* Credit up to \u20B9500"));
        viewModels.add(new DoubleTextModel("-", "Earn up to 6% interest on your trading capital"));
        viewModels.add(new DoubleTextModel("-", "Skip fund transfers into your Demat account"));
        viewModels.add(new DoubleTextModel("-", "Enjoy No Fund Transfer Limits"));
        viewModels.add(new DoubleTextModel("-", "Free Equity Delivery Trades\n(Zero Brokerage on Delivery trades for lifetime)"));
        viewModels.add(new DoubleTextModel("-", "\u20B920 per order for Intraday & F&O"));
        viewModels.add(new DoubleTextModel("-", "Earn \u20B9300 for every successful referral"));
        viewModels.add(new DoubleTextModel("-", "100% Paperless a/c opening using Aadhar."));
        viewModels.add(new DoubleTextModel("-", "Trade in Stocks, F&O, Currencies & Commodities."));
        viewModels.add(new DoubleTextModel("-", "Backed by top investors including Ratan Tata, Kalaari Capital & GVK Davix."));
        viewModels.add(new DoubleTextModel("-", "Fast and efficient trading platforms for traders and investors who value time."));
        // BlankModel rows are spacers between sections, drawn with empty_row_item.
        viewModels.add(new BlankModel());
        // Three tip rows, numbered 1 to 3, each given the context.
        viewModels.add(new TipModel(context, 1));
        viewModels.add(new TipModel(context, 2));
        viewModels.add(new TipModel(context, 3));
        viewModels.add(new BlankModel());
        viewModels.add(new SingleLabelModel("How to open an online account?"));
        viewModels.add(new DoubleTextModel("", "Opening an online demat account with Upstox is easy, fast and paperless. All you need is your Aadhaar Card and access to the phone number registered on it. If you have these, fill out the demat account opening form. After this, you will need to upload the necessary documents. So, have them handy before you get started. Here is a list of the documents you will need:"));
        viewModels.add(new BlankModel());
        // Document entries put a tab-indented number in the first text, so the list reads indented
        // as 1. to 5.
        viewModels.add(new DoubleTextModel("\t\t\t1.", "Aadhaar Card"));
        viewModels.add(new DoubleTextModel("\t\t\t2.", "PAN Card"));
        viewModels.add(new DoubleTextModel("\t\t\t3.", "Income Proof (depending on the segment you choose)"));
        viewModels.add(new DoubleTextModel("\t\t\t4.", "Signature (on a blank paper)"));
        viewModels.add(new DoubleTextModel("\t\t\t5.", "Your photograph"));
        viewModels.add(new BlankModel());
        viewModels.add(new DoubleTextModel("Remember:", "If your Aadhaar card and phone number are not linked, you won\u2019t be able to open an account online. In such a case, you will have to open an account offline."));
        viewModels.add(new BlankModel());
        viewModels.add(new BlankModel());
        viewModels.add(new DoubleTextModel("", "Feel free to contact"));
        // The email row uses the email_item layout and the phone row below uses mobile_item; both
        // receive the context.
        viewModels.add(new ContextTextModel(context, "support@upstox.com"));
        viewModels.add(new ContextLabelModel(context, "022 6130 9999"));
        // A final EmptyItem closes the list and is drawn with empty_item.
        viewModels.add(new EmptyItem());
        // Each of the eight model classes added above has an entry in InfoAdapter's map, so every
        // row has a layout.
        InfoAdapter adapter = new InfoAdapter(viewModels);
        mainList.setAdapter(adapter);
    }

    /**
     * Starts as null and is replaced as the first step of the constructor; InfoShareRunnable calls
     * startActivity on it.
     */
    public Context context = null;

}
