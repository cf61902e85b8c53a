/*
 * Declares paired accessors for a Realm-stored container that holds a RealmList of Meal objects
 * from the vouchers model, together with store time, object id and class name strings.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxyInterface {
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
    public RealmList<com.norbenor.gastrokasse.data.vouchers.model.Meal> realmGet$meals();
    public void realmSet$meals(RealmList<com.norbenor.gastrokasse.data.vouchers.model.Meal> value);
    public String realmGet$objectID();
    public void realmSet$objectID(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
}
