/*
 * Declares get and set accessor pairs for an intention record: its uuid, class name, integer
 * priority, last failure reason and follow id.
 */
package io.realm;

public interface com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public int realmGet$priority();
    public void realmSet$priority(int value);
    public String realmGet$lastFailReason();
    public void realmSet$lastFailReason(String value);
    public String realmGet$followId();
    public void realmSet$followId(String value);
}
