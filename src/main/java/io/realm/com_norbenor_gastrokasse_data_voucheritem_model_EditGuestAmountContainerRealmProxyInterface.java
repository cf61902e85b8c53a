/*
 * Declares Realm accessors that pair a voucher UUID with a guest amount. The amount is a boxed
 * Integer, so it can be stored as null.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxyInterface {
    public String realmGet$voucherUuid();
    public Integer realmGet$guestAmount();
    public void realmSet$voucherUuid(String value);
    public void realmSet$guestAmount(Integer value);
}
