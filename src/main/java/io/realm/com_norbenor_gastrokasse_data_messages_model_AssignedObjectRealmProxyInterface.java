/*
 * Declares a realmGet$/realmSet$ pair for each of seven string fields of an assigned object stored
 * in Realm. Callers read and write each field only through these paired methods.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxyInterface {
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$objectID();
    public void realmSet$objectID(String value);
    public String realmGet$creationTime();
    public void realmSet$creationTime(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
}
