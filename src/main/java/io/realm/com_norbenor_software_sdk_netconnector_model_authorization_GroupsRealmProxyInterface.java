/*
 * Declares accessors for a collection of groups: a String id, two Integer counts and a RealmList
 * holding the Group records themselves.
 */
package io.realm;

import com.norbenor.software.sdk.netconnector.model.authorization.Group;

public interface com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The counts use Integer rather than int, so either one can hold null.
     */
    public Integer realmGet$count();
    public void realmSet$count(Integer value);
    public Integer realmGet$unfilteredCount();
    public void realmSet$unfilteredCount(Integer value);
    public RealmList<Group> realmGet$groups();
    public void realmSet$groups(RealmList<Group> value);
}
