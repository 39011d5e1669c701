/*
 * Room access object for records; it declares no queries or updates yet.
 */
package record.data.local.room.dao

import androidx.room.Dao

@Dao
interface RecordDao
