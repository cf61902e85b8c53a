/*
 * Declares Realm accessors for a reservation, with identifiers, begin and end times, store time,
 * name, phone number, remark and person count. The begin and end times are strings, so any parsing
 * or ordering of them happens in the calling code.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxyInterface {
    public String realmGet$className();
    public String realmGet$objectID();
    /**
     * isWalkIn is a primitive boolean that defaults to false. persons is a boxed Integer, so it
     * can be null when no count was set.
     */
    public boolean realmGet$isWalkIn();
    public String realmGet$begin();
    public String realmGet$end();
    public String realmGet$storeTime();
    public String realmGet$name();
    public String realmGet$phoneNumber();
    public String realmGet$remark();
    public Integer realmGet$persons();
    public void realmSet$className(String value);
    public void realmSet$objectID(String value);
    public void realmSet$isWalkIn(boolean value);
    public void realmSet$begin(String value);
    public void realmSet$end(String value);
    public void realmSet$storeTime(String value);
    public void realmSet$name(String value);
    public void realmSet$phoneNumber(String value);
    public void realmSet$remark(String value);
    public void realmSet$persons(Integer value);
}
