/*
 * Declares the Room database for sync definitions, sync object metadata, dynamic lists and dynamic
 * views. Room generates the implementation, and GsdSdkDatabase builds it. Callers reach the tables
 * only through the four abstract DAO getters.
 */
package com.norbenor.software.sdk.netconnector.sync

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.norbenor.software.sdk.netconnector.sync.intention.SyncObjectMetadata
import com.norbenor.software.sdk.netconnector.sync.intention.repository.SyncObjectMetadataDao
import com.norbenor.software.sdk.netconnector.sync.schema.SyncSchemaConverters
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncDao
import com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList
import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewConverter
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewDao
import com.norbenor.software.sdk.viewparser.repository.DynamicListConverters
import com.norbenor.software.sdk.viewparser.repository.DynamicListDao

/**
 * Any change to these entities or their converters needs a version increase. Because
 * GsdSdkDatabase enables destructive migration, raising the version without a migration drops and
 * recreates every table.
 */
@Database( entities = [ Sync::class, SyncObjectMetadata::class, DynamicList::class, DynamicView::class ], version = 8 )
@TypeConverters( SyncSchemaConverters::class, DynamicListConverters::class, DynamicViewConverter::class )
abstract class SyncDatabase : RoomDatabase()
{
	abstract fun dynamicListDao() : DynamicListDao

	abstract fun dynamicViewDao() : DynamicViewDao

	abstract fun syncDao() : SyncDao

	abstract fun syncObjectMetadataDao() : SyncObjectMetadataDao
}
