package com.norbenor.software.sdk.netconnector.sync.schema.model

import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList

/**
 * Filled by SyncSchemaDeserializer from the "~Elements" of v1/sync/schema.
 */
class SyncSchemaList : ResponseDataList<SyncSchema>()
