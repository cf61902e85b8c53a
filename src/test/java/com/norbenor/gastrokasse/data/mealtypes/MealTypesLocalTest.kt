/*
 * Saves a MealTypesContainer through MealTypesLocal over the default Realm. It checks that both
 * queries return the stored graph, and that a LiveData observer registered before the save sees
 * first the empty list and then the committed names. Koin is stopped after each test.
 */
package com.norbenor.gastrokasse.data.mealtypes

import android.os.Looper
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.mealtypes.model.Currency
import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MealTypesLocalTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    /** GastroKasseApp.initRealm has set the default configuration at start. */
    @Test
    fun storedGraphIsFoundByQueryAndObserverSeesTheCommit() {
        val local = MealTypesLocal(LocalStorage(Realm.getDefaultInstance()))
        // Only Success results are recorded, each as the list of its names; any other result
        // leaves observed unchanged.
        val observed = mutableListOf<List<String?>>()
        local.getMealTypesLiveData().observeForever { result ->
            (result as? RepositoryResult.Success)?.let { observed.add(it.data.map(MealType::name)) }
        }

        local.saveMealTypesContainer(listOf(container("1", "Vorspeise", "2", "Hauptgang")))
        // Idling the main looper lets the observer receive the value that follows the commit,
        // before the queries and asserts run.
        shadowOf(Looper.getMainLooper()).idle()

        val stored = (local.getMealTypesContainers() as RepositoryResult.Success).data.single()
        assertEquals("€", stored.currency?.symbol)
        assertEquals(listOf("Vorspeise", "Hauptgang"), (local.getMealTypes() as RepositoryResult.Success).data.map { it.name })
        assertEquals(listOf(emptyList(), listOf("Vorspeise", "Hauptgang")), observed)
    }

    /**
     * Pairs the arguments as id then name: ("1","Vorspeise","2","Hauptgang") chunks to
     * [1,Vorspeise] and [2,Hauptgang], giving two MealTypes in that order. An odd count leaves a
     * one-item chunk, and its destructuring throws.
     */
    private fun container(vararg idsAndNames: String) = MealTypesContainer().apply {
        objectID = "MT-1"
        currency = Currency().apply { symbol = "€"; iso = "EUR" }
        mealTypes = RealmList(*idsAndNames.toList().chunked(2).map { (id, name) ->
            MealType().also { it.id = id; it.name = name }
        }.toTypedArray())
    }
}
