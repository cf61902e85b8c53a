/*
 * Declares the Realm field accessors for a voucher. It covers string identifiers, name and store
 * time, single links to Guest, Table, Owner, Reservation, Currency and PaymentStatus, a person
 * count and a list of meals. Each getter has a matching setter. On a managed voucher, Realm
 * rejects setter calls made outside a write transaction.
 */
package io.realm;

import com.norbenor.gastrokasse.data.mealtypes.model.Currency;
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus;
import com.norbenor.gastrokasse.data.vouchers.model.Guest;
import com.norbenor.gastrokasse.data.vouchers.model.Meal;
import com.norbenor.gastrokasse.data.vouchers.model.Owner;
import com.norbenor.gastrokasse.data.vouchers.model.Reservation;
import com.norbenor.gastrokasse.data.vouchers.model.Table;

public interface com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface {
    public String realmGet$className();
    public String realmGet$objectID();
    public String realmGet$uuid();
    public Guest realmGet$guest();
    public Table realmGet$table();
    public Owner realmGet$owner();
    public String realmGet$voucherNumber();
    public Reservation realmGet$reservation();
    public String realmGet$name();
    public String realmGet$storeTime();
    /**
     * peopleCount is a boxed Integer, so an unset count reads back as null rather than zero.
     */
    public Integer realmGet$peopleCount();
    /**
     * On a managed voucher the meals RealmList is live, and edits to it change the stored voucher.
     */
    public RealmList<Meal> realmGet$meals();
    public Currency realmGet$currency();
    public PaymentStatus realmGet$paymentStatus();
    public void realmSet$className(String value);
    public void realmSet$objectID(String value);
    public void realmSet$uuid(String value);
    public void realmSet$guest(Guest value);
    public void realmSet$table(Table value);
    public void realmSet$owner(Owner value);
    public void realmSet$voucherNumber(String value);
    public void realmSet$reservation(Reservation value);
    public void realmSet$name(String value);
    public void realmSet$storeTime(String value);
    public void realmSet$peopleCount(Integer value);
    public void realmSet$meals(RealmList<Meal> value);
    public void realmSet$currency(Currency value);
    public void realmSet$paymentStatus(PaymentStatus value);
}
