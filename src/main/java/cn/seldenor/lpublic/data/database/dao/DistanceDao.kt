/*
 * Room access to mileage per order: read an order's row, insert a new row, or update an existing
 * one.
 */
package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.seldenor.lpublic.data.database.bean.BDdistanceBean

@Dao
interface DistanceDao {

    /**
     * Returns null when the order has no row yet.
     */
    @Query("SELECT * FROM BDdistanceBean WHERE orderId = :orderId")
    suspend fun query(orderId: Int): BDdistanceBean?

    @Insert
    suspend fun insert(bean: BDdistanceBean)

    /**
     * Matches rows by the orderId key. A row that is not already stored is not added.
     */
    @Update
    suspend fun update(bean: BDdistanceBean)
}
