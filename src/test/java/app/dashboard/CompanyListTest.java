/*
 * Robolectric tests of the company list on the dashboard's stock tab: companies are stored through
 * the DAO or entered in the add form, and the list rows are then read through their bindings to
 * check adding, editing, deleting and sharing. Rows are stored before the tab opens, and row waits
 * for the adapter and the laid-out children to catch up before it returns a binding.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CompanyFormBinding;
import app.databinding.CompanyItemBinding;
import app.ui.recycler.BindingViewHolder;

import com.opengo.stockmonitor.R;
import com.stock.monitor.add.company.AddCompanyActivity;
import com.stock.monitor.dashboard.AppStart;
import com.stock.monitor.dashboard.DashboardActivity;
import com.stock.monitor.room.AppRoomDatabase;
import com.stock.monitor.room.entity.Company;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CompanyListTest {

    @After
    public void closeDatabase() {
        // The database is kept per process; each test has its own Application and files.
        if (AppRoomDatabase.instance != null) AppRoomDatabase.instance.close();
        // Closing alone would leave the closed database in the static field, where the next test
        // would find it.
        AppRoomDatabase.instance = null;
    }

    /** Runs DAO work off the main thread, as Room requires. */
    static <T> T dao(java.util.function.Function<database.dao.CompanyDao, T> work) throws InterruptedException {
        // The AtomicReference carries the result from the worker thread back to the caller, and
        // join waits for the thread to end before the value is read; if work throws, the reference
        // stays unset and the caller gets null.
        AtomicReference<T> result = new AtomicReference<>();
        Thread thread = new Thread(() -> result.set(work.apply(
                AppRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).stockDao())));
        thread.start();
        thread.join();
        return result.get();
    }

    static void store(String name, String target, String entry, String description) throws InterruptedException {
        Company company = new Company();
        company.companyName = name;
        company.targetPrice = target;
        company.entryPrice = entry;
        company.description = description;
        // The lambda returns null because Function needs a value and the insert's outcome is not
        // checked.
        dao(d -> { d.insertCompany(company); return null; });
    }

    static Company stored(int id) throws InterruptedException {
        // Returns null when no row has that id, which the delete test relies on.
        return dao(d -> d.getCompanyById(id));
    }

    static DashboardActivity stockTab() {
        DashboardActivity activity = AppStart.launch();
        AppStart.openTab(activity, R.id.navStock, DashboardFragment.class);
        return activity;
    }

    static RecyclerView list(DashboardActivity activity) {
        return ((DashboardFragment) activity.getCurrentFragment()).binding.itemList;
    }

    /** The company rows the list shows, once the Room query has delivered {@code count} of them. */
    static CompanyItemBinding row(DashboardActivity activity, int count, int index) {
        RecyclerView list = list(activity);
        // The adapter holds one item more than there are companies, so one company means an item
        // count of 2; the child-count check also waits until the wanted row has a view.
        AppStart.waitUntil(() -> list.getAdapter().getItemCount() == count + 1 && list.getChildCount() > index);
        return (CompanyItemBinding) ((BindingViewHolder) list.getChildViewHolder(list.getChildAt(index))).binding;
    }

    static CompanyFormBinding form(AddCompanyActivity activity) {
        // findBinding walks up from the toolbar to the nearest view that carries a binding, which
        // must be the form's.
        return (CompanyFormBinding) DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar));
    }

    @Test
    public void addCompanyFromTheFormShowsItInTheList() throws Exception {
        DashboardActivity activity = stockTab();
        // the empty state shows once the (empty) company query has delivered
        AppStart.waitUntil(() -> ((DashboardFragment) activity.getCurrentFragment()).viewModel.stockState.enabled.get());

        com.google.android.material.floatingactionbutton.FloatingActionButton fab =
                ((app.databinding.MainActivityBinding) DataBindingUtil.findBinding(activity.findViewById(R.id.navigation))).fab;
        // The floating button shows on this tab, and its click starts AddCompanyActivity, whose
        // intent is then used to build that screen.
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCompanyActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<AddCompanyActivity> controller = Robolectric.buildActivity(AddCompanyActivity.class, intent).setup();
        CompanyFormBinding form = form(controller.get());
        assertEquals("Add", form.saveButton.getText().toString());
        form.targetPriceField.setText("120.5");
        form.entryPriceField.setText("80");
        form.saveButton.performClick();
        // The test waits for the name error to be set rather than reading it at once.
        AppStart.waitUntil(() -> form.companyNameLayout.getError() != null);
        // name left empty: its own error, nothing stored, the form stays open
        assertEquals("Please enter valid company name", String.valueOf(form.companyNameLayout.getError()));
        assertNull(form.targetPriceLayout.getError());
        assertFalse(controller.get().isFinishing());

        form.companyNameField.setText("Infosys");
        form.descriptionField.setText("Long term");
        form.saveButton.performClick();
        // With a name given, the same tap stores the company and finishes the form at once.
        assertTrue(controller.get().isFinishing());

        CompanyItemBinding row = row(activity, 1, 0);
        assertEquals("Infosys", row.subtitleText.getText().toString());
        // Each price line is the resource label, then " : ", then the text as typed, so 120.5 and
        // 80 come back unchanged.
        assertEquals(activity.getString(R.string.target_price) + " : 120.5", row.valueText.getText().toString());
        assertEquals(activity.getString(R.string.entry_price) + " : 80", row.changeText.getText().toString());
        assertFalse(((DashboardFragment) activity.getCurrentFragment()).viewModel.stockState.enabled.get());
    }

    @Test
    public void editCompanyUpdatesTheStoredRow() throws Exception {
        // Stored before the tab opens, so the list's first query already delivers it.
        store("TCS", "3500", "3000", "");
        DashboardActivity activity = stockTab();
        // The row's rightIcon opens the form for editing, flagged by the fromUpdate extra.
        row(activity, 1, 0).rightIcon.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("fromUpdate", false));

        ActivityController<AddCompanyActivity> controller = Robolectric.buildActivity(AddCompanyActivity.class, intent).setup();
        CompanyFormBinding form = form(controller.get());
        // The stored values reach the form after it is set up, so the test waits until the name
        // field shows them.
        AppStart.waitUntil(() -> "TCS".equals(form.companyNameField.getText().toString()));
        assertEquals("Update", form.saveButton.getText().toString());
        assertEquals("3000", form.entryPriceField.getText().toString());
        form.targetPriceField.setText("3600");
        form.saveButton.performClick();

        // The list row updates after the save, and the stored row, looked up by the intent's
        // company_id extra, keeps its name while its target price becomes 3600.
        AppStart.waitUntil(() -> row(activity, 1, 0).valueText.getText().toString().endsWith(" : 3600"));
        Company company = stored(intent.getIntExtra("company_id", -1));
        assertEquals("TCS", company.companyName);
        assertEquals("3600", company.targetPrice);
    }

    @Test
    public void deleteCompanyAfterTheConfirm() throws Exception {
        store("HDFC", "1800", "1500", "Bank");
        store("Wipro", "500", "400", "");
        DashboardActivity activity = stockTab();
        // The row's leftIcon opens an AlertDialog, and its positive button carries out the delete.
        row(activity, 2, 0).leftIcon.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals("Wipro", row(activity, 1, 0).subtitleText.getText().toString());
        // HDFC, stored first in a fresh database, had id 1, so after the delete no row has that
        // id.
        assertNull(stored(1));
    }

    @Test
    public void shareCompanySendsItsText() throws Exception {
        store("Wipro", "500", "400", "IT services");
        DashboardActivity activity = stockTab();
        // Tapping the row's deleteButton starts a chooser around a send intent.
        row(activity, 1, 0).deleteButton.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the name, then one line each for target, entry and description, then
        // a blank line and a fixed link.
        assertEquals("Wipro\nTarget price = 500\nEntry price = 400\nDescription = IT services\n\nhttps://links.example/share",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
