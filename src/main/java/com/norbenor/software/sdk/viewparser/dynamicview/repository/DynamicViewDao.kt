/*
 * Room DAO for the DynamicView table: writes go through upsert, and the two queries return
 * LiveData that Room runs again and re-emits whenever the table changes.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView

@Dao
interface DynamicViewDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(dynamicView: DynamicView)

    /**
     * With IGNORE, a constraint conflict skips the row instead of throwing.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(dynamicView: DynamicView)

    // Insert is ignored for an existing row, the update then writes the new values
    @Transaction
    fun upsert(dynamicView: DynamicView) {
        insert(dynamicView)
        update(dynamicView)
    }

    /**
     * Emits null for as long as no row has this viewId.
     */
    @Query("SELECT * FROM DynamicView WHERE viewId = :viewId")
    fun getDynamicView(viewId: String): LiveData<DynamicView?>

    @Query("SELECT * FROM DynamicView")
    fun getAllDynamicView(): LiveData<List<DynamicView>>
}
