/*
 * Declares accessors that group a RealmList of Order objects under a boxed Integer category id,
 * which may be null.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxyInterface {
    public Integer realmGet$categoryId();
    public void realmSet$categoryId(Integer value);
    public RealmList<com.norbenor.gastrokasse.data.orders.model.Order> realmGet$orders();
    public void realmSet$orders(RealmList<com.norbenor.gastrokasse.data.orders.model.Order> value);
}
