/*
 * Binds the model class Table to a Realm-managed row with six string columns, of which objectID is
 * the primary key. TableColumnInfo resolves each column's index from the live schema, and each
 * proxy instance takes its realm, row and column info from the thread-local object context during
 * realm$injectObjectContext. Its getters and setters then check the realm and read or write that
 * row directly. Static helpers bring data into the realm: JSON object or stream import,
 * copyOrUpdate (which chooses between copy for a new row and update for a row found by key),
 * insert and insertOrUpdate (which write through the native table pointer), and createDetachedCopy
 * (which builds unmanaged copies). Every site that constructs a proxy must set the object context
 * first and clear it afterwards, and callers pass identity caches so that each source object maps
 * to one row or copy per operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model Table whose field accessors are redirected to a database row. An instance
 * is usable only after realm$injectObjectContext has bound it to a realm and row.
 */
public class com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy extends com.norbenor.gastrokasse.data.vouchers.model.Table
    implements RealmObjectProxy, com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface {

    /**
     * Holds the runtime column index of each of the six persisted fields. These indices come from
     * the schema actually opened, not from fixed positions, so every row access in this class goes
     * through them.
     */
    static final class TableColumnInfo extends ColumnInfo {
        long objectIDIndex;
        long classNameIndex;
        long storeTimeIndex;
        long remarkIndex;
        long roomIndex;
        long numberIndex;
        /**
         * Highest column index in the "Table" schema. copy and update pass it to OsObjectBuilder
         * alongside the per-field indices.
         */
        long maxColumnIndexValue;

        TableColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 here is the number of columns registered below, one for each addColumnDetails
            // call.
            super(6);
            // The internal class name "Table" must match createExpectedObjectSchemaInfo,
            // getSimpleClassName and ClassNameHelper, or the lookup targets a different schema
            // entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Table");
            // The Java field name and the stored column name are both "objectID". The returned
            // index is what realmGet$objectID and the primary-key searches use.
            this.objectIDIndex = addColumnDetails("objectID", "objectID", objectSchemaInfo);
            this.classNameIndex = addColumnDetails("className", "className", objectSchemaInfo);
            this.storeTimeIndex = addColumnDetails("storeTime", "storeTime", objectSchemaInfo);
            this.remarkIndex = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.roomIndex = addColumnDetails("room", "room", objectSchemaInfo);
            this.numberIndex = addColumnDetails("number", "number", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor. The base class copies its own state according to mutable, then
         * copy(src, this) fills in the six indices and the maximum index.
         */
        TableColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used by the base class to produce mutable or immutable snapshots of this column
            // info.
            return new TableColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so passing any other ColumnInfo subclass
            // raises ClassCastException.
            final TableColumnInfo src = (TableColumnInfo) rawSrc;
            final TableColumnInfo dst = (TableColumnInfo) rawDst;
            dst.objectIDIndex = src.objectIDIndex;
            dst.classNameIndex = src.classNameIndex;
            dst.storeTimeIndex = src.storeTimeIndex;
            dst.remarkIndex = src.remarkIndex;
            dst.roomIndex = src.roomIndex;
            dst.numberIndex = src.numberIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class load from createExpectedObjectSchemaInfo and shared by all callers of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext. It stays null on a proxy that was never
     * injected, and every accessor would then fail.
     */
    private TableColumnInfo columnInfo;
    /**
     * Carries the realm, row, default-value flag and excluded fields for this instance. The
     * accessors consult it on every call.
     */
    private ProxyState<com.norbenor.gastrokasse.data.vouchers.model.Table> proxyState;

    /**
     * The body dereferences proxyState, so injection must already have filled it when the body
     * runs. That is why each creation site in this class sets BaseRealm.objectContext just before
     * new.
     */
    com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy() {
        // After this call isUnderConstruction reports false, and the setters switch from their
        // construction branch to normal row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns without touching anything, so an already bound proxy keeps its
        // original realm and row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and holds the values placed there by the creation site, such
        // as newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TableColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.norbenor.gastrokasse.data.vouchers.model.Table>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still being constructed
        // are written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$objectID() {
        // Validity is checked before every row read, so use after the realm becomes unusable is
        // reported here.
        proxyState.getRealm$realm().checkIfValid();
        // A null stored in the nullable objectID column comes back as null.
        return proxyState.getRow$realm().getString(columnInfo.objectIDIndex);
    }

    @Override
    public void realmSet$objectID(String value) {
        // Any value assigned while the proxy is still under construction is discarded. The row
        // therefore keeps the key it was created with, whatever the acceptDefault flag says.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction the call always throws, even if value equals the current key. The
        // only way to obtain a different key is to create a new row.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'objectID' cannot be changed after object was created.
        throw new RealmException("Primary key field 'objectID' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$className() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.classNameIndex);
    }

    @Override
    public void realmSet$className(String value) {
        // Construction branch. With acceptDefaultValue false the value is dropped. Otherwise it is
        // written through the underlying table with a trailing true flag, which the
        // post-construction path does not pass.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null is stored as a real null, which the schema permits because className is not
            // marked required.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.classNameIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.classNameIndex, row$realm.getIndex(), value, true);
            }
            // Returning here skips checkIfValid and the plain row write below, so a
            // construction-time value is written at most once.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Post-construction path. A null clears the column, and any other string replaces it. For
        // example, setting "X" and then null leaves the column null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.classNameIndex, value);
        }
    }

    @Override
    public String realmGet$storeTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.storeTimeIndex);
    }

    @Override
    public void realmSet$storeTime(String value) {
        // Same construction rules as realmSet$className: the value is dropped unless
        // acceptDefaultValue is set, and it is written with the trailing true flag otherwise.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.storeTimeIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.storeTimeIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears storeTime. No format check is applied, so any string is stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.storeTimeIndex, value);
        }
    }

    @Override
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    @Override
    public void realmSet$remark(String value) {
        // Same construction handling as the other nullable string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.remarkIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.remarkIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears remark, and any string, including an empty one, is stored unchanged.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
        }
    }

    @Override
    public String realmGet$room() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.roomIndex);
    }

    @Override
    public void realmSet$room(String value) {
        // Same construction handling as the other nullable string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.roomIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.roomIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears room, and any other string replaces it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.roomIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.roomIndex, value);
        }
    }

    @Override
    public String realmGet$number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.numberIndex);
    }

    @Override
    public void realmSet$number(String value) {
        // Same construction handling as the other nullable string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.numberIndex, row$realm.getIndex(), true);
            } else {
                row$realm.getTable().setString(columnInfo.numberIndex, row$realm.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Despite the name, number is a string column, so the value is stored exactly as given
        // with no numeric parsing.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.numberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.numberIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is declared with 6 persisted properties and 0 computed ones, matching the
        // six calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Table", 6, 0);
        // The three flags are isPrimaryKey, isIndexed and isRequired. objectID is an indexed
        // primary key and not required, so null is an allowed key value.
        builder.addPersistedProperty("objectID", RealmFieldType.STRING, true, true, false);
        // The remaining five columns are plain, unindexed, optional strings.
        builder.addPersistedProperty("className", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("storeTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("room", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("number", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema of an opened realm. The result supplies the indices that every
     * accessor and static helper here relies on.
     */
    public static TableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TableColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Table";
    }

    public static final class ClassNameHelper {
        /**
         * Must stay equal to the name used in TableColumnInfo and createExpectedObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "Table";
    }

    /**
     * With update true, the method first looks for a row whose objectID equals the JSON key and
     * wraps it if found. Otherwise it creates a new row keyed by the JSON value, and throws if the
     * key field is missing. Example: with update true and {"objectID":"7","room":"A"}, an existing
     * row "7" gets room "A" and its other columns stay untouched. With update false the same JSON
     * always asks createObjectInternal for a new row "7".
     */
    public static com.norbenor.gastrokasse.data.vouchers.model.Table createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclusion list means no field is held back when a new row is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.norbenor.gastrokasse.data.vouchers.model.Table obj = null;
        if (update) {
            io.realm.internal.Table table = realm.getTable(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
            TableColumnInfo columnInfo = (TableColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
            long pkColumnIndex = columnInfo.objectIDIndex;
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            // JSONObject.isNull also returns true when the key is absent, so a JSON without
            // objectID searches for a row with a null key rather than failing at this point.
            if (json.isNull("objectID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("objectID"));
            }
            // NO_MATCH leaves obj null, and the method falls through to the creation branch below.
            if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is bound with acceptDefaultValue false, so
                    // construction-time setter calls cannot overwrite its stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.norbenor.gastrokasse.data.vouchers.model.Table.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy();
                } finally {
                    // Clearing in finally ensures that a failed construction does not leave this
                    // row in the thread's context for the next proxy created there.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // This branch is reached when update is false or no row matched. Only here does a
            // missing key raise IllegalArgumentException.
            if (json.has("objectID")) {
                if (json.isNull("objectID")) {
                    // An explicit JSON null creates the row with a null primary key, which the
                    // schema allows.
                    obj = (io.realm.com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy) realm.createObjectInternal(com.norbenor.gastrokasse.data.vouchers.model.Table.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy) realm.createObjectInternal(com.norbenor.gastrokasse.data.vouchers.model.Table.class, json.getString("objectID"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectID'.");
            }
        }

        // From here on, writes go through the managed proxy's setters, so each one is applied to
        // the row at once.
        final com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface objProxy = (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) obj;
        // Only keys present in the JSON are applied. A present null clears the column, while an
        // absent key leaves the existing or freshly created value as it was.
        if (json.has("className")) {
            if (json.isNull("className")) {
                objProxy.realmSet$className(null);
            } else {
                objProxy.realmSet$className((String) json.getString("className"));
            }
        }
        if (json.has("storeTime")) {
            if (json.isNull("storeTime")) {
                objProxy.realmSet$storeTime(null);
            } else {
                objProxy.realmSet$storeTime((String) json.getString("storeTime"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                objProxy.realmSet$remark(null);
            } else {
                objProxy.realmSet$remark((String) json.getString("remark"));
            }
        }
        if (json.has("room")) {
            if (json.isNull("room")) {
                objProxy.realmSet$room(null);
            } else {
                objProxy.realmSet$room((String) json.getString("room"));
            }
        }
        if (json.has("number")) {
            if (json.isNull("number")) {
                objProxy.realmSet$number(null);
            } else {
                objProxy.realmSet$number((String) json.getString("number"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Table, then copies it into the realm. Unknown names
     * are skipped, and a repeated name overwrites the earlier value because the fields are set in
     * stream order.
     */
    public static com.norbenor.gastrokasse.data.vouchers.model.Table createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The flag is set for both a string key and a null key. Only a completely missing objectID
        // name leads to the exception after the object has been read.
        boolean jsonHasPrimaryKey = false;
        final com.norbenor.gastrokasse.data.vouchers.model.Table obj = new com.norbenor.gastrokasse.data.vouchers.model.Table();
        final com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface objProxy = (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("objectID")) {
                // skipValue consumes the null token. Without it, the next nextName call would find
                // a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$objectID(null);
                } else {
                    objProxy.realmSet$objectID((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("className")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$className(null);
                } else {
                    objProxy.realmSet$className((String) reader.nextString());
                }
            } else if (name.equals("storeTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$storeTime(null);
                } else {
                    objProxy.realmSet$storeTime((String) reader.nextString());
                }
            } else if (name.equals("remark")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$remark(null);
                } else {
                    objProxy.realmSet$remark((String) reader.nextString());
                }
            } else if (name.equals("room")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$room(null);
                } else {
                    objProxy.realmSet$room((String) reader.nextString());
                }
            } else if (name.equals("number")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                } else {
                    objProxy.realmSet$number((String) reader.nextString());
                }
            } else {
                // Values for unrecognised names, including nested objects or arrays, are consumed
                // whole so that the reader stays aligned for the next name.
                reader.skipValue();
            }
        }
        // The closing brace is consumed before the key check, so the reader sits past this object
        // even when the exception is thrown.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'objectID'.");
        }
        // The fully populated unmanaged object is handed to copyToRealm, which creates the managed
        // row and returns its proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before new, because the
     * constructor depends on injection having run, and is cleared straight after.
     */
    private static com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy gets acceptDefaultValue false and no excluded fields, so construction does not
        // rewrite the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.norbenor.gastrokasse.data.vouchers.model.Table.class), false, Collections.<String> emptyList());
        io.realm.com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy obj = new io.realm.com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Table for object. An object already managed by a realm at the same path is
     * returned as is. Otherwise the method copies object into a new row, or, when update is true
     * and a row with the same objectID exists, overwrites that row. Example: with update true and
     * key "5" present, the row found for "5" is wrapped, cached and then filled by update. If "5"
     * is absent, canUpdate becomes false and copy creates the row.
     */
    public static com.norbenor.gastrokasse.data.vouchers.model.Table copyOrUpdate(Realm realm, TableColumnInfo columnInfo, com.norbenor.gastrokasse.data.vouchers.model.Table object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Managed objects from a realm opened on another thread are rejected before any
                // lookup or write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different realm file falls through, and the object's values
                // are copied into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. If a source already has a proxy from earlier in
        // the same operation, that proxy is returned and nothing is written again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.norbenor.gastrokasse.data.vouchers.model.Table) cachedRealmObject;
        }

        com.norbenor.gastrokasse.data.vouchers.model.Table realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            io.realm.internal.Table table = realm.getTable(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
            long pkColumnIndex = columnInfo.objectIDIndex;
            String value = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$objectID();
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            // A null key is looked up with findFirstNull, because null is a legal primary-key
            // value in this schema.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy();
                    // The proxy is cached before update runs, so other references to the same
                    // source during this operation resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row carries this key, so the method falls back to creating one, even though
                // the caller asked for an update.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding all six values of newObject, nulls included, and returns a proxy
     * bound to it. A source already present in cache returns the earlier result without creating a
     * second row.
     */
    public static com.norbenor.gastrokasse.data.vouchers.model.Table copy(Realm realm, TableColumnInfo columnInfo, com.norbenor.gastrokasse.data.vouchers.model.Table newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.norbenor.gastrokasse.data.vouchers.model.Table) cachedRealmObject;
        }

        com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface realmObjectSource = (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) newObject;

        io.realm.internal.Table table = realm.getTable(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
        // The builder collects column writes and applies them together when createNewObject or
        // updateExistingObject is called, using the flags passed in by the caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIDIndex, realmObjectSource.realmGet$objectID());
        builder.addString(columnInfo.classNameIndex, realmObjectSource.realmGet$className());
        builder.addString(columnInfo.storeTimeIndex, realmObjectSource.realmGet$storeTime());
        builder.addString(columnInfo.remarkIndex, realmObjectSource.realmGet$remark());
        builder.addString(columnInfo.roomIndex, realmObjectSource.realmGet$room());
        builder.addString(columnInfo.numberIndex, realmObjectSource.realmGet$number());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is constructed with the context set by newProxyInstance, so it is bound to the
        // row just created.
        io.realm.com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the source here means later references to it within the same operation reuse
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object straight to the table through the native pointer, without building a proxy,
     * and returns the row index. A key that already exists is an error. An object already managed
     * at the same realm path only has its current row index returned.
     */
    public static long insert(Realm realm, com.norbenor.gastrokasse.data.vouchers.model.Table object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        io.realm.internal.Table table = realm.getTable(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
        long tableNativePtr = table.getNativePtr();
        TableColumnInfo columnInfo = (TableColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
        long pkColumnIndex = columnInfo.objectIDIndex;
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        String primaryKeyValue = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$objectID();
        if (primaryKeyValue == null) {
            // The search mirrors the nullability of the key, so a null objectID matches an
            // existing null-keyed row.
            rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            // OsObject.createRowWithPrimaryKey creates the row with the key already set, and its
            // index is what the field writes below target.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A matching key aborts the insert with an exception, so the cache update and field
            // writes below are never reached for a duplicate.
            io.realm.internal.Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Callers that insert linked graphs can use this mapping to find the row index of an
        // object already written.
        cache.put(object, rowIndex);
        String realmGet$className = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$className();
        // Null values are skipped rather than written as null, so those columns keep whatever
        // value the newly created row started with.
        if (realmGet$className != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        }
        String realmGet$storeTime = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$storeTime();
        if (realmGet$storeTime != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
        }
        String realmGet$remark = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        }
        String realmGet$room = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$room();
        if (realmGet$room != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.roomIndex, rowIndex, realmGet$room, false);
        }
        String realmGet$number = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator. Objects already in cache are skipped, so an object that appears twice is
     * written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        io.realm.internal.Table table = realm.getTable(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
        long tableNativePtr = table.getNativePtr();
        TableColumnInfo columnInfo = (TableColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
        long pkColumnIndex = columnInfo.objectIDIndex;
        com.norbenor.gastrokasse.data.vouchers.model.Table object = null;
        while (objects.hasNext()) {
            object = (com.norbenor.gastrokasse.data.vouchers.model.Table) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed at this realm path are only recorded with their existing
                // row index and are not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                String primaryKeyValue = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$objectID();
                if (primaryKeyValue == null) {
                    rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // If two distinct objects in the batch share a key, the first creates the row
                    // and the second throws here. Rows written before the throw are not undone in
                    // this method.
                    io.realm.internal.Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$className = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$className();
                // As in the single-object insert, nulls are skipped and those columns keep the new
                // row's initial value.
                if (realmGet$className != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
                }
                String realmGet$storeTime = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$storeTime();
                if (realmGet$storeTime != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
                }
                String realmGet$remark = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$remark();
                if (realmGet$remark != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                }
                String realmGet$room = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$room();
                if (realmGet$room != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.roomIndex, rowIndex, realmGet$room, false);
                }
                String realmGet$number = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of rejected. Every
     * field is then written, and a null value is written as null. Example: a row "9" with room "A"
     * and an object "9" with room null ends with room cleared.
     */
    public static long insertOrUpdate(Realm realm, com.norbenor.gastrokasse.data.vouchers.model.Table object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        io.realm.internal.Table table = realm.getTable(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
        long tableNativePtr = table.getNativePtr();
        TableColumnInfo columnInfo = (TableColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
        long pkColumnIndex = columnInfo.objectIDIndex;
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        String primaryKeyValue = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$objectID();
        if (primaryKeyValue == null) {
            rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When the key is not found, a new row is created. Either way rowIndex now refers to the
        // row that receives the writes below.
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache entry records the row index for callers that resolve links between inserted
        // objects.
        cache.put(object, rowIndex);
        String realmGet$className = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$className();
        if (realmGet$className != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        } else {
            // Unlike insert, null is written explicitly, so an update clears any value stored
            // before.
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
        }
        String realmGet$storeTime = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$storeTime();
        if (realmGet$storeTime != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, false);
        }
        String realmGet$remark = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$remark();
        if (realmGet$remark != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
        }
        String realmGet$room = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$room();
        if (realmGet$room != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.roomIndex, rowIndex, realmGet$room, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.roomIndex, rowIndex, false);
        }
        String realmGet$number = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$number();
        if (realmGet$number != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same lookup-once setup and cache skipping as the batch
     * insert. If two distinct objects share a key, both map to one row, and the values of the
     * later one end up in it.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        io.realm.internal.Table table = realm.getTable(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
        long tableNativePtr = table.getNativePtr();
        TableColumnInfo columnInfo = (TableColumnInfo) realm.getSchema().getColumnInfo(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
        long pkColumnIndex = columnInfo.objectIDIndex;
        com.norbenor.gastrokasse.data.vouchers.model.Table object = null;
        while (objects.hasNext()) {
            object = (com.norbenor.gastrokasse.data.vouchers.model.Table) objects.next();
            if(!cache.containsKey(object)) {
                // Objects already managed at this realm path are recorded with their row index and
                // not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                String primaryKeyValue = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$objectID();
                if (primaryKeyValue == null) {
                    rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    // A missing key creates the row, and an existing key is reused without any
                    // error.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$className = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$className();
                if (realmGet$className != null) {
                    // Every column is written, and nulls clear stored values just as in the
                    // single-object form.
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
                } else {
                    io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
                }
                String realmGet$storeTime = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$storeTime();
                if (realmGet$storeTime != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
                } else {
                    io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, false);
                }
                String realmGet$remark = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$remark();
                if (realmGet$remark != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                } else {
                    io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
                }
                String realmGet$room = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$room();
                if (realmGet$room != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.roomIndex, rowIndex, realmGet$room, false);
                } else {
                    io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.roomIndex, rowIndex, false);
                }
                String realmGet$number = ((com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) object).realmGet$number();
                if (realmGet$number != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.numberIndex, rowIndex, realmGet$number, false);
                } else {
                    io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.numberIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Table holding the current values of realmObject. Null is returned when
     * the depth limit is exceeded or the input is null. The cache records the shallowest depth at
     * which each source was seen. Example: a source first copied at depth 2 and met again at depth
     * 1 has its minDepth lowered to 1, and its fields are copied again into the same unmanaged
     * object, which is then returned.
     */
    public static com.norbenor.gastrokasse.data.vouchers.model.Table createDetachedCopy(com.norbenor.gastrokasse.data.vouchers.model.Table realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            // A currentDepth above maxDepth gives null. For example, maxDepth 0 still allows the
            // depth-0 object itself, but nothing deeper.
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.norbenor.gastrokasse.data.vouchers.model.Table unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.norbenor.gastrokasse.data.vouchers.model.Table();
            // The new object is cached before its fields are filled, so any later lookup for the
            // same source during this copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A shallower or equal earlier visit already produced a copy at least as complete,
                // so it is reused without copying again.
                return (com.norbenor.gastrokasse.data.vouchers.model.Table) cachedObject.object;
            }
            unmanagedObject = (com.norbenor.gastrokasse.data.vouchers.model.Table) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface unmanagedCopy = (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) unmanagedObject;
        com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface realmSource = (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) realmObject;
        // Each value is read from the managed row and passed to the setter of the unmanaged
        // object. All six fields are strings, so no nested copy or depth step is involved.
        unmanagedCopy.realmSet$objectID(realmSource.realmGet$objectID());
        unmanagedCopy.realmSet$className(realmSource.realmGet$className());
        unmanagedCopy.realmSet$storeTime(realmSource.realmGet$storeTime());
        unmanagedCopy.realmSet$remark(realmSource.realmGet$remark());
        unmanagedCopy.realmSet$room(realmSource.realmGet$room());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row behind realmObject with the values of newObject, nulls
     * included, and returns the same realmObject proxy. copyOrUpdate found that row by this same
     * objectID, so writing the key column sets it to the value it already holds.
     */
    static com.norbenor.gastrokasse.data.vouchers.model.Table update(Realm realm, TableColumnInfo columnInfo, com.norbenor.gastrokasse.data.vouchers.model.Table realmObject, com.norbenor.gastrokasse.data.vouchers.model.Table newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface realmObjectTarget = (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) realmObject;
        com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface realmObjectSource = (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxyInterface) newObject;
        io.realm.internal.Table table = realm.getTable(com.norbenor.gastrokasse.data.vouchers.model.Table.class);
        // The flags passed in by the caller are handed to the builder, which applies them when the
        // writes are carried out.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIDIndex, realmObjectSource.realmGet$objectID());
        builder.addString(columnInfo.classNameIndex, realmObjectSource.realmGet$className());
        builder.addString(columnInfo.storeTimeIndex, realmObjectSource.realmGet$storeTime());
        builder.addString(columnInfo.remarkIndex, realmObjectSource.realmGet$remark());
        builder.addString(columnInfo.roomIndex, realmObjectSource.realmGet$room());
        builder.addString(columnInfo.numberIndex, realmObjectSource.realmGet$number());

        // The queued values are applied to the existing row, the one matched by primary key,
        // instead of creating a new row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints "Invalid object" instead of failing inside the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as Table =
        // proxy[{objectID:7},{className:null},{storeTime:...},{remark:...},{room:A},{number:12}].
        // Each getter is called twice, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("Table = proxy[");
        stringBuilder.append("{objectID:");
        stringBuilder.append(realmGet$objectID() != null ? realmGet$objectID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{className:");
        stringBuilder.append(realmGet$className() != null ? realmGet$className() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeTime:");
        stringBuilder.append(realmGet$storeTime() != null ? realmGet$storeTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{room:");
        stringBuilder.append(realmGet$room() != null ? realmGet$room() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives the static helpers and other realm code access to this instance's realm and row,
        // for example for the path checks in copyOrUpdate and insert.
        return proxyState;
    }
}
