/*
 * Declares paired get and set accessors for a string key and a string value.
 */
package io.realm;

public interface com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
