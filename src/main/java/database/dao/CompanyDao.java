/*
 * Declares the Room operations on the company table: a live list of every row, a blocking lookup
 * of one row by id, and insert, update and delete of a single Company.
 */
package database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import com.stock.monitor.room.entity.Company;

@Dao
public interface CompanyDao {
    
    @Query("SELECT * FROM company")
    public abstract LiveData<List<Company>> getAllCompanies();
    
    /**
     * Blocking call; the implementation returns null when no row has this id.
     */
    @Query("SELECT * FROM company WHERE company_id = :companyId")
    public abstract Company getCompanyById(int companyId);
    
    @Insert
    public abstract void insertCompany(Company company);
    
    @Update
    public abstract void updateCompany(Company company);
    
    @Delete
    public abstract void deleteCompany(Company company);
}
