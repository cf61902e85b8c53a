/*
 * Declares realmGet$/realmSet$ pairs for an available voucher kept in Realm: string fields, a
 * primitive in-use flag and a list of Reservation objects.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxyInterface {
    /**
     * Primitive boolean, so the flag always has a value and cannot be null.
     */
    public boolean realmGet$tableIsInUse();
    public void realmSet$tableIsInUse(boolean value);
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$objectID();
    public void realmSet$objectID(String value);
    /**
     * The element type lives in the vouchers model package, not in newvoucher.
     */
    public RealmList<com.norbenor.gastrokasse.data.vouchers.model.Reservation> realmGet$reservations();
    public void realmSet$reservations(RealmList<com.norbenor.gastrokasse.data.vouchers.model.Reservation> value);
    public String realmGet$room();
    public void realmSet$room(String value);
}
