package com.norbenor.software.sdk.netconnector.sync

import androidx.room.RoomDatabase

import com.norbenor.software.sdk.netconnector.sync.intention.repository.SyncObjectMetadataDao
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncDao
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewDao
import com.norbenor.software.sdk.viewparser.repository.DynamicListDao

/**
 * Room generates this class and the DAO implementations; get the instance through GsdSdkDatabase.
 */
abstract class SyncDatabase : RoomDatabase()
{
	abstract fun dynamicListDao() : DynamicListDao

	abstract fun dynamicViewDao() : DynamicViewDao

	abstract fun syncDao() : SyncDao

	abstract fun syncObjectMetadataDao() : SyncObjectMetadataDao
}
