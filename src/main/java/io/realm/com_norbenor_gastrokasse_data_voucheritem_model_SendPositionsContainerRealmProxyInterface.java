/*
 * Declares Realm accessors for a record that bundles voucher positions with their voucher UUID, an
 * id, a store time, a device id and a follow id, all stored as strings.
 */
package io.realm;

import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition;

public interface com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxyInterface {
    public String realmGet$id();
    public String realmGet$voucherUuid();
    public String realmGet$storeTime();
    public String realmGet$deviceId();
    public String realmGet$followId();
    /**
     * On a managed object the positions list holds links to stored VoucherPosition objects, and
     * changes to the list are written through to the database.
     */
    public RealmList<VoucherPosition> realmGet$positions();
    public void realmSet$id(String value);
    public void realmSet$voucherUuid(String value);
    public void realmSet$storeTime(String value);
    public void realmSet$deviceId(String value);
    public void realmSet$followId(String value);
    public void realmSet$positions(RealmList<VoucherPosition> value);
}
