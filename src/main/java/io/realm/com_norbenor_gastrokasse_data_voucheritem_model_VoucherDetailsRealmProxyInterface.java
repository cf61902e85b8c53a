/*
 * Declares the Realm field accessors for voucher details. It covers string identifiers, single
 * links to Guest, Table, Owner, Reservation, VoucherTip, Currency and PaymentStatus, and lists of
 * meals, gift vouchers and positions. The field set is the voucher accessor set plus voucherTip,
 * giftVouchers and positions. Each getter has a matching setter. On a managed object, Realm
 * rejects setter calls made outside a write transaction.
 */
package io.realm;

import com.norbenor.gastrokasse.data.mealtypes.model.Currency;
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus;
import com.norbenor.gastrokasse.data.payment.model.VoucherTip;
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition;
import com.norbenor.gastrokasse.data.vouchers.model.Guest;
import com.norbenor.gastrokasse.data.vouchers.model.Meal;
import com.norbenor.gastrokasse.data.vouchers.model.Owner;
import com.norbenor.gastrokasse.data.vouchers.model.Reservation;
import com.norbenor.gastrokasse.data.vouchers.model.Table;
import com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher;

public interface com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface {
    public String realmGet$className();
    public String realmGet$objectID();
    public String realmGet$uuid();
    public Guest realmGet$guest();
    public Table realmGet$table();
    public Owner realmGet$owner();
    public String realmGet$voucherNumber();
    public Reservation realmGet$reservation();
    public VoucherTip realmGet$voucherTip();
    public String realmGet$name();
    public String realmGet$storeTime();
    /**
     * peopleCount is a boxed Integer, so a voucher with no count set returns null, and callers
     * that unbox it must check for that first.
     */
    public Integer realmGet$peopleCount();
    /**
     * Meals, gift vouchers and positions come back as RealmLists, so on a managed object, adding
     * or removing entries changes the stored voucher.
     */
    public RealmList<Meal> realmGet$meals();
    public Currency realmGet$currency();
    public RealmList<GiftVoucher> realmGet$giftVouchers();
    public PaymentStatus realmGet$paymentStatus();
    public RealmList<VoucherPosition> realmGet$positions();
    public void realmSet$className(String value);
    public void realmSet$objectID(String value);
    public void realmSet$uuid(String value);
    public void realmSet$guest(Guest value);
    public void realmSet$table(Table value);
    public void realmSet$owner(Owner value);
    public void realmSet$voucherNumber(String value);
    public void realmSet$reservation(Reservation value);
    public void realmSet$voucherTip(VoucherTip value);
    public void realmSet$name(String value);
    public void realmSet$storeTime(String value);
    public void realmSet$peopleCount(Integer value);
    public void realmSet$meals(RealmList<Meal> value);
    public void realmSet$currency(Currency value);
    public void realmSet$giftVouchers(RealmList<GiftVoucher> value);
    public void realmSet$paymentStatus(PaymentStatus value);
    public void realmSet$positions(RealmList<VoucherPosition> value);
}
