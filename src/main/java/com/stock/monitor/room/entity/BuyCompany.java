package com.stock.monitor.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Table BuyCompany of the database (no screen reads or writes it).
 */
@Entity(tableName = "BuyCompany")
public class BuyCompany {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "company_name")
    public String companyName;
}
