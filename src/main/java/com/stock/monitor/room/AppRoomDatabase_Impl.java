/*
 * Implements the database declared by AppRoomDatabase. The open helper from createOpenHelper
 * drives the schema: for a new file it runs createAllTables and then onCreate; after migrations it
 * runs onValidateSchema; on every open it runs onOpen, which records the database and starts
 * invalidation tracking before user callbacks run. createInvalidationTracker lists the same three
 * tables the schema creates. clearAllTables empties them and then compacts the file. stockDao
 * lazily builds the single DAO on top of this instance.
 */
package com.stock.monitor.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import database.dao.CompanyDao;
import database.dao.CompanyDaoImpl;
import database.dao.PlaceholderDao;
import database.dao.SpareDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Holds the DAO once stockDao has created it. It is volatile so the unlocked read in stockDao
   * sees a fully constructed object.
   */
  public volatile CompanyDao _stockDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version and must equal the version in the @Database
    // annotation. The two hash strings at the end of this call are compared by RoomOpenHelper with
    // the one stored in room_master_table, and a mismatch stops the open with an error.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column definition here must match the expectations in onValidateSchema exactly,
        // including type, NOT NULL and primary-key position. Changing one side without the other
        // makes validation fail on the next migration. All price and analysis figures are stored
        // as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Company` (`company_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `company_name` TEXT, `target_price` TEXT, `entry_price` TEXT, `description` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyAnalysis` (`analysis_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `company_id` INTEGER NOT NULL, `date` TEXT, `share_capital` TEXT, `reserves` TEXT, `total_debt` TEXT, `promoters` TEXT, `pledged` TEXT, `fii` TEXT, `dii` TEXT, `insuranceCo` TEXT, `mutualFunds` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BuyCompany` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `company_name` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps exactly one identity row, even when the
        // tables are recreated after a destructive migration.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4091c140310236a37ec858f96c112de9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table survives and is overwritten
        // when createAllTables runs again. Afterwards, registered callbacks are told through
        // onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Company`");
        _db.execSQL("DROP TABLE IF EXISTS `CompanyAnalysis`");
        _db.execSQL("DROP TABLE IF EXISTS `BuyCompany`");
        // The null check covers a database built without any added callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the invalidation tracker and the user onOpen callbacks
        // both see an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before migrating. This schema declares no
        // FTS tables, so there are none of its own to drop.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table, an expected TableInfo is built here and compared with TableInfo.read
        // from the live file. The first table that differs returns an invalid result with both
        // descriptions, and the tables after it are not checked.
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, type affinity, notNull, primaryKeyPosition (1 for the
        // single key, 0 for the others) and default value (null here).
        _columnsCompany.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("target_price", new TableInfo.Column("target_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("entry_price", new TableInfo.Column("entry_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompany = new TableInfo("Company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        final TableInfo _existingCompany = TableInfo.read(_db, "Company");
        if (! _infoCompany.equals(_existingCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "Company(com.stock.monitor.room.entity.Company).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
        final HashMap<String, TableInfo.Column> _columnsCompanyAnalysis = new HashMap<String, TableInfo.Column>(12);
        _columnsCompanyAnalysis.put("analysis_id", new TableInfo.Column("analysis_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // company_id is NOT NULL, but the foreign key set below is empty, so SQLite does not
        // enforce any link from this column to Company.
        _columnsCompanyAnalysis.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyAnalysis.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyAnalysis.put("share_capital", new TableInfo.Column("share_capital", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyAnalysis.put("reserves", new TableInfo.Column("reserves", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyAnalysis.put("total_debt", new TableInfo.Column("total_debt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyAnalysis.put("promoters", new TableInfo.Column("promoters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyAnalysis.put("pledged", new TableInfo.Column("pledged", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyAnalysis.put("fii", new TableInfo.Column("fii", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyAnalysis.put("dii", new TableInfo.Column("dii", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyAnalysis.put("insuranceCo", new TableInfo.Column("insuranceCo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyAnalysis.put("mutualFunds", new TableInfo.Column("mutualFunds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyAnalysis = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyAnalysis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyAnalysis = new TableInfo("CompanyAnalysis", _columnsCompanyAnalysis, _foreignKeysCompanyAnalysis, _indicesCompanyAnalysis);
        final TableInfo _existingCompanyAnalysis = TableInfo.read(_db, "CompanyAnalysis");
        if (! _infoCompanyAnalysis.equals(_existingCompanyAnalysis)) {
          return new RoomOpenHelper.ValidationResult(false, "CompanyAnalysis(com.stock.monitor.room.entity.CompanyAnalysis).\n"
                  + " Expected:\n" + _infoCompanyAnalysis + "\n"
                  + " Found:\n" + _existingCompanyAnalysis);
        }
        final HashMap<String, TableInfo.Column> _columnsBuyCompany = new HashMap<String, TableInfo.Column>(2);
        _columnsBuyCompany.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuyCompany.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuyCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuyCompany = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuyCompany = new TableInfo("BuyCompany", _columnsBuyCompany, _foreignKeysBuyCompany, _indicesBuyCompany);
        final TableInfo _existingBuyCompany = TableInfo.read(_db, "BuyCompany");
        if (! _infoBuyCompany.equals(_existingBuyCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "BuyCompany(com.stock.monitor.room.entity.BuyCompany).\n"
                  + " Expected:\n" + _infoBuyCompany + "\n"
                  + " Found:\n" + _existingBuyCompany);
        }
        // The result is valid only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4091c140310236a37ec858f96c112de9", "e294361e3829778b5f4c8413c5d58256");
    // The helper opens the file named in the configuration and routes the lifecycle events to the
    // callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
    // only the three entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Company","CompanyAnalysis","BuyCompany");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three DELETE statements run in one transaction, so either all tables are cleared or
      // none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Company`");
      _db.execSQL("DELETE FROM `CompanyAnalysis`");
      _db.execSQL("DELETE FROM `BuyCompany`");
      super.setTransactionSuccessful();
    } finally {
      // Because endTransaction sits in finally, it also runs when a DELETE throws, and an unmarked
      // transaction is then rolled back.
      super.endTransaction();
      // The full checkpoint writes the write-ahead log into the main file so VACUUM can shrink it.
      // VACUUM cannot run inside a transaction, which is why it is skipped when an outer
      // transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each listed DAO maps to an empty list, meaning none of them needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CompanyDao.class, Collections.emptyList());
    _typeConvertersMap.put(SpareDao.class, Collections.emptyList());
    _typeConvertersMap.put(PlaceholderDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public CompanyDao stockDao() {
    // Once the DAO exists, this fast path returns it without taking the lock. The first callers
    // synchronize on this instance and check again, so only one CompanyDaoImpl is ever created.
    if (_stockDao != null) {
      return _stockDao;
    } else {
      synchronized(this) {
        if(_stockDao == null) {
          _stockDao = new CompanyDaoImpl(this);
        }
        return _stockDao;
      }
    }
  }
}
