/*
 * Round-trips a value through SecureDataSaver and checks the raw Realm row to see that the stored
 * value differs from the plain text.
 */
package com.norbenor.software.sdk.securedata

import com.norbenor.gastrokasse.AppTest
import com.norbenor.software.sdk.securedata.model.SecureData
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SecureDataTest : AppTest() {

    /** A value is stored encrypted under its alias and read back in plain; saving again replaces it. */
    @Test
    fun valuesAreStoredEncryptedAndReadBack() {
        assertEquals(true, SecureDataSaver.saveString("pin", "1234"))
        // Reads the row straight from the default Realm, bypassing SecureDataSaver, so the stored
        // form can be compared.
        val stored = Realm.getDefaultInstance().where(SecureData::class.java).equalTo("name", "pin").findFirst()!!
        assertNotEquals("1234", stored.value)
        assertEquals("1234", SecureDataSaver.readString("pin"))

        SecureDataSaver.saveString("pin", "9876")
        assertEquals("9876", SecureDataSaver.readString("pin"))
        // One row in total after two saves under the same name.
        assertEquals(1, Realm.getDefaultInstance().where(SecureData::class.java).findAll().size)
    }
}
