/*
 * Defines the getter and setter for the one Tip link. The proxy's helpers cast both managed and
 * unmanaged VoucherTip objects to this interface.
 */
package io.realm;

import com.norbenor.gastrokasse.data.payment.model.Tip;

public interface com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface {

    public Tip realmGet$tip();
    public void realmSet$tip(Tip value);
}
