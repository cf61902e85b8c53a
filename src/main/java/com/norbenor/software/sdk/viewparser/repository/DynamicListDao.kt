/*
 * Room access to stored dynamic lists. It offers observed reads by view id or for all rows, and an
 * insert-or-update write.
 */
package com.norbenor.software.sdk.viewparser.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList

@Dao
interface DynamicListDao {

    @Query("SELECT * FROM DynamicList WHERE viewId = :viewId")
    fun getDynamicList(viewId: String): LiveData<DynamicList>

    @Query("SELECT * FROM DynamicList")
    fun getAllDynamicList(): LiveData<List<DynamicList>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(dynamicList: DynamicList)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(dynamicList: DynamicList)

    @Transaction
    fun upsert(dynamicList: DynamicList) {
        // IGNORE keeps the insert from failing on an existing key, and the update then overwrites
        // that row, so one transaction acts as insert-or-replace. For a new row, the update
        // rewrites the values just inserted.
        insert(dynamicList)
        update(dynamicList)
    }
}
