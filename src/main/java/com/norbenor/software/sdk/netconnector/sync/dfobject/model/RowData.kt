/*
 * Carries one row to upsert: its target table, its column values, and the id column with an
 * optional id value.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.model

import com.norbenor.software.sdk.netconnector.sync.dfobject.modifycommands.RowValues

internal class RowData(
		val tableName: String,
		val rowValues: RowValues,
		val idColumnName: String,
		val id: String? = null)
