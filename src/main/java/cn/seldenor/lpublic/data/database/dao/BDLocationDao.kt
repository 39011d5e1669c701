package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.seldenor.lpublic.data.database.bean.BDLocationBean

/**
 * The calls suspend, so Room runs them off the calling thread.
 */
@Dao
interface BDLocationDao {

    /** A point is keyed by its millisecond time: a later point of the same millisecond replaces it. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bean: BDLocationBean)

    /**
     * Clears every stored point, of all orders, in one statement.
     */
    @Query("DELETE FROM BDLocationBean")
    suspend fun deleteAll()

    /** The points whose locationTime (seconds) lies in [start, end], oldest first. */
    @Query("SELECT * FROM BDLocationBean WHERE locationTime BETWEEN :start AND :end ORDER BY time")
    suspend fun queryTime(start: Long, end: Long): List<BDLocationBean>
}
