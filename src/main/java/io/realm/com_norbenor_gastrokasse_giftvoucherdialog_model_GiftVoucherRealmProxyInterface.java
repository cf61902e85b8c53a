/*
 * Declares Realm accessors for a gift voucher: class name, object id, UUID, number and store time
 * as strings, plus three monetary amounts.
 */
package io.realm;

public interface com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxyInterface {
    public String realmGet$className();
    public String realmGet$objectID();
    public String realmGet$uuid();
    /**
     * value, leftValue and chargeValue are boxed Doubles, so any of them may be null and must be
     * checked before arithmetic.
     */
    public Double realmGet$value();
    public Double realmGet$leftValue();
    public String realmGet$number();
    public String realmGet$storeTime();
    public Double realmGet$chargeValue();
    public void realmSet$className(String value);
    public void realmSet$objectID(String value);
    public void realmSet$uuid(String value);
    public void realmSet$value(Double value);
    public void realmSet$leftValue(Double value);
    public void realmSet$number(String value);
    public void realmSet$storeTime(String value);
    public void realmSet$chargeValue(Double value);
}
