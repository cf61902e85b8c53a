/*
 * Specializes the response list for DfObject items and defines the _UUID and _StoreTime column
 * keys.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.model

import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList

class DfObjectList: ResponseDataList<DfObject>() {
    companion object{
        const val UUID = "_UUID"
        const val STORE_TIME = "_StoreTime"
    }
}
