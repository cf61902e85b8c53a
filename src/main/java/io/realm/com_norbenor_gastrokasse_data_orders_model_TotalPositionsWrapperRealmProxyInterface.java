/*
 * Declares accessors that group a RealmList of TotalPosition objects under a category, identified
 * by a nullable Integer id and a name string.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxyInterface {
    public Integer realmGet$categoryId();
    public void realmSet$categoryId(Integer value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public RealmList<com.norbenor.gastrokasse.data.orders.model.TotalPosition> realmGet$totalPositions();
    public void realmSet$totalPositions(RealmList<com.norbenor.gastrokasse.data.orders.model.TotalPosition> value);
}
