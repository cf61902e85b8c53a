/*
 * Declares a Realm library module covering all model classes compiled here.
 */
package com.norbenor.software.sdk.netconnector

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class GSDServicesDatabaseModule
