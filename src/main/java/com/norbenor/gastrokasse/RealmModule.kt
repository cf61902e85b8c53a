/*
 * Registers all Realm model classes as one schema module.
 */
package com.norbenor.gastrokasse

@io.realm.annotations.RealmModule(allClasses = true)
class RealmModule
