/*
 * Declares Realm accessors for a record that pairs a voucher UUID with a reservation id. Both
 * values are stored as strings and may be null.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxyInterface {
    public String realmGet$voucherUuid();
    public String realmGet$reservationId();
    public void realmSet$voucherUuid(String value);
    public void realmSet$reservationId(String value);
}
