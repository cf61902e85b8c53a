/*
 * Declares paired realmGet$ and realmSet$ accessors for a user record's userId, name and
 * description, an Employee reference, a Groups reference and the shared objectID, className and
 * storeTime strings.
 */
package io.realm;

import com.norbenor.software.sdk.netconnector.model.authorization.Employee;
import com.norbenor.software.sdk.netconnector.model.authorization.Groups;

public interface com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxyInterface {

    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * Employee and Groups are model-object references, so through these two pairs one user record
     * ties an employee profile to its collection of groups.
     */
    public Employee realmGet$employee();
    public void realmSet$employee(Employee value);
    public Groups realmGet$groups();
    public void realmSet$groups(Groups value);
    public String realmGet$objectID();
    public void realmSet$objectID(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
}
