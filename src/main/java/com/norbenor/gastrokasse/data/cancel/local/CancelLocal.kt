package com.norbenor.gastrokasse.data.cancel.local

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer

class CancelLocal(localStorage: LocalStorage) : CancelDataSource {

    private val realm = localStorage.realm

    override fun deleteCancelPositionContainers(followId: String) {
        realm.executeTransaction { realm ->
            realm.where(CancelPositionContainer::class.java)
                .equalTo(CancelPositionContainer.FOLLOW_ID, followId)
                .findAll()
                .deleteAllFromRealm()
        }
    }
}
