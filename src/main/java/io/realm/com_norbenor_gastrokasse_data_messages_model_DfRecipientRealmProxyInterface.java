/*
 * Declares a realmGet$/realmSet$ pair for each of five string fields of a Realm-stored recipient.
 * Unlike the assigned-object accessors, it has no number or creation time.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxyInterface {
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$objectID();
    public void realmSet$objectID(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
