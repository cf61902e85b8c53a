/*
 * Backs the print settings screen: it turns the repository's meal types into per-printer on/off
 * toggles plus one fixed extra entry, keeps the chosen paper width in preferences with the
 * matching PaperWidth marked active, and loads, refreshes or clears the logo path. Toggle and
 * width choices go straight to preferences, and logo downloads report progress through
 * isLogoLoading and failures through error.
 */
package com.norbenor.gastrokasse.printsettings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import com.norbenor.gastrokasse.printsettings.PaperWidth
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoDataSource
import com.norbenor.gastrokasse.printsettings.model.PrintSettings
import com.norbenor.gastrokasse.sharedpreferences.print.PaperWidthPreferences
import com.norbenor.gastrokasse.sharedpreferences.print.PrintPreferences
import com.norbenor.gastrokasse.utils.SingleLiveEvent
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

class PrintSettingsViewModel(
    private val mealTypesRepository: MealTypesDataSource,
    private val printPreferences: PrintPreferences,
    private val paperWidthPreferences: PaperWidthPreferences,
    private val printLogoDataSource: PrintLogoDataSource
) : ViewModel() {

    /**
     * The null check means only the first Success from the repository fills the list, and later
     * emissions are ignored. Results that are not Success are skipped.
     */
    val printSettings: LiveData<List<PrintSettings>> by lazy {
        MediatorLiveData<List<PrintSettings>>().also {
            it.addSource(mealTypesRepository.getMealTypesLiveData()) { result ->
                if (result is RepositoryResult.Success && it.value == null) {
                    it.value = result.data.toPrintSettings() + talSettings
                }
            }
        }
    }

    val error = SingleLiveEvent<Error.RemoteError>()


    /**
     * Lazy, so the list is built on first access, after paperWidthList below has been initialised.
     * The value is that same list instance, so later isActive changes are made in it.
     */
    val paperWidth: LiveData<List<PaperWidth>> by lazy {
        MutableLiveData<List<PaperWidth>>().also {
            it.value = paperWidthList.toPaperWidthSettings()
        }
    }

    val isLogoLoading = SingleLiveEvent<Boolean>()

    val logoPath = MutableLiveData<String>()

    private val paperWidthList: MutableList<PaperWidth> = mutableListOf(
        PaperWidth.FiftyMmPaperWidth, PaperWidth.EightyMmPaperWidth
    )

    /**
     * A meal type without an id throws here, and a missing name falls back to an empty label.
     */
    private fun List<MealType>.toPrintSettings() = map {
        val id = requireNotNull(it.id)
        PrintSettings(
            id,
            it.name ?: "",
            printPreferences.getIsPrinterEnabled(id)
        )
    }


    fun refreshLogoPath() {
        logoPath.postValue(printLogoDataSource.getLogoPath())
    }

    /**
     * Marks each width active whose characters equal the stored value, and returns the same list
     * changed in place.
     */
    private fun List<PaperWidth>.toPaperWidthSettings(): List<PaperWidth> {
        val paperWidth =
            paperWidthPreferences.getPaperWidth()

        this.forEach {
            it.isActive = it.characters == paperWidth
        }
        return this
    }

    /**
     * A getter, so each read builds a new entry with the enabled flag as currently stored.
     */
    private val talSettings: PrintSettings
        get() = PrintSettings(
            "TAL_ID",
            "TAL",
            printPreferences.getIsPrinterEnabled("TAL_ID")
        )

    /**
     * Saves the choice, then updates isActive on the shared list so only widths with matching
     * characters stay active.
     */
    fun onNewWidthChoose(newPaperWidth: PaperWidth) {
        val paperWidth = newPaperWidth.characters
        paperWidthPreferences.savePaperWidth(paperWidth)
        paperWidthList.forEach {
            it.isActive = it.characters == paperWidth
        }
    }

    fun onPrintSettingsClick(settings: PrintSettings, isChecked: Boolean) {
        printPreferences.saveIsPrinterEnabled(settings.id, isChecked)
    }

    fun resetLogo() {
        printLogoDataSource.saveLogoPath("")
        logoPath.postValue("")
    }

    /**
     * Sets the loading flag first and clears it after either result. postValue may be called from
     * any thread.
     */
    fun downloadLogo(logoId: String) {
        isLogoLoading.postValue(true)
        printLogoDataSource.loadLogo(logoId) {
            if (it is RepositoryResult.Success) {
                logoPath.postValue(it.data)
            } else if (it is RepositoryResult.Error) {
                error.postValue(Error.RemoteError(it.error))
            }
            isLogoLoading.postValue(false)
        }
    }

    sealed class Error {
        class RemoteError(val responseStatus: ResponseStatus) : Error()
    }

}
