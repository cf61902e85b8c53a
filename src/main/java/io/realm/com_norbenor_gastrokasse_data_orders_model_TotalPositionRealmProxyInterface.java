/*
 * Declares accessors for a total position: a nullable Integer count, a description string and a
 * RealmList of the VoucherBase objects it relates to.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxyInterface {
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
    public RealmList<com.norbenor.gastrokasse.data.orders.model.VoucherBase> realmGet$vouchers();
    public void realmSet$vouchers(RealmList<com.norbenor.gastrokasse.data.orders.model.VoucherBase> value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
