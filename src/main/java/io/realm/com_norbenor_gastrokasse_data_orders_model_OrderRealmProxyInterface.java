/*
 * Declares paired accessors for an order stored in Realm: time strings, boxed status and category
 * numbers, a priority flag, a single linked Voucher and a RealmList of OrderPosition items.
 * Because the types are boxed, status, category and priority may each be null.
 */
package io.realm;

import com.norbenor.gastrokasse.data.vouchers.model.Voucher;

public interface com_norbenor_gastrokasse_data_orders_model_OrderRealmProxyInterface {
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
    public String realmGet$createdTime();
    public void realmSet$createdTime(String value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public String realmGet$className();
    public void realmSet$className(String value);
    /**
     * A single Voucher link, named through the import rather than by a fully qualified name like
     * the list types.
     */
    public Voucher realmGet$voucher();
    public void realmSet$voucher(Voucher value);
    public RealmList<com.norbenor.gastrokasse.data.orders.model.OrderPosition> realmGet$positions();
    public void realmSet$positions(RealmList<com.norbenor.gastrokasse.data.orders.model.OrderPosition> value);
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
    public String realmGet$timeInProgress();
    public void realmSet$timeInProgress(String value);
    public Integer realmGet$category();
    public void realmSet$category(Integer value);
    public String realmGet$deliveryTime();
    public void realmSet$deliveryTime(String value);
    public Boolean realmGet$isHighPriority();
    public void realmSet$isHighPriority(Boolean value);
}
