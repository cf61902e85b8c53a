/*
 * Declares paired realmGet$ and realmSet$ accessors for a group's name and description, plus the
 * objectID, className and storeTime strings that the employee and user interfaces also declare.
 */
package io.realm;

public interface com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxyInterface {

    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$objectID();
    public void realmSet$objectID(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
}
