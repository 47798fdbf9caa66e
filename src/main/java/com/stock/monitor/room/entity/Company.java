package com.stock.monitor.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A company the user keeps with a target price and an entry price (table Company). Prices are
 * kept as the text the user typed.
 */
@Entity(tableName = "Company")
public class Company {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "company_id")
    public int companyId;

    @ColumnInfo(name = "company_name")
    public String companyName;

    @ColumnInfo(name = "target_price")
    public String targetPrice;

    @ColumnInfo(name = "entry_price")
    public String entryPrice;

    @ColumnInfo(name = "description")
    public String description;
}
