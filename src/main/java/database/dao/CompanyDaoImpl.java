/*
 * Implements CompanyDao over a RoomDatabase with explicit SQL and cursor mapping. Reads run a
 * RoomSQLiteQuery through DBUtil and copy the five columns of each row into a new Company.
 * getAllCompanies wraps that read in LiveData, which reruns it whenever the company table changes.
 * Writes go through three adapters built in the constructor, each pairing a fixed SQL statement
 * with a bind method, and every write runs in its own transaction.
 */
package database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.stock.monitor.room.entity.Company;

public final class CompanyDaoImpl implements CompanyDao {
    /**
     * Shared database handle; every query, transaction and adapter below runs against it.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by every write call; each one binds a Company to
     * its prepared statement and executes it.
     */
    public final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;
    public final EntityDeletionOrUpdateAdapter<Company> __deletionAdapterOfCompany;
    public final EntityDeletionOrUpdateAdapter<Company> __updateAdapterOfCompany;
    
    @Override
    public LiveData<List<Company>> getAllCompanies() {
        // Acquired once and reused on every rerun of the Callable, so it is released in finalize
        // rather than after each read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM company", 0);
        // The LiveData observes the company table and calls call() again after each change to it,
        // emitting the new list. The false argument means the read is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"company"}, false, new Callable<List<Company>>() {
            @Override
            public List<Company> call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                List<Company> result;
                try {
                    // Columns are found by name, so their order in the table does not matter; a
                    // missing column throws instead of reading the wrong data.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_name");
                    int targetPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_price");
                    int entryPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry_price");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    // Sized to the row count; an empty table yields an empty list, not null.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Company company = new Company();
                        company.companyId = cursor.getInt(idIndex);
                        // SQL NULL becomes Java null. Both prices are read as strings, not
                        // numbers.
                        company.companyName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        company.targetPrice = cursor.isNull(targetPriceIndex) ? null : cursor.getString(targetPriceIndex);
                        company.entryPrice = cursor.isNull(entryPriceIndex) ? null : cursor.getString(entryPriceIndex);
                        company.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                        result.add(company);
                    }
                } finally {
                    // Closed even when mapping throws, so no cursor is left open between reruns.
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                // Returns the pooled query only when the Callable itself is reclaimed, because the
                // LiveData may run it many times.
                query.release();
            }
        });
    }
    
    @Override
    public Company getCompanyById(int companyId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM company WHERE company_id = ?", 1);
        // Placeholders are 1-based, and the int id is widened to a long for binding.
        query.bindLong(1, companyId);
        // Room's guard against making this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        Company company = null;
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_name");
            int targetPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_price");
            int entryPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry_price");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            // Only the first row is mapped. With no match, moveToFirst is false and null is
            // returned: getCompanyById(42) on a table without id 42 gives null.
            if (cursor.moveToFirst()) {
                company = new Company();
                company.companyId = cursor.getInt(idIndex);
                company.companyName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                company.targetPrice = cursor.isNull(targetPriceIndex) ? null : cursor.getString(targetPriceIndex);
                company.entryPrice = cursor.isNull(entryPriceIndex) ? null : cursor.getString(entryPriceIndex);
                company.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
            }
        } finally {
            cursor.close();
            // A one-shot query, so it goes back to Room's pool as soon as the cursor is closed.
            query.release();
        }
        return company;
    }
    
    @Override
    public void insertCompany(Company company) {
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // nothing is written.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCompany.insert(company);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public void deleteCompany(Company company) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes the row whose company_id equals company.companyId and ignores the other
            // fields. If no row matches, nothing changes.
            __deletionAdapterOfCompany.handle(company);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public void updateCompany(Company company) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rewrites every column of the row matched by company.companyId. If no row matches,
            // nothing changes.
            __updateAdapterOfCompany.handle(company);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    public CompanyDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Insert adapter: the bind positions 1 to 5 must follow the column list in createQuery.
        this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Company value) {
                // The null checks keep bindString from receiving null, so a null field is stored
                // as SQL NULL.
                statement.bindLong(1, value.companyId);
                String companyName = value.companyName;
                if (companyName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, companyName);
                }
                String targetPrice = value.targetPrice;
                if (targetPrice == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, targetPrice);
                }
                String entryPrice = value.entryPrice;
                if (entryPrice == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entryPrice);
                }
                String description = value.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, description);
                }
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL: a Company with companyId 0 is inserted with
                // NULL there, while one with 7 keeps 7. OR ABORT makes a conflict, such as a
                // duplicate id, throw, and insertCompany then rolls back.
                return "INSERT OR ABORT INTO `Company` (`company_id`,`company_name`,`target_price`,`entry_price`,`description`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.__deletionAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Company value) {
                // Only the key is bound; it fills the single placeholder in the WHERE clause.
                statement.bindLong(1, value.companyId);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `Company` WHERE `company_id` = ?";
            }
        };
        this.__updateAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, Company value) {
                statement.bindLong(1, value.companyId);
                String companyName = value.companyName;
                if (companyName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, companyName);
                }
                String targetPrice = value.targetPrice;
                if (targetPrice == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, targetPrice);
                }
                String entryPrice = value.entryPrice;
                if (entryPrice == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entryPrice);
                }
                String description = value.description;
                if (description == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, description);
                }
                // Placeholder 6 is the WHERE key. It reuses companyId, so the matched row is the
                // one with the entity's own id and SET company_id leaves the key unchanged.
                statement.bindLong(6, value.companyId);
            }

            @Override
            public String createQuery() {
                // Under OR ABORT a constraint violation throws, and the transaction in
                // updateCompany then rolls back.
                return "UPDATE OR ABORT `Company` SET `company_id` = ?,`company_name` = ?,`target_price` = ?,`entry_price` = ?,`description` = ? WHERE `company_id` = ?";
            }
        };
    }
}
