/*
 * Declares Realm accessors for the current user's data. The user name, password, API key and base
 * URL are stored as strings, and the app names are kept in a RealmList of strings.
 */
package io.realm;

public interface com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxyInterface {
    public String realmGet$userName();
    public String realmGet$userPassword();
    public String realmGet$apikey();
    public String realmGet$baseUrl();
    public RealmList<String> realmGet$appNames();
    public void realmSet$userName(String value);
    public void realmSet$userPassword(String value);
    public void realmSet$apikey(String value);
    public void realmSet$baseUrl(String value);
    public void realmSet$appNames(RealmList<String> value);
}
