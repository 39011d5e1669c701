/*
 * A Room table of users, keyed by uid alone.
 */
package cn.seldenor.lpublic.data.database.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * uid defaults to 0, so every bean built without a uid has the key 0.
 */
@Entity
data class UserBean(@PrimaryKey var uid: Int = 0)
