/*
 * Declares Realm accessors for a meal entry. The id, store time, name and delivery time are
 * strings, while dishesCount and status are boxed Integers that may be null.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$storeTime();
    public String realmGet$name();
    public Integer realmGet$dishesCount();
    public String realmGet$deliveryTime();
    public Integer realmGet$status();
    public void realmSet$id(String value);
    public void realmSet$storeTime(String value);
    public void realmSet$name(String value);
    public void realmSet$dishesCount(Integer value);
    public void realmSet$deliveryTime(String value);
    public void realmSet$status(Integer value);
}
