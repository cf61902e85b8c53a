/*
 * Routes Realm persistence operations for fifteen model classes to the static helpers of each
 * class's matching RealmProxy. Each method that receives a class or an object first settles which
 * model class applies. It takes the class from the argument, or from a proxy instance's
 * superclass. It then walks one if-else chain of exact equality tests and throws the exception
 * built by getMissingProxyClassException when nothing matches. The immutable MODEL_CLASSES set is
 * the only state shared across calls, and newInstance also fills and clears the object context
 * held by BaseRealm around each proxy construction. Adding or removing a model means editing the
 * set, the schema map and every chain together.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a RealmModule and extending RealmProxyMediator, so its overrides are the concrete
 * implementations behind the mediator API; apart from the static MODEL_CLASSES it declares no
 * fields, so instances carry no state of their own.
 */
@RealmModule
class GSDServicesDatabaseModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the fifteen model classes this mediator accepts, built once in the static
     * initializer and exposed only through getModelClasses. Its members match the keys of
     * getExpectedObjectSchemaInfoMap and the branches of every dispatch chain below; a class
     * present in one of these places but absent from another would make some operations succeed
     * for it while others throw.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Filled as a mutable local first and published to MODEL_CLASSES only after all fifteen
        // adds, so the field is never observed half-populated or in modifiable form.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(15);
        // Each entry is a class literal, so removing or moving a model class breaks the build here
        // instead of failing later at runtime.
        modelClasses.add(com.norbenor.software.sdk.netconnector.CurrentUserData.class);
        modelClasses.add(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class);
        modelClasses.add(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class);
        modelClasses.add(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class);
        modelClasses.add(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class);
        modelClasses.add(com.norbenor.software.sdk.netconnector.model.authorization.Group.class);
        modelClasses.add(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class);
        modelClasses.add(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class);
        modelClasses.add(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class);
        modelClasses.add(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class);
        modelClasses.add(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class);
        modelClasses.add(com.norbenor.software.sdk.netconnector.request.model.RequestData.class);
        modelClasses.add(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class);
        modelClasses.add(com.norbenor.software.sdk.securedata.model.SecureData.class);
        modelClasses.add(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class);
        // Wrapping with unmodifiableSet makes any add or remove through the published set throw
        // UnsupportedOperationException, so callers of getModelClasses cannot change which classes
        // the mediator serves; the mutable local is not kept anywhere else.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a brand-new map on every call, pairing each model class with the schema description
     * its proxy reports; nothing is cached, so a caller may alter the returned map without
     * affecting later calls or MODEL_CLASSES.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(15);
        // Each value comes from a static call on that class's own proxy, so the expected schema
        // for a model is whatever its proxy describes; this mediator only collects the answers
        // under the matching class key.
        infoMap.put(com.norbenor.software.sdk.netconnector.CurrentUserData.class, io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class, io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class, io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class, io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class, io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.netconnector.model.authorization.Group.class, io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class, io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class, io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class, io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class, io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class, io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.netconnector.request.model.RequestData.class, io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class, io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.securedata.model.SecureData.class, io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class, io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.getExpectedObjectSchemaInfo());
        // The result holds fifteen entries, one for each class in MODEL_CLASSES; HashMap iteration
        // order has no meaning, so callers must not rely on the order in which classes appear.
        return infoMap;
    }

    /**
     * Produces the column information for one model class by passing schemaInfo straight to that
     * class's proxy; the mediator reads nothing from schemaInfo itself and only decides which
     * proxy receives it.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation through the base class's checkClass runs before any comparison, so whatever
        // it rejects never reaches a proxy's createColumnInfo.
        checkClass(clazz);

        // The tests use exact Class equality: a subclass of CurrentUserData, or any class not
        // listed, fails every test and reaches the throw at the end. The chain is linear, so
        // Recipient, the last entry, matches only after fourteen failed comparisons.
        if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
            return io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
            return io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
            return io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
            return io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the fifteen listed classes; the base class builds
        // the exception and this method throws it, so no ColumnInfo is ever returned for an
        // unknown class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a fixed string literal instead of computing it from the Class
     * object, so the name the rest of the program receives for a class is exactly the literal
     * written in its branch; each literal here equals the class's simple name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before the chain, so a class that checkClass rejects produces no name lookup at
        // all.
        checkClass(clazz);

        if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
            return "CurrentUserData";
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
            return "Avatar";
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
            return "ContactPerson";
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
            return "DatabaseInfo";
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
            return "Employee";
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
            return "Group";
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
            // Group and Groups are distinct model classes with distinct literals; because equality
            // is exact, Groups.class yields "Groups" and never falls into the Group branch above
            // it.
            return "Groups";
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
            return "LoggedUser";
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
            return "EmailAccount";
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
            return "MailAttachment";
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
            return "RealmKeyValue";
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
            return "RequestData";
        } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
            return "RealmIntention";
        } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
            return "SecureData";
        } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
            return "Recipient";
        }
        // Unknown classes end here rather than receiving a default or empty name.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Wraps an existing row as a managed object of clazz. The realm, row, column info,
     * default-value flag and excluded field list are placed into the object context, and then a
     * no-argument proxy constructor for the requested class runs. Because the proxy constructors
     * take no arguments, that context is the only path in this method by which these five values
     * can reach the new instance.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once into a local, so set and clear below act on the very same
        // object even if objectContext were to hand out a different one later.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here; a value of any
            // other type throws ClassCastException inside the try, so the finally block still
            // clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Because the context is set before this check, a rejected class still passes through
            // finally, and the context is cleared on both the success and the failure path.
            checkClass(clazz);

            if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
                // clazz.cast checks that the new proxy is an instance of the requested model type
                // and returns it typed as E; the proxy being a subtype of its model is also what
                // lets the object-based methods recover the model class with getSuperclass.
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy());
            } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
                return clazz.cast(new io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy());
            }
            // Unknown classes fail here after the context has already been set; the finally block
            // below undoes that before the exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally guarantees that, whether a proxy was returned or an exception
            // was thrown, the context no longer holds this call's realm, row or column info when
            // the next newInstance call fills it.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same unmodifiable instance on every call rather than a copy; callers may
        // read and iterate it, but any mutation attempt throws.
        return MODEL_CLASSES;
    }

    /**
     * Makes obj managed in realm by delegating to the matching proxy's copyOrUpdate and passing
     * update, cache and flags through unchanged. Unlike the class-based methods it never calls
     * checkClass, so an unlisted class is stopped only by the final throw. The column info handed
     * to the proxy is read from the realm's own schema rather than created here.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a proxy instance, so getSuperclass yields its model class; an
        // unmanaged object is taken as is. For example, a managed Avatar is an Avatar proxy whose
        // superclass is Avatar, and a plain new Avatar gives Avatar directly, so both take the
        // Avatar branch. A null obj fails at getClass with NullPointerException before any branch
        // runs.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Branch order follows MODEL_CLASSES; since each test is exact equality, reordering the
        // branches would change only how many comparisons precede a match, never which proxy is
        // chosen.
        if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
            // The column info from realm.getSchema() is cast to the proxy's nested column-info
            // type; if the schema held a different ColumnInfo subtype for this class, that cast
            // would throw ClassCastException before any copying starts. The proxy's result is cast
            // back to clazz so the caller receives its own type.
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.CurrentUserDataColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.CurrentUserData.class), (com.norbenor.software.sdk.netconnector.CurrentUserData) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.AvatarColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class), (com.norbenor.software.sdk.netconnector.model.authorization.Avatar) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.ContactPersonColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class), (com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.DatabaseInfoColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class), (com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.EmployeeColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class), (com.norbenor.software.sdk.netconnector.model.authorization.Employee) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.GroupColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.model.authorization.Group.class), (com.norbenor.software.sdk.netconnector.model.authorization.Group) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.GroupsColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class), (com.norbenor.software.sdk.netconnector.model.authorization.Groups) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.LoggedUserColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class), (com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.EmailAccountColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class), (com.norbenor.software.sdk.netconnector.request.mail.EmailAccount) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.MailAttachmentColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class), (com.norbenor.software.sdk.netconnector.request.mail.MailAttachment) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.RealmKeyValueColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class), (com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.RequestDataColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.netconnector.request.model.RequestData.class), (com.norbenor.software.sdk.netconnector.request.model.RequestData) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.RealmIntentionColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class), (com.norbenor.software.sdk.offlinetools.api.model.RealmIntention) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.SecureDataColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.securedata.model.SecureData.class), (com.norbenor.software.sdk.securedata.model.SecureData) obj, update, cache, flags));
        } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.copyOrUpdate(realm, (io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.RecipientColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class), (com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient) obj, update, cache, flags));
        }
        // Only classes outside the fifteen reach this line, including a non-proxy subclass of a
        // listed model, since its own class equals none of them.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object as a new row through its proxy's static insert. The caller's cache map,
     * holding Long values keyed by model object, is passed straight through, so entries the proxy
     * adds stay visible to the caller and to later inserts that reuse the same map. Nothing is
     * returned.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Uses the same class resolution as copyOrUpdate: a proxy is mapped to its superclass and
        // anything else to its own class. With no checkClass before the chain, the final else is
        // the only rejection of an unknown class.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each branch casts object to the model type before the call; the cast matches the branch
        // because the branch was chosen by that exact class, or by the direct superclass for a
        // proxy.
        if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.CurrentUserData) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Avatar) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Employee) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Group) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Groups) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.request.mail.EmailAccount) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.request.mail.MailAttachment) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.request.model.RequestData) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
            io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.insert(realm, (com.norbenor.software.sdk.offlinetools.api.model.RealmIntention) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
            io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.insert(realm, (com.norbenor.software.sdk.securedata.model.SecureData) object, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
            io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.insert(realm, (com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient) object, cache);
        } else {
            // Thrown before anything is written for the object, so an unknown class leaves realm
            // and cache untouched by this call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection in two stages: the first element picks the proxy and is inserted alone,
     * then the remaining elements go to that same proxy through the already advanced iterator. An
     * empty collection does nothing at all, not even a class check.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages; the proxy's bulk insert continues from wherever this
        // method left it, which is why it is advanced past the first element before the bulk call.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null until the first element is read and is used only for the first dispatch.
        RealmModel object = null;
        // One cache serves the whole collection and is created with an initial capacity equal to
        // the element count, so a three-element list gives new HashMap(3). It is handed first to
        // the single insert and then to the bulk insert, so entries made for the first element
        // remain present while the rest are written.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements this block is skipped and the method returns without calling any proxy.
        if (iterator.hasNext()) {
            // The first object's class decides which proxy inserts the rest of the collection.
            object = iterator.next();
            // Only the first element's class is examined; later elements are never classified in
            // this method, so the collection is expected to hold a single model class.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The class found here is kept in clazz and reused by the second chain, so every
            // remaining element is sent to the proxy chosen for the first one.
            if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.CurrentUserData) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Avatar) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Employee) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Group) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Groups) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.request.mail.EmailAccount) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.request.mail.MailAttachment) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.insert(realm, (com.norbenor.software.sdk.netconnector.request.model.RequestData) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
                io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.insert(realm, (com.norbenor.software.sdk.offlinetools.api.model.RealmIntention) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
                io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.insert(realm, (com.norbenor.software.sdk.securedata.model.SecureData) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
                io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.insert(realm, (com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient) object, cache);
            } else {
                // An unknown first element aborts the whole call before anything is written here,
                // and the remaining elements are never read from the iterator.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, whose only item the single insert above has
            // already handled. Example: five RealmKeyValue objects give one single insert for the
            // first and one bulk call that consumes the other four.
            if (iterator.hasNext()) {
                if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
                    // The bulk form takes the shared iterator, not the collection; a fresh
                    // objects.iterator() here would start again at the first element and hand it
                    // to the proxy a second time.
                    io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
                    io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
                    io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
                    io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Like the single insert, but routed to each proxy's insertOrUpdate, so the proxy decides
     * whether an existing row is updated or a new one is added; this method only picks the proxy
     * and forwards obj together with the caller's cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A null obj ends with NullPointerException from getClass, while a managed proxy resolves
        // to its model class through getSuperclass.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Covers the same fifteen classes in the same order as insert; if a class appeared in one
        // chain but not the other, objects of that class could be inserted but not upserted, or
        // the reverse.
        if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.CurrentUserData) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Avatar) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Employee) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Group) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Groups) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.request.mail.EmailAccount) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.request.mail.MailAttachment) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
            io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.request.model.RequestData) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
            io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.offlinetools.api.model.RealmIntention) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
            io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.securedata.model.SecureData) obj, cache);
        } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
            io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient) obj, cache);
        } else {
            // Unlisted classes throw before any proxy is called, leaving cache unchanged by this
            // call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Follows the same two-stage pattern as the collection insert, but uses insertOrUpdate for
     * both the first element and the remainder, with one cache map shared across both stages.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Allocated from objects.size() before any element is read, so an empty collection still
        // creates this map even though it is never used.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            // The first object's class decides which proxy inserts or updates the rest of the collection.
            object = iterator.next();
            // Class resolution applies to the first element only; a null first element fails here
            // with NullPointerException from getClass.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The clazz chosen here also drives the bulk chain below, so all remaining elements
            // are upserted through this same proxy.
            if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.CurrentUserData) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Avatar) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Employee) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Group) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.Groups) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.request.mail.EmailAccount) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.request.mail.MailAttachment) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
                io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.netconnector.request.model.RequestData) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
                io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.offlinetools.api.model.RealmIntention) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
                io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.securedata.model.SecureData) object, cache);
            } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
                io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.insertOrUpdate(realm, (com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient) object, cache);
            } else {
                // Throwing here leaves every element after the first unread and unwritten by this
                // call.
                throw getMissingProxyClassException(clazz);
            }
            // Entered only when a second element exists; a two-element collection gives one single
            // call and one bulk call that covers the last element.
            if (iterator.hasNext()) {
                if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
                    // The iterator already points past the first element, so the proxy's bulk pass
                    // begins at the second element and the first is not forwarded twice.
                    io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
                    io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
                    io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
                    io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
                    io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of the requested class from an org.json JSONObject by handing
     * realm, json and the update flag to the proxy; nothing here catches JSONException, so any
     * raised by the proxy reaches the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Here the class comes from the caller rather than from an instance, and checkClass
        // validates it before the chain, as in createColumnInfo.
        checkClass(clazz);

        // clazz.cast returns the proxy's result typed as E; a null result passes through cast as
        // null, while a result of an unrelated type would throw ClassCastException.
        if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Unknown classes throw before json is read, so the JSONObject is left untouched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of the JSONObject method, in which the proxy reads one object from an
     * Android JsonReader that the caller has already positioned. There is no update flag, so how
     * an object that already exists is treated is left entirely to the proxy, and any IOException
     * from reading propagates.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validates the caller-supplied class before any reading happens.
        checkClass(clazz);

        // This method neither opens nor closes the reader, and where the reader stands after a
        // successful call depends only on how much the proxy consumed.
        if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached without reading from the reader, so its position is unchanged when an
            // unlisted class is rejected.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of realmObject through the matching proxy, limited by maxDepth.
     * The caller's cache map of CacheData entries is passed through unchanged, so the proxy shares
     * it with the caller for the duration of the copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is applied unconditionally, unlike the other object-based methods, so
        // realmObject is expected to be a proxy instance. An unmanaged instance resolves to its
        // own superclass instead, and unless that superclass is one of the fifteen listed classes
        // the call ends at the throw.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // A null realmObject fails on the line above with NullPointerException before this chain
        // is reached.
        if (clazz.equals(com.norbenor.software.sdk.netconnector.CurrentUserData.class)) {
            // The current depth is passed as the literal 0, so realmObject is treated as depth
            // zero and maxDepth is counted from it; how the limit is applied to nested objects is
            // decided inside the proxy.
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_CurrentUserDataRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.CurrentUserData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Avatar.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_AvatarRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.model.authorization.Avatar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_ContactPersonRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.model.authorization.ContactPerson) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_DatabaseInfoRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.model.authorization.DatabaseInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Employee.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_EmployeeRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.model.authorization.Employee) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Group.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.model.authorization.Group) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.Groups.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_GroupsRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.model.authorization.Groups) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_model_authorization_LoggedUserRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.model.authorization.LoggedUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.EmailAccount.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_mail_EmailAccountRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.request.mail.EmailAccount) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.mail.MailAttachment.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_mail_MailAttachmentRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.request.mail.MailAttachment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_model_RealmKeyValueRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.request.model.RealmKeyValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.netconnector.request.model.RequestData.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_netconnector_request_model_RequestDataRealmProxy.createDetachedCopy((com.norbenor.software.sdk.netconnector.request.model.RequestData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.offlinetools.api.model.RealmIntention.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_offlinetools_api_model_RealmIntentionRealmProxy.createDetachedCopy((com.norbenor.software.sdk.offlinetools.api.model.RealmIntention) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.securedata.model.SecureData.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_securedata_model_SecureDataRealmProxy.createDetachedCopy((com.norbenor.software.sdk.securedata.model.SecureData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient.class)) {
            return clazz.cast(io.realm.com_norbenor_software_sdk_viewcomponents_userpicker_recipientrepository_RecipientRealmProxy.createDetachedCopy((com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.Recipient) realmObject, 0, maxDepth, cache));
        } else {
            // Nothing is copied for an unrecognised class, and cache is left as the caller passed
            // it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true regardless of state or arguments, so every caller of this method on
     * this mediator receives true.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
