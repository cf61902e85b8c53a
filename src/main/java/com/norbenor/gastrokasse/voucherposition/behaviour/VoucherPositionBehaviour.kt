/*
 * Defines a mode for handling a voucher position: how to load it by id, whether it is completely
 * editable, and how to confirm changes. The outcome is reported to the observer as Success,
 * VoucherIdEmpty or a Remote failure carrying the ResponseStatus. The four string constants name
 * these modes for passing as ids.
 */
package com.norbenor.gastrokasse.voucherposition.behaviour

import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

interface VoucherPositionBehaviour {

    sealed class Status {
        object Success : Status()

        sealed class Failure : Status() {
            object VoucherIdEmpty : Failure()
            class Remote(val responseStatus: ResponseStatus) : Failure()
        }
    }

    fun isVoucherPositionCompletelyEditable(): Boolean

    fun getVoucherPosition(id: String): VoucherPosition?

    fun confirmVoucherPosition(
        voucherUuid: String,
        voucherPositions: List<VoucherPosition>,
        amount: Int,
        observer: (Status) -> Unit
    )

    companion object {
        const val ADD_BEHAVIOUR = "ADD_BEHAVIOUR"
        const val EDIT_BEHAVIOUR = "EDIT_BEHAVIOUR"
        const val EDIT_PRINTED_BEHAVIOUR = "EDIT_PRINTED_BEHAVIOUR"
        const val CLONE_BEHAVIOUR = "CLONE_BEHAVIOUR"
    }
}
