/*
 * Declares the Realm getter and setter pair for a record that holds an id and a last sync date,
 * both stored as text.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$lastSyncDate();
    public void realmSet$id(String value);
    public void realmSet$lastSyncDate(String value);
}
