package cn.seldenor.lpublic.data.database.dao

import androidx.room.Dao

@Dao
interface BDLocationDao
