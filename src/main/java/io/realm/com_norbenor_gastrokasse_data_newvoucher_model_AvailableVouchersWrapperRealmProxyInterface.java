/*
 * Declares accessors that group a RealmList of AvailableVoucher objects under a room id string, so
 * the voucher list can be stored and read per room.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxyInterface {
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public RealmList<com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher> realmGet$vouchers();
    public void realmSet$vouchers(RealmList<com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher> value);
}
