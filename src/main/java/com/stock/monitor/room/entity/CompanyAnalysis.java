package com.stock.monitor.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Table CompanyAnalysis of the database (no screen reads or writes it).
 */
@Entity(tableName = "CompanyAnalysis")
public class CompanyAnalysis {
    /**
     * Room assigns the id on insert when it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "analysis_id")
    public int analysisId;

    @ColumnInfo(name = "company_id")
    public int companyId;

    public String date;

    @ColumnInfo(name = "share_capital")
    public String shareCapital;

    public String reserves;

    @ColumnInfo(name = "total_debt")
    public String totalDebt;

    public String promoters;

    public String pledged;

    public String fii;

    public String dii;

    public String insuranceCo;

    public String mutualFunds;
}
