/*
 * Room DAO interface that declares no queries or database operations.
 */
package database.dao;

import androidx.room.Dao;

@Dao
public interface PlaceholderDao {
}
