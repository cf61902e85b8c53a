/*
 * Declares Realm accessors for a waiter: a uid string, an avatar path string, and a link to an
 * Employee object from the netconnector authorization model.
 */
package io.realm;

import com.norbenor.software.sdk.netconnector.model.authorization.Employee;

public interface com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxyInterface {
    public String realmGet$uid();
    public String realmGet$avatarPath();
    public Employee realmGet$employee();
    public void realmSet$uid(String value);
    public void realmSet$avatarPath(String value);
    public void realmSet$employee(Employee value);
}
