/*
 * Declares get and set accessor pairs for the stored fields of a request record: endpoint, url,
 * credentials, session, headers, body, method and source flags.
 */
package io.realm;

import com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue;

public interface com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxyInterface {
    public String realmGet$endpoint();
    public void realmSet$endpoint(String value);
    /**
     * Primitive boolean, so this flag always holds a value, unlike isDatabaseSource.
     */
    public boolean realmGet$handleSSL();
    public void realmSet$handleSSL(boolean value);
    /**
     * App names are held as a RealmList of plain strings rather than related objects.
     */
    public RealmList<String> realmGet$appNames();
    public void realmSet$appNames(RealmList<String> value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$apiKey();
    public void realmSet$apiKey(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$session();
    public void realmSet$session(String value);
    /**
     * Headers are held as a RealmList of RealmKeyValue objects, each carrying its own key and
     * value.
     */
    public RealmList<RealmKeyValue> realmGet$headers();
    public void realmSet$headers(RealmList<RealmKeyValue> value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$method();
    public void realmSet$method(String value);
    /**
     * Boxed Boolean, so unlike handleSSL this getter can return null.
     */
    public Boolean realmGet$isDatabaseSource();
    public void realmSet$isDatabaseSource(Boolean value);
}
