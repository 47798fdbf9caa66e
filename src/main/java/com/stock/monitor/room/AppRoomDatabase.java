/*
 * Declares the Room database over three entity tables and hands out one process-wide instance. The
 * instance is built lazily with double-checked locking, and the volatile field lets other threads
 * see the fully built object. The application context is used so the database never holds on to an
 * activity.
 */
package com.stock.monitor.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import database.dao.CompanyDao;
import com.stock.monitor.room.entity.BuyCompany;
import com.stock.monitor.room.entity.Company;
import com.stock.monitor.room.entity.CompanyAnalysis;

@Database(entities = {Company.class,CompanyAnalysis.class, BuyCompany.class},
         version = 1)
public abstract class AppRoomDatabase extends RoomDatabase{
    public abstract CompanyDao stockDao();

    public static volatile AppRoomDatabase instance;

    public static AppRoomDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppRoomDatabase.class) {
                if (instance == null) {
                    // The name "stock_monitor_db" becomes configuration.name, which is the file
                    // the open helper creates.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppRoomDatabase.class, "stock_monitor_db").build();
                }
            }
        }
        return instance;
    }
}
