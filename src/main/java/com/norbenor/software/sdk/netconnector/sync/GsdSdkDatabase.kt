/*
 * Hands SingletonHolder a builder that creates the Room SyncDatabase from the application context.
 */
package com.norbenor.software.sdk.netconnector.sync

import android.app.Application

import androidx.room.Room

import com.norbenor.software.sdk.utils.SingletonHolder

object GsdSdkDatabase : SingletonHolder< SyncDatabase, Application >( {
	/**
	 * With destructive fallback, a version change without a migration drops and rebuilds the
	 * tables, so stored sync data is lost.
	 */
	Room.databaseBuilder( it.applicationContext,
	                                SyncDatabase::class.java,
	                                GsdSdkDatabase.DATABASE_NAME )
		.fallbackToDestructiveMigration()
		.build()
} )
{
	private const val DATABASE_NAME = "GSD_SDK_SYNC.db"
}
