/*
 * Declares Realm accessors for a table: a class name, an object id, a number, a room, a store time
 * and a remark. All six are stored as strings, including the table number.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface {
    public String realmGet$className();
    public String realmGet$objectID();
    public String realmGet$number();
    public String realmGet$room();
    public String realmGet$storeTime();
    public String realmGet$remark();
    public void realmSet$className(String value);
    public void realmSet$objectID(String value);
    public void realmSet$number(String value);
    public void realmSet$room(String value);
    public void realmSet$storeTime(String value);
    public void realmSet$remark(String value);
}
