/*
 * Declares accessors that group a RealmList of Message objects under a user id string, so the
 * messages are stored and read as one wrapper.
 */
package io.realm;

public interface com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public RealmList<com.norbenor.gastrokasse.data.messages.model.Message> realmGet$messages();
    public void realmSet$messages(RealmList<com.norbenor.gastrokasse.data.messages.model.Message> value);
}
