package cn.seldenor.lpublic.data.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Mileage accumulated for one order, in metres.
 */
@Entity
data class BDdistanceBean(@PrimaryKey var orderId: Int) {
    /**
     * Starts at 0; there is one row per order, as orderId is the key.
     */
    var distance: Double = 0.0
}
