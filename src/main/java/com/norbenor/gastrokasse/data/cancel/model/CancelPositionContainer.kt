/*
 * Realm-stored record of one cancellation, tying a voucher, a follow id and a reason to lists of
 * positive and negative position ids.
 */
package com.norbenor.gastrokasse.data.cancel.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CancelPositionContainer : RealmObject() {

  @PrimaryKey
  var id: String? = null
  var storeTime: String? = null
  var followId: String? = null
  var voucherUuid: String? = null
  var cancelReason: String? = null
  var positivePositionsIds: RealmList<String>? = null
  var negativePositionsIds: RealmList<String>? = null

  /**
   * Property names as strings, for use in Realm queries.
   */
  companion object {
    const val ID = "id"
    const val FOLLOW_ID = "followId"
  }
}
