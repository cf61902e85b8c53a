/*
 * Declares Realm accessors for a room: identifiers, a name, headwaiter and cashbox name strings,
 * two card flags, a store time and a list of card types.
 */
package io.realm;

public interface com_norbenor_gastrokasse_rooms_model_RoomRealmProxyInterface {
    public String realmGet$className();
    public String realmGet$objectID();
    public String realmGet$name();
    public String realmGet$headwaiter();
    /**
     * isCardReaderAvailable and isCardPaymentPossible are boxed Booleans, so besides true and
     * false they can be null.
     */
    public Boolean realmGet$isCardReaderAvailable();
    public String realmGet$cashboxName();
    public Boolean realmGet$isCardPaymentPossible();
    public String realmGet$storeTime();
    /**
     * cardTypes is a RealmList of plain strings, not links to other stored objects.
     */
    public RealmList<String> realmGet$cardTypes();
    public void realmSet$className(String value);
    public void realmSet$objectID(String value);
    public void realmSet$name(String value);
    public void realmSet$headwaiter(String value);
    public void realmSet$isCardReaderAvailable(Boolean value);
    public void realmSet$cashboxName(String value);
    public void realmSet$isCardPaymentPossible(Boolean value);
    public void realmSet$storeTime(String value);
    public void realmSet$cardTypes(RealmList<String> value);
}
