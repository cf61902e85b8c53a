/*
 * Declares Realm accessors that group a RealmList of linked Voucher objects under a room id
 * string.
 */
package io.realm;

import com.norbenor.gastrokasse.data.vouchers.model.Voucher;

public interface com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxyInterface {
    public String realmGet$roomId();
    public RealmList<Voucher> realmGet$vouchers();
    public void realmSet$roomId(String value);
    public void realmSet$vouchers(RealmList<Voucher> value);
}
