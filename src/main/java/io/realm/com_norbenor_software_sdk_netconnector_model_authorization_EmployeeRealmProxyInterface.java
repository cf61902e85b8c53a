/*
 * Declares paired get and set accessors, prefixed realmGet$ and realmSet$, for an employee
 * record's three name strings, an Avatar, a ContactPerson and the objectID, className and
 * storeTime strings.
 */
package io.realm;

import com.norbenor.software.sdk.netconnector.model.authorization.Avatar;
import com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson;

public interface com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxyInterface {

    public String realmGet$name1();
    public void realmSet$name1(String value);
    public String realmGet$name2();
    public void realmSet$name2(String value);
    public String realmGet$name3();
    public void realmSet$name3(String value);
    /**
     * Avatar and ContactPerson are typed as model objects rather than strings, so these two pairs
     * link the employee to other records instead of holding plain values.
     */
    public Avatar realmGet$avatar();
    public void realmSet$avatar(Avatar value);
    public ContactPerson realmGet$contactPerson();
    public void realmSet$contactPerson(ContactPerson value);
    public String realmGet$objectID();
    public void realmSet$objectID(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
}
