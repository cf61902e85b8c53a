/*
 * Declares Realm accessors that pair a voucher UUID with a new voucher name. Both are stored as
 * plain strings.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxyInterface {
    public String realmGet$voucherUuid();
    public String realmGet$voucherName();
    public void realmSet$voucherUuid(String value);
    public void realmSet$voucherName(String value);
}
