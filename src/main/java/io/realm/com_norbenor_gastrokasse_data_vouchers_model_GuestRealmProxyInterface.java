/*
 * Declares Realm accessors for a guest: a class name, an object id, the name1, name2 and name
 * strings, and a store time, all held as strings. This is the same field set as the owner record.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxyInterface {
    public String realmGet$className();
    public String realmGet$objectID();
    public String realmGet$name1();
    public String realmGet$name2();
    public String realmGet$name();
    public String realmGet$storeTime();
    public void realmSet$className(String value);
    public void realmSet$objectID(String value);
    public void realmSet$name1(String value);
    public void realmSet$name2(String value);
    public void realmSet$name(String value);
    public void realmSet$storeTime(String value);
}
