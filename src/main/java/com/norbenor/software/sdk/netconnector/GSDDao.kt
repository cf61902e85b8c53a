/*
 * Wraps Realm's default instance in a short session per call: each method opens
 * Realm.getDefaultInstance(), does its work inside a write transaction and closes the instance
 * through use. Writes insert or replace objects by primary key. Reads return copyFromRealm copies,
 * which are detached from the closed instance and stay readable afterwards. Lookups match one
 * field against a String, either by equalTo or by substring contains.
 */
package com.norbenor.software.sdk.netconnector

import io.realm.Realm
import io.realm.RealmObject

object GSDDao {
    fun <T : RealmObject> saveObject(obj: T) {
        val realm = Realm.getDefaultInstance()
        // use closes the instance when the block ends, even if it throws; with(realm) lets the
        // Realm calls below be written without a receiver.
        realm.use { with(realm) {
            // executeTransaction commits when the block returns and cancels the transaction if it
            // throws.
            executeTransaction { copyToRealmOrUpdate(obj) }
        } }

    }

    fun <T : List<RealmObject>> saveObjectList(objectList: T) {
        val realm = Realm.getDefaultInstance()
        realm.use { with(realm) {
            beginTransaction()
            // Each element is inserted, or replaces the stored object with the same primary key.
            copyToRealmOrUpdate(objectList)
            commitTransaction()
        } }
    }

    fun <T : RealmObject> deleteObjectsEqualTo(clazz: Class<T>, fieldName: String, fieldValue: String) {
        val realm = Realm.getDefaultInstance()
        realm.use { with(realm) {
            // findAll returns every match, so all of them are deleted; no match deletes nothing.
            executeTransaction {
                where(clazz)
                    .equalTo(fieldName, fieldValue)
                    .findAll()
                    .deleteAllFromRealm()
            }
        } }
    }

    fun <T : RealmObject> deleteObjectsContains(clazz: Class<T>, fieldName: String, fieldValue: String) {
        val realm = Realm.getDefaultInstance()
        realm.use { with(realm) {
            // contains matches a substring, so fieldValue "ab" deletes rows whose field holds
            // "xaby" as well as "ab".
            beginTransaction()
            where(clazz)
                .contains(fieldName, fieldValue)
                .findAll()
                .deleteAllFromRealm()
            commitTransaction()
        } }
    }

    fun <T : RealmObject> deleteAllObjects(clazz: Class<T>) {
        val realm = Realm.getDefaultInstance()
        realm.use { with(realm) {
            beginTransaction()
            // Removes every stored object of the class.
            delete(clazz)
            commitTransaction()
        } }
    }

    fun <T : RealmObject> createObject(clazz: Class<T>) {
        val realm = Realm.getDefaultInstance()
        realm.use { with(realm) {
            beginTransaction()
            // Inside with(realm) this call resolves to Realm.createObject, not to this method; the
            // new managed object is not returned.
            createObject(clazz)
            commitTransaction()
        } }
    }

    fun <T : RealmObject> getObject(realmObject: T?): T? {
        var copiedObject: T? = null
        val realm = Realm.getDefaultInstance()
        realm.use { with(realm) {
            beginTransaction()
            // A null argument skips the copy and returns null.
            realmObject?.let {
                copiedObject = copyFromRealm(it)
            }
            commitTransaction()
        } }
        return copiedObject
    }

    fun <T : RealmObject> getFirstObject(clazz: Class<T>, fieldName: String, fieldValue: String): T? {
        var copiedObject: T? = null
        val realm = Realm.getDefaultInstance()
        realm.use { with(realm) {
            beginTransaction()
            where(clazz)
                .equalTo(fieldName, fieldValue)
                .findFirst()?.let {
                    copiedObject = copyFromRealm(it)
                }
            commitTransaction()
        } }
        return copiedObject
    }

    fun <T : RealmObject> getObjectList(clazz: Class<T>): List<T> {
        val realm = Realm.getDefaultInstance()
        val objectList: List<T>
        realm.use { with(realm) {
            beginTransaction()
            // Copies the whole class; with no stored objects the list is empty.
            objectList = copyFromRealm(where(clazz).findAll())
            commitTransaction()
        } }
        return objectList
    }

    fun <T : RealmObject> getObjectList(clazz: Class<T>, fieldName: String, fieldValue: String): List<T> {
        val realm = Realm.getDefaultInstance()
        val objectList: List<T>
        realm.use { with(realm) {
            beginTransaction()
            objectList = copyFromRealm(
                where(clazz)
                    .equalTo(fieldName, fieldValue)
                    .findAll()
            )
            commitTransaction()
        } }
        return objectList
    }

    fun <T : RealmObject> getObjectListContains(clazz: Class<T>, fieldName: String, fieldValue: String): List<T> {
        val realm = Realm.getDefaultInstance()
        val objectList: List<T>
        realm.use { with(realm) {
            beginTransaction()
            objectList = copyFromRealm(
                where(clazz)
                    .contains(fieldName, fieldValue)
                    .findAll()
            )
            commitTransaction()
        } }
        return objectList
    }
}
