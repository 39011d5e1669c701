/*
 * Room table row holding only an id; the default 0 lets Room generate one.
 */
package record.data.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecordBean(@PrimaryKey(autoGenerate = true) var id: Int = 0)
