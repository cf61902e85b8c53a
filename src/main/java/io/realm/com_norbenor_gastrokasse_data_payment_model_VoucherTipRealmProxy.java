/*
 * Binds a VoucherTip to a row of the Realm "VoucherTip" table, whose one persisted column is a
 * link to a Tip row. The column index is resolved once per schema into VoucherTipColumnInfo.
 * newProxyInstance fills the thread-local object context, and realm$injectObjectContext copies
 * that context into proxyState, which the constructor dereferences, so proxyState must already be
 * set when the constructor body runs. The static helpers move objects into the Realm (copy,
 * insert, insertOrUpdate), build them from JSON, or make detached copies. Each hands the tip link
 * to the Tip proxy's matching helper and shares one cache map, so an object reached twice maps to
 * one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.norbenor.gastrokasse.data.payment.model.Tip;
import com.norbenor.gastrokasse.data.payment.model.VoucherTip;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy extends VoucherTip
    implements RealmObjectProxy, com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface {

    /**
     * Holds the native column index of "tip" and the table's highest column index; copy uses the
     * latter to size its OsObjectBuilder.
     */
    static final class VoucherTipColumnInfo extends ColumnInfo {
        long tipIndex;
        long maxColumnIndexValue;

        /**
         * Reads both indexes from the live schema; the 1 passed to the base matches the single
         * column registered here.
         */
        VoucherTipColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VoucherTip");
            this.tipIndex = addColumnDetails("tip", "tip", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another instance; the base keeps the mutable flag, and copy(src, this)
         * then carries over the two index fields.
         */
        VoucherTipColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VoucherTipColumnInfo(this, mutable);
        }

        /**
         * Both casts assume VoucherTipColumnInfo arguments; any other ColumnInfo subtype throws
         * ClassCastException here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VoucherTipColumnInfo src = (VoucherTipColumnInfo) rawSrc;
            final VoucherTipColumnInfo dst = (VoucherTipColumnInfo) rawDst;
            dst.tipIndex = src.tipIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo, so every
     * caller shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private VoucherTipColumnInfo columnInfo;
    private ProxyState<VoucherTip> proxyState;

    com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once proxyState exists, so a second call cannot rebind the proxy to another
     * realm or row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VoucherTipColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<VoucherTip>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Tip realmGet$tip() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tipIndex)) {
            return null;
        }
        return (Tip) proxyState.getRealm$realm().get(Tip.class, proxyState.getRow$realm().getLink(columnInfo.tipIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. During construction, it acts only when default values are accepted and "tip"
     * is not excluded. After construction, it checks the realm and the value and then writes the
     * link directly.
     */
    public void realmSet$tip(Tip value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for accepting default values, so proxies built there
            // skip this whole branch.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("tip")) {
                return;
            }
            // An unmanaged Tip has no row yet, so it is first copied into the Realm to get one to
            // link to; the cast assumes a typed Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tipIndex);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks the write as a default value, unlike the direct setLink
                // used once construction has finished.
                row.getTable().setLink(columnInfo.tipIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tipIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tipIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Declares one persisted property, the object link "tip" to the "Tip" class, which is what the
     * builder's counts are sized for.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VoucherTip", 1, 0);
        builder.addPersistedLinkProperty("tip", RealmFieldType.OBJECT, "Tip");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VoucherTipColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VoucherTipColumnInfo(schemaInfo);
    }

    /**
     * Adds "tip" to the excluded fields when the key is present, so the created object gets no
     * default for it before the JSON value is applied. A JSON null clears the link, an object
     * builds a Tip through the Tip proxy with the same update flag, and an absent key leaves the
     * link as created.
     */
    @SuppressWarnings("cast")
    public static VoucherTip createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("tip")) {
            excludeFields.add("tip");
        }
        VoucherTip obj = realm.createObjectInternal(VoucherTip.class, true, excludeFields);

        final com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface objProxy = (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface) obj;
        if (json.has("tip")) {
            if (json.isNull("tip")) {
                objProxy.realmSet$tip(null);
            } else {
                Tip tipObj = com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tip"), update);
                objProxy.realmSet$tip(tipObj);
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged VoucherTip from the stream, skipping unknown keys, then copies it into
     * the Realm. The managed copy is returned, not the object built here.
     */
    @SuppressWarnings("cast")
    public static VoucherTip createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final VoucherTip obj = new VoucherTip();
        final com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface objProxy = (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("tip")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token so the reader stays on the next name.
                    reader.skipValue();
                    objProxy.realmSet$tip(null);
                } else {
                    Tip tipObj = com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tip(tipObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    private static com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VoucherTip.class), false, Collections.<String>emptyList());
        com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy obj = new com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed on this thread by a Realm with the same path is returned
     * unchanged. One managed on another thread throws IllegalArgumentException, and the path is
     * compared only after the thread check passes. A cache hit returns the earlier copy; anything
     * else goes to copy.
     */
    public static VoucherTip copyOrUpdate(Realm realm, VoucherTipColumnInfo columnInfo, VoucherTip object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VoucherTip) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row through OsObjectBuilder and wraps it in a proxy before the tip link is
     * copied.
     */
    public static VoucherTip copy(Realm realm, VoucherTipColumnInfo columnInfo, VoucherTip newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VoucherTip) cachedRealmObject;
        }

        final com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface realmObjectSource = (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface) newObject;

        Table table = realm.getTable(VoucherTip.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the tip is followed, so a cycle that leads back to this object
        // resolves to the copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // The tip is handled in one of three ways: a null clears the link, an already-copied Tip
        // is reused from the cache, and any other Tip goes through the Tip proxy's copyOrUpdate.
        Tip tipObj = realmObjectSource.realmGet$tip();
        if (tipObj == null) {
            realmObjectCopy.realmSet$tip(null);
        } else {
            Tip cachetip = (Tip) cache.get(tipObj);
            if (cachetip != null) {
                realmObjectCopy.realmSet$tip(cachetip);
            } else {
                Tip copytip = com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.TipColumnInfo) realm.getSchema().getColumnInfo(Tip.class), tipObj, update, cache, flags);
                realmObjectCopy.realmSet$tip(copytip);
            }
        }

        return realmObjectCopy;
    }

    /**
     * A managed object from a Realm with the same path returns its existing row index without any
     * write. Otherwise it adds a row, caches it before following the tip, and inserts the Tip only
     * if it is not cached yet. A null tip leaves the new row's link unset.
     */
    public static long insert(Realm realm, VoucherTip object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(VoucherTip.class);
        long tableNativePtr = table.getNativePtr();
        VoucherTipColumnInfo columnInfo = (VoucherTipColumnInfo) realm.getSchema().getColumnInfo(VoucherTip.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        Tip tipObj = ((com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface) object).realmGet$tip();
        if (tipObj != null) {
            Long cachetip = cache.get(tipObj);
            if (cachetip == null) {
                cachetip = com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insert(realm, tipObj, cache);
            }
            // The final false marks the link as an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.tipIndex, rowIndex, cachetip, false);
        }

        return rowIndex;
    }

    /**
     * Same steps as the single-object insert, applied to each element. Elements already in the
     * cache are skipped, and managed elements from a Realm with the same path are only mapped to
     * their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VoucherTip.class);
        table.getNativePtr();
        VoucherTipColumnInfo columnInfo = (VoucherTipColumnInfo) realm.getSchema().getColumnInfo(VoucherTip.class);
        VoucherTip object = null;
        while (objects.hasNext()) {
            object = (VoucherTip) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            Tip tipObj = ((com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface) object).realmGet$tip();
            if (tipObj != null) {
                Long cachetip = cache.get(tipObj);
                if (cachetip == null) {
                    cachetip = com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insert(realm, tipObj, cache);
                }
                table.setLink(columnInfo.tipIndex, rowIndex, cachetip, false);
            }
        }
    }

    /**
     * Same as insert, except the Tip goes through the Tip proxy's insertOrUpdate and a null tip
     * explicitly clears the link. Any object not already managed here still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, VoucherTip object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(VoucherTip.class);
        long tableNativePtr = table.getNativePtr();
        VoucherTipColumnInfo columnInfo = (VoucherTipColumnInfo) realm.getSchema().getColumnInfo(VoucherTip.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        Tip tipObj = ((com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface) object).realmGet$tip();
        if (tipObj != null) {
            Long cachetip = cache.get(tipObj);
            if (cachetip == null) {
                cachetip = com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insertOrUpdate(realm, tipObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tipIndex, rowIndex, cachetip, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tipIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Looping form of insertOrUpdate, with the same cache skip and same-path mapping as the
     * looping insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VoucherTip.class);
        long tableNativePtr = table.getNativePtr();
        VoucherTipColumnInfo columnInfo = (VoucherTipColumnInfo) realm.getSchema().getColumnInfo(VoucherTip.class);
        VoucherTip object = null;
        while (objects.hasNext()) {
            object = (VoucherTip) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            Tip tipObj = ((com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface) object).realmGet$tip();
            if (tipObj != null) {
                Long cachetip = cache.get(tipObj);
                if (cachetip == null) {
                    cachetip = com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insertOrUpdate(realm, tipObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tipIndex, rowIndex, cachetip, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tipIndex, rowIndex);
            }
        }
    }

    /**
     * Returns null for a null object or beyond maxDepth. The cache records the shallowest depth at
     * which each managed object was seen. For example, with maxDepth 2, an object first reached at
     * depth 2 gets a null tip, since depth 3 exceeds the limit. When it is reached again at depth
     * 0, the same unmanaged instance is refilled, minDepth becomes 0, and the tip is copied at
     * depth 1.
     */
    public static VoucherTip createDetachedCopy(VoucherTip realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VoucherTip unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VoucherTip();
            // The copy is cached before its tip is copied, so a cycle returns this instance
            // instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VoucherTip)cachedObject.object;
            }
            unmanagedObject = (VoucherTip)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface unmanagedCopy = (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface) unmanagedObject;
        com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface realmSource = (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxyInterface) realmObject;

        // Deep copy of tip
        unmanagedCopy.realmSet$tip(com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.createDetachedCopy(realmSource.realmGet$tip(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Shows only whether a tip is set ("Tip" or "null"), never the nested fields; an invalid
     * object prints "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VoucherTip = proxy[");
        stringBuilder.append("{tip:");
        stringBuilder.append(realmGet$tip() != null ? "Tip" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, the same fields equals compares, so equal
     * proxies hash alike. The row index is folded by XOR of its high and low 32 bits, so row 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row of the same
     * table in Realms with the same path, even if they come from different Realm instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy aVoucherTip = (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVoucherTip.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVoucherTip.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aVoucherTip.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name as the schema and table name "VoucherTip".
     */
    public static String getSimpleClassName() {
        return "VoucherTip";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VoucherTip";
    }
}
