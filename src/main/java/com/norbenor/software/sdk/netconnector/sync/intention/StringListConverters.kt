/*
 * Lets Room store a List<String> in one text column as a JSON array, such as ["a","b"], converting
 * both ways with Gson; Room needs an instance passed to its database builder.
 */
package com.norbenor.software.sdk.netconnector.sync.intention

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@ProvidedTypeConverter
class StringListConverters {
    @TypeConverter
    fun stringToStringList(string: String): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        return Gson().fromJson(string, listType)
    }

    @TypeConverter
    fun stringListToString(stringList: List<String>): String {
        val gson = Gson()
        return gson.toJson(stringList)
    }
}
