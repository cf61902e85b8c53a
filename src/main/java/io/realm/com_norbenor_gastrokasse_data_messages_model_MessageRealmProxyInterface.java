/*
 * Declares paired accessors for a Realm-stored message: string fields, two list fields and one
 * boolean flag. The list getters return RealmList instances whose element types link the message
 * to assigned objects and to plain string receivers.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_messages_model_MessageRealmProxyInterface {
    /**
     * Links each message to AssignedObject records, the type whose accessors are declared
     * separately.
     */
    public RealmList<com.norbenor.gastrokasse.data.messages.model.AssignedObject> realmGet$assignedObjects();
    public void realmSet$assignedObjects(RealmList<com.norbenor.gastrokasse.data.messages.model.AssignedObject> value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$owner();
    public void realmSet$owner(String value);
    public RealmList<String> realmGet$receivers();
    public void realmSet$receivers(RealmList<String> value);
    public String realmGet$storeTime();
    public void realmSet$storeTime(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$original();
    public void realmSet$original(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$objectID();
    public void realmSet$objectID(String value);
    public String realmGet$sendDate();
    public void realmSet$sendDate(String value);
    public String realmGet$creationTime();
    public void realmSet$creationTime(String value);
    /**
     * A primitive boolean, so unlike the String fields this flag cannot hold null.
     */
    public boolean realmGet$isFailed();
    public void realmSet$isFailed(boolean value);
}
