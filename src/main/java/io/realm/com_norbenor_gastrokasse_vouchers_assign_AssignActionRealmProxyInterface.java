/*
 * Declares Realm accessors that pair a voucher UUID with a link to the Owner object assigned to
 * it.
 */
package io.realm;

import com.norbenor.gastrokasse.data.vouchers.model.Owner;

public interface com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxyInterface {
    public String realmGet$voucherUuid();
    public Owner realmGet$owner();
    public void realmSet$voucherUuid(String value);
    public void realmSet$owner(Owner value);
}
