/*
 * Backs a gift voucher dialog for one voucher. It lists the voucher's gift vouchers with
 * tip-adjusted charges and the currency ISO code, adds a gift voucher by number, and removes one
 * by cancelling its voucher position. voucherId, voucherUuid and tip are set from outside and must
 * be in place before the list is first read or an add or remove starts. Results come back through
 * one-shot events and the error stream.
 */
package com.norbenor.gastrokasse.giftvoucherdialog.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.mealtypes.model.Currency
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.giftvoucherdialog.model.DeletableGiftVoucher
import com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.gastrokasse.utils.toBigDecimalOrZero
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class GiftVoucherDialogViewModel(
 private val voucherDetailsRepository: VoucherDetailsDataSource,
 private val cancelRepository: CancelDataSource,
 private val mealTypesRepository: MealTypesDataSource,
 private val giftVoucherChargeCalculation: ChargeCalculation
) : ViewModel() {

 val giftVoucherNumber: MutableLiveData<String?> = MutableLiveData()

 /**
  * This is built lazily on first access, so voucherUuid must be set by then. If it is null, the
  * error is posted and the mediator gets no source, so no list is ever emitted.
  */
 val giftVouchers: MutableLiveData<Pair<List<DeletableGiftVoucher>, String>> by lazy {
  MediatorLiveData<Pair<List<DeletableGiftVoucher>, String>>().also { liveData ->
   if (voucherUuid == null) {
    error.postValue(Error.VoucherUuidIsEmpty)
    return@also
   }

   // Each successful details result rebuilds the whole list as fresh items, with charges worked
   // out from the tip at that moment. Other results are ignored.
   liveData.addSource(voucherDetailsRepository.getVoucherDetailsLiveData(voucherUuid!!)) { result ->
    if (result is RepositoryResult.Success) {
     liveData.postValue(
      getDeletableGiftVouchers(result.data.giftVouchers.orEmpty())
       .to(getCurrency()?.iso.orEmpty())
     )
    }
   }
  }
 }

 sealed class Error {
  object VoucherIdIsEmpty : Error()
  object VoucherUuidIsEmpty : Error()
  object GiftVoucherIsEmpty : Error()
  class RemoteError(val responseStatus: ResponseStatus) : Error()
 }

 var voucherId: String? = null
 var voucherUuid: String? = null
 var tip: Double? = null
 val error = SingleLiveEvent<Error>()
 val onGiftVoucherAdded = SingleLiveEvent<Unit>()
 val onGiftVoucherDeleted = SingleLiveEvent<Unit>()
 val isAddingInProgress = MutableLiveData<Boolean>()
 val isGiftVoucherEmpty = MediatorLiveData<Boolean>()

 init {
  // This starts as true before any number is posted. After that it is true while the number is
  // null or blank.
  isGiftVoucherEmpty.value = true
  isGiftVoucherEmpty.addSource(giftVoucherNumber) {
   isGiftVoucherEmpty.postValue(
    it == null || it.isBlank()
   )
  }
 }

 fun setGiftVoucherNumber(name: String) {
  giftVoucherNumber.postValue(name)
 }

 fun confirmGiftVoucher() {
  val voucherId = voucherId
  // This reads the value already delivered. A number just passed through postValue may not be
  // visible here yet.
  val giftVoucherNumber = giftVoucherNumber.value
  if (voucherId.isNullOrEmpty()) {
   error.postValue(Error.VoucherIdIsEmpty)
   return
  }
  if (giftVoucherNumber.isNullOrEmpty()) {
   error.postValue(Error.GiftVoucherIsEmpty)
   return
  }

  sendGiftConfirmation(voucherId, giftVoucherNumber)
 }

 private fun sendGiftConfirmation(voucherId: String, giftVoucherNumber: String) {
  isAddingInProgress.postValue(true)
  voucherDetailsRepository.addGiftVoucher(voucherId, giftVoucherNumber) {
   when (it) {
    is RepositoryResult.Success -> onGiftVoucherAdded.call()
    is RepositoryResult.Error -> error.postValue(Error.RemoteError(it.error))
   }
   // The progress flag is cleared after both success and error.
   isAddingInProgress.postValue(false)
  }
 }


 fun removeGiftVoucher(deletableGiftVoucher: DeletableGiftVoucher) {
  val voucherId = voucherId
  if (voucherId.isNullOrEmpty()) {
   error.postValue(Error.VoucherIdIsEmpty)
   return
  }
  val giftVoucherId = deletableGiftVoucher.giftVoucher.objectID
  if (giftVoucherId.isNullOrEmpty()) {
   error.postValue(Error.GiftVoucherIsEmpty)
   return
  }

  removeGiftVoucher(voucherId, giftVoucherId, deletableGiftVoucher)
 }

 private fun removeGiftVoucher(
  voucherId: String,
  giftVoucherId: String,
  giftVoucher: DeletableGiftVoucher
 ) {
  startGiftVoucherDeletion(giftVoucher)
  cancelRepository.cancelVoucherPositions(EMPTY_REASON, voucherId, listOf(giftVoucherId)) {
   when(it) {
    is RepositoryResult.Success -> {
     // On success, the item's isDeleting flag is not reset here. On error, only this item leaves
     // its deleting state.
     voucherDetailsRepository.updateVoucherDetails(it.data)
     onGiftVoucherDeleted.call()
    }
    is RepositoryResult.Error -> {
     abortGiftVoucherDeletion(giftVoucher)
     error.postValue(Error.RemoteError(it.error))
    }
   }
  }
 }

 private fun startGiftVoucherDeletion(giftVoucher: DeletableGiftVoucher) {
  setGiftVoucherDeletionStatus(giftVoucher, true)
 }

 private fun abortGiftVoucherDeletion(giftVoucher: DeletableGiftVoucher) {
  setGiftVoucherDeletionStatus(giftVoucher, false)
 }

 /**
  * Replaces the item that has a matching objectID with a copy that carries the flag. Other items
  * and the currency string are kept, and a missing list becomes empty. Because it uses setValue,
  * it must run on the main thread.
  */
 private fun setGiftVoucherDeletionStatus(giftVoucher: DeletableGiftVoucher, value: Boolean) {
  val oldGiftVouchers = giftVouchers.value?.first.orEmpty()
  val newGiftVouchers = oldGiftVouchers.map {
   if (it.giftVoucher.objectID == giftVoucher.giftVoucher.objectID) {
    it.copy(isDeleting = value)
   } else {
    it
   }
  }
  giftVouchers.value = newGiftVouchers to (giftVouchers.value?.second ?: "")
 }

 private fun getDeletableGiftVouchers(giftVouchers: List<GiftVoucher>): List<DeletableGiftVoucher> {
  // The calculation fills localChargeValue on the passed objects before each one is wrapped.
  return giftVoucherChargeCalculation.calculateCharge(
   giftVouchers,
   tip.toBigDecimalOrZero()
  ).map {
   DeletableGiftVoucher(
    giftVoucher = it
   )
  }
 }

 /**
  * Any result other than Success gives null here, which becomes an empty ISO code in the list
  * pair.
  */
 private fun getCurrency(): Currency? = (mealTypesRepository.getMealTypesContainers() as? RepositoryResult.Success)?.data?.first()?.currency

 private companion object {
  @Deprecated("This will be removed from the app in near future.")
  const val EMPTY_REASON = ""
 }
}
