/*
 * Declares realmGet$/realmSet$ pairs for one order position stored in Realm. Number and flag
 * fields use boxed Integer and Boolean, so each may be null, while serve options are kept as a
 * RealmList of strings.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    /**
     * Boxed Integer, so callers reading count must handle null before unboxing.
     */
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
    public String realmGet$portionType();
    public void realmSet$portionType(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    /**
     * Spelled objectId here, while MealsContainer and the message types use objectID.
     */
    public String realmGet$objectId();
    public void realmSet$objectId(String value);
    public String realmGet$longName();
    public void realmSet$longName(String value);
    public Boolean realmGet$takeAway();
    public void realmSet$takeAway(Boolean value);
    public Integer realmGet$category();
    public void realmSet$category(Integer value);
    public Boolean realmGet$isChanged();
    public void realmSet$isChanged(Boolean value);
    public RealmList<String> realmGet$serveOptions();
    public void realmSet$serveOptions(RealmList<String> value);
    public String realmGet$productNameInvoice();
    public void realmSet$productNameInvoice(String value);
}
