/*
 * Binds the VoucherPosition model to a Realm table. The subclass overrides every
 * realmGet$/realmSet$ accessor so that reads and writes go to a native row, using column positions
 * resolved once into VoucherPositionColumnInfo. To build a proxy, a caller fills the thread-local
 * BaseRealm.objectContext with a realm, a row and column info, calls the constructor, then clears
 * the context; realm$injectObjectContext moves those values into ProxyState. Static methods bring
 * data in from JSON objects, JSON streams and unmanaged object graphs, using an identity cache to
 * handle repeats and cycles. createDetachedCopy takes data back out to plain objects down to a
 * chosen depth. The string uuid is the primary key throughout.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.norbenor.gastrokasse.data.products.model.Ingredient;
import com.norbenor.gastrokasse.data.products.model.ServeOption;
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for VoucherPosition wherever a managed object is handed out. It holds no field values
 * itself. It keeps only the column map, the ProxyState that ties it to one realm and one row, and
 * four lazily built list wrappers.
 */
@SuppressWarnings("all")
public class com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy extends VoucherPosition
    implements RealmObjectProxy, com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface {

    /**
     * Resolves each persisted property name to its column index in the live schema, so the
     * accessors and bulk writers never hardcode positions. Copies of this map are made through
     * copy(boolean) and copy(ColumnInfo, ColumnInfo).
     */
    static final class VoucherPositionColumnInfo extends ColumnInfo {
        /**
         * Primary key column. Every lookup that matches an existing row by uuid reads its position
         * from here.
         */
        long uuidIndex;
        long isSendingIndex;
        long isAddedToIntentionIndex;
        long isChangedIndex;
        long objectIDIndex;
        long classNameIndex;
        long storeTimeIndex;
        long productOIDIndex;
        long ingredientOidIndex;
        long productNameInvoiceIndex;
        long productNameBonIndex;
        long priceIndex;
        long totalPriceIndex;
        long discountIndex;
        long categoryIndex;
        long takeawayIndex;
        long portionTypeIndex;
        long isRemovedIndex;
        long isCanceledIndex;
        /**
         * Column of a list of plain strings, stored as values rather than as links to other rows.
         */
        long serveOptionsIndex;
        /**
         * Column of a link list whose targets are rows of this same VoucherPosition table.
         */
        long ingredientsIndex;
        /**
         * Link-list columns pointing at ServeOption and Ingredient rows respectively.
         */
        long serveOptionsLocalIndex;
        long ingredientsLocalIndex;
        long isHiddenIndex;
        /**
         * Highest column index of the table. copy and update pass it to OsObjectBuilder so the
         * builder can address every column.
         */
        long maxColumnIndexValue;

        VoucherPositionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 24 passed to the base class matches the 24 addColumnDetails calls below and the
            // 24 properties declared in createExpectedObjectSchemaInfo. Adding a persisted field
            // means raising all three counts together.
            super(24);
            // The schema entry is found by the internal class name. That name must equal the one
            // used by createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or
            // the lookup would not find this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VoucherPosition");
            // Each call pairs the Java field name with the internal column name and returns that
            // column's index. Here the two names are identical in every case.
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.isSendingIndex = addColumnDetails("isSending", "isSending", objectSchemaInfo);
            this.isAddedToIntentionIndex = addColumnDetails("isAddedToIntention", "isAddedToIntention", objectSchemaInfo);
            this.isChangedIndex = addColumnDetails("isChanged", "isChanged", objectSchemaInfo);
            this.objectIDIndex = addColumnDetails("objectID", "objectID", objectSchemaInfo);
            this.classNameIndex = addColumnDetails("className", "className", objectSchemaInfo);
            this.storeTimeIndex = addColumnDetails("storeTime", "storeTime", objectSchemaInfo);
            this.productOIDIndex = addColumnDetails("productOID", "productOID", objectSchemaInfo);
            this.ingredientOidIndex = addColumnDetails("ingredientOid", "ingredientOid", objectSchemaInfo);
            this.productNameInvoiceIndex = addColumnDetails("productNameInvoice", "productNameInvoice", objectSchemaInfo);
            this.productNameBonIndex = addColumnDetails("productNameBon", "productNameBon", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
            this.totalPriceIndex = addColumnDetails("totalPrice", "totalPrice", objectSchemaInfo);
            this.discountIndex = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", "category", objectSchemaInfo);
            this.takeawayIndex = addColumnDetails("takeaway", "takeaway", objectSchemaInfo);
            this.portionTypeIndex = addColumnDetails("portionType", "portionType", objectSchemaInfo);
            this.isRemovedIndex = addColumnDetails("isRemoved", "isRemoved", objectSchemaInfo);
            this.isCanceledIndex = addColumnDetails("isCanceled", "isCanceled", objectSchemaInfo);
            this.serveOptionsIndex = addColumnDetails("serveOptions", "serveOptions", objectSchemaInfo);
            this.ingredientsIndex = addColumnDetails("ingredients", "ingredients", objectSchemaInfo);
            this.serveOptionsLocalIndex = addColumnDetails("serveOptionsLocal", "serveOptionsLocal", objectSchemaInfo);
            this.ingredientsLocalIndex = addColumnDetails("ingredientsLocal", "ingredientsLocal", objectSchemaInfo);
            this.isHiddenIndex = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            // Read after the per-field lookups. It bounds the column range that OsObjectBuilder
            // must cover in copy and update.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The base class receives the mutability flag, then
         * copy(src, this) fills every index field from the source map.
         */
        VoucherPositionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VoucherPositionColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VoucherPositionColumnInfo src = (VoucherPositionColumnInfo) rawSrc;
            final VoucherPositionColumnInfo dst = (VoucherPositionColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.isSendingIndex = src.isSendingIndex;
            dst.isAddedToIntentionIndex = src.isAddedToIntentionIndex;
            dst.isChangedIndex = src.isChangedIndex;
            dst.objectIDIndex = src.objectIDIndex;
            dst.classNameIndex = src.classNameIndex;
            dst.storeTimeIndex = src.storeTimeIndex;
            dst.productOIDIndex = src.productOIDIndex;
            dst.ingredientOidIndex = src.ingredientOidIndex;
            dst.productNameInvoiceIndex = src.productNameInvoiceIndex;
            dst.productNameBonIndex = src.productNameBonIndex;
            dst.priceIndex = src.priceIndex;
            dst.totalPriceIndex = src.totalPriceIndex;
            dst.discountIndex = src.discountIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.takeawayIndex = src.takeawayIndex;
            dst.portionTypeIndex = src.portionTypeIndex;
            dst.isRemovedIndex = src.isRemovedIndex;
            dst.isCanceledIndex = src.isCanceledIndex;
            dst.serveOptionsIndex = src.serveOptionsIndex;
            dst.ingredientsIndex = src.ingredientsIndex;
            dst.serveOptionsLocalIndex = src.serveOptionsLocalIndex;
            dst.ingredientsLocalIndex = src.ingredientsLocalIndex;
            dst.isHiddenIndex = src.isHiddenIndex;
            // Copied along with the indexes because copy and update size their OsObjectBuilder
            // with it.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo then hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor uses it to translate a field into a
     * column index.
     */
    private VoucherPositionColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Afterwards it carries the realm, the row, the
     * default-value flag and the excluded field names for this proxy.
     */
    private ProxyState<VoucherPosition> proxyState;
    /**
     * Lazily built wrapper for the string list column. Once created, the same wrapper is returned
     * on every later read, so all callers share one list attached to the row.
     */
    private RealmList<String> serveOptionsRealmList;
    /**
     * Lazy wrappers for the three link-list columns. Each is built on first read and then reused,
     * the same way as serveOptionsRealmList.
     */
    private RealmList<VoucherPosition> ingredientsRealmList;
    private RealmList<ServeOption> serveOptionsLocalRealmList;
    private RealmList<Ingredient> ingredientsLocalRealmList;

    /**
     * Dereferences proxyState without a null check, so realm$injectObjectContext must already have
     * run; every creation path shown fills BaseRealm.objectContext just before calling this
     * constructor. Marking construction as finished switches every setter from its construction
     * branch to the normal write path.
     */
    com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. Whoever creates the proxy must therefore set it on this same
        // thread immediately before construction and clear it afterwards, as newProxyInstance and
        // copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Assumes the context was filled with VoucherPosition column info. Any other ColumnInfo
        // subclass would make this cast throw.
        this.columnInfo = (VoucherPositionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VoucherPosition>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded names steer the setters only while construction
        // is under way. After setConstructionFinished the setters no longer consult them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the owning realm is still usable, then reads the key straight from the row. No
     * value is held in this object, so each call reads the row again.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * Once construction is finished, the realm is validated and a RealmException is thrown for any
     * value, even one equal to the current uuid. During construction the call does nothing,
     * because the key was already written when the row was created with it.
     */
    @Override
    public void realmSet$uuid(String value) {
        // The primary key can only be set while the object is being constructed
        if (proxyState.isUnderConstruction()) {
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Required boolean column, so no null test is needed before reading it.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSending() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSendingIndex);
    }

    /**
     * Shape shared by every scalar setter. During construction, a value is dropped unless the
     * creating caller asked for defaults to be kept; a kept value goes through the Table with the
     * default marker. After construction, the realm is validated and the row is written directly.
     */
    @Override
    public void realmSet$isSending(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this write as a default value. The bulk insert paths further
            // down pass false for their ordinary writes.
            row.getTable().setBoolean(columnInfo.isSendingIndex, row.getIndex(), value, true);
            return;
        }

        // checkIfValid runs first, so a write to an unusable realm fails before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSendingIndex, value);
    }

    /**
     * Second required boolean, read the same way as isSending.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isAddedToIntention() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAddedToIntentionIndex);
    }

    /**
     * Same as realmSet$isSending except for the column. A primitive boolean cannot carry null, so
     * there is no null branch.
     */
    @Override
    public void realmSet$isAddedToIntention(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAddedToIntentionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAddedToIntentionIndex, value);
    }

    /**
     * Nullable boolean. A null cell is returned as null instead of being read through getBoolean,
     * so callers see three states: true, false and unset.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isChanged() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isChangedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isChangedIndex);
    }

    /**
     * Both branches turn null into setNull on the column, the construction branch with the default
     * marker. A non-null Boolean is unboxed only after that test, so null never reaches unboxing.
     */
    @Override
    public void realmSet$isChanged(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isChangedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isChangedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isChangedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isChangedIndex, value);
    }

    /**
     * Reads the optional objectID string. Unlike the boxed numeric getters, there is no isNull
     * test before the read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$objectID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIDIndex);
    }

    /**
     * Every nullable string setter has this shape. During construction it honours the
     * default-value flag and writes with the default marker; otherwise it validates the realm
     * first. In both paths, null becomes setNull and is never passed to setString.
     */
    @Override
    public void realmSet$objectID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.objectIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.objectIDIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$className() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classNameIndex);
    }

    /**
     * Same nullable-string handling as objectID, applied to the className column.
     */
    @Override
    public void realmSet$className(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.classNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.classNameIndex, value);
    }

    /**
     * storeTime is kept as a plain string column; no date parsing or formatting happens in this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$storeTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeTimeIndex);
    }

    /**
     * Writing null clears the cell. Any string is stored as given, with no format check.
     */
    @Override
    public void realmSet$storeTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeTimeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeTimeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeTimeIndex, value);
    }

    /**
     * Optional string read directly from its column, like the other string getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$productOID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productOIDIndex);
    }

    /**
     * Same null-to-setNull rule as the other optional strings.
     */
    @Override
    public void realmSet$productOID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productOIDIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productOIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productOIDIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productOIDIndex, value);
    }

    /**
     * Separate optional string column, independent of productOID.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ingredientOid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ingredientOidIndex);
    }

    /**
     * Construction writes honour the default-value flag; later writes validate the realm first.
     */
    @Override
    public void realmSet$ingredientOid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ingredientOidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ingredientOidIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ingredientOidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ingredientOidIndex, value);
    }

    /**
     * Optional string column read without conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$productNameInvoice() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productNameInvoiceIndex);
    }

    @Override
    public void realmSet$productNameInvoice(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productNameInvoiceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productNameInvoiceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productNameInvoiceIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productNameInvoiceIndex, value);
    }

    /**
     * Optional string column, kept separately from productNameInvoice; nothing here keeps the two
     * in step.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$productNameBon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productNameBonIndex);
    }

    /**
     * Same shape as the setter for productNameInvoice, on its own column.
     */
    @Override
    public void realmSet$productNameBon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productNameBonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.productNameBonIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productNameBonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productNameBonIndex, value);
    }

    /**
     * Nullable double. The isNull test makes an unset price reach callers as null, never as a
     * number.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priceIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceIndex);
    }

    /**
     * The Double is unboxed only after the null test. Passing null therefore clears the cell
     * instead of throwing a NullPointerException during unboxing.
     */
    @Override
    public void realmSet$price(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.priceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.priceIndex, value);
    }

    /**
     * Stored independently of price; this class never derives one from the other.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$totalPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalPriceIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalPriceIndex);
    }

    /**
     * Same null handling as realmSet$price, on the totalPrice column.
     */
    @Override
    public void realmSet$totalPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalPriceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.totalPriceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalPriceIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.totalPriceIndex, value);
    }

    /**
     * The INTEGER cell holds a 64-bit long, and the int cast keeps only its low 32 bits. A value
     * of 4294967297 written by other means would read back here as 1; values written through
     * realmSet$discount always fit and round-trip exactly.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$discount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.discountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.discountIndex);
    }

    /**
     * The Integer is unboxed and widened to long for the INTEGER column. null clears the cell, in
     * both the construction path and the normal path.
     */
    @Override
    public void realmSet$discount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.discountIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.discountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.discountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.discountIndex, value);
    }

    /**
     * Same long-to-int narrowing as discount, applied to the category column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.categoryIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryIndex);
    }

    /**
     * Integer widened to long on write; null clears the cell.
     */
    @Override
    public void realmSet$category(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.categoryIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.categoryIndex, value);
    }

    /**
     * Nullable boolean, so takeaway can be true, false or unset.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$takeaway() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.takeawayIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.takeawayIndex);
    }

    /**
     * null is written as setNull; a non-null value is unboxed only after that test.
     */
    @Override
    public void realmSet$takeaway(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.takeawayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.takeawayIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.takeawayIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.takeawayIndex, value);
    }

    /**
     * Optional string column read without conversion.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$portionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.portionTypeIndex);
    }

    @Override
    public void realmSet$portionType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.portionTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.portionTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.portionTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.portionTypeIndex, value);
    }

    /**
     * Required boolean, read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRemoved() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRemovedIndex);
    }

    /**
     * Required boolean setter with no null branch, like isSending.
     */
    @Override
    public void realmSet$isRemoved(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRemovedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRemovedIndex, value);
    }

    /**
     * Required boolean, read the same way as isRemoved.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCanceled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCanceledIndex);
    }

    /**
     * Same shape as realmSet$isRemoved, on its own column.
     */
    @Override
    public void realmSet$isCanceled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCanceledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCanceledIndex, value);
    }

    /**
     * Builds the wrapper from the row's STRING_LIST column on the first call and reuses it
     * afterwards. The wrapper stays attached to the row, so items added through it go straight to
     * the column.
     */
    @Override
    public RealmList<String> realmGet$serveOptions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (serveOptionsRealmList != null) {
            return serveOptionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.serveOptionsIndex, RealmFieldType.STRING_LIST);
            serveOptionsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return serveOptionsRealmList;
        }
    }

    /**
     * During construction the list is skipped when defaults are not accepted or when the field is
     * excluded. Otherwise it falls through to the normal path, because the construction branch has
     * no return of its own.
     */
    @Override
    public void realmSet$serveOptions(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts a list's name into excludeFields whenever its
            // JSON has that key. The JSON value, written after construction, is then the only one
            // applied.
            if (proxyState.getExcludeFields$realm().contains("serveOptions")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.serveOptionsIndex, RealmFieldType.STRING_LIST);
        // The list is always emptied first, so assignment replaces the contents instead of
        // appending. Setting [a, b] on a list holding [x] leaves [a, b]; setting null leaves it
        // empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String stringValue : value) {
            if (stringValue == null) {
                // Null elements are kept as null entries. The schema marks this list's items as
                // not required, which allows them.
                osList.addNull();
            } else {
                osList.addString(stringValue);
            }
        }
    }

    /**
     * Wraps a link list whose targets are VoucherPosition rows, so a position can hold other
     * positions. Built once and then reused.
     */
    @Override
    public RealmList<VoucherPosition> realmGet$ingredients() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ingredientsRealmList != null) {
            return ingredientsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ingredientsIndex);
            ingredientsRealmList = new RealmList<VoucherPosition>(VoucherPosition.class, osList, proxyState.getRealm$realm());
            return ingredientsRealmList;
        }
    }

    @Override
    public void realmSet$ingredients(RealmList<VoucherPosition> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ingredients")) {
                return;
            }
            // Only during construction: an unmanaged list is rebuilt so that each unmanaged item
            // is first copied into this realm with copyToRealm, while null and already managed
            // items are kept as they are. The link list below stores row indexes, and only managed
            // objects have a row.
            if (value != null && !value.isManaged()) {
                // Cast to Realm, so this branch assumes the proxy belongs to a typed Realm rather
                // than another BaseRealm subclass.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<VoucherPosition> original = value;
                value = new RealmList<VoucherPosition>();
                for (VoucherPosition item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ingredientsIndex);
        // A null list counts as size 0. When the new size differs from the stored one, the list is
        // emptied and rebuilt with addRow; when the sizes match, each slot is overwritten in place
        // with setRow. Example: 3 stored links and 3 new items give three setRow calls, while 3
        // stored links and 2 new items give removeAll plus two addRow calls.
        int objs = (value == null) ? 0 : value.size();
        if (objs != osList.size()) {
            osList.removeAll();
            // Null after removeAll leaves the list empty. This is reached only when the stored
            // list was not already empty, since an empty stored list matches size 0 and takes the
            // in-place branch with no iterations.
            if (value == null) {
                return;
            }
            objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each item before its row index is read. The cast to
                // RealmObjectProxy then relies on the item being a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Sizes match, so the list length stays the same and only the target row of each slot
            // changes.
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy wrapper for links to ServeOption rows, cached like the other list getters.
     */
    @Override
    public RealmList<ServeOption> realmGet$serveOptionsLocal() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (serveOptionsLocalRealmList != null) {
            return serveOptionsLocalRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.serveOptionsLocalIndex);
            serveOptionsLocalRealmList = new RealmList<ServeOption>(ServeOption.class, osList, proxyState.getRealm$realm());
            return serveOptionsLocalRealmList;
        }
    }

    /**
     * Same algorithm as realmSet$ingredients, applied to the ServeOption link list. Unmanaged
     * items are copied in during construction, then the list is either rebuilt or overwritten slot
     * by slot depending on whether the sizes match.
     */
    @Override
    public void realmSet$serveOptionsLocal(RealmList<ServeOption> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("serveOptionsLocal")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ServeOption> original = value;
                value = new RealmList<ServeOption>();
                for (ServeOption item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.serveOptionsLocalIndex);
        int objs = (value == null) ? 0 : value.size();
        // The size comparison again decides between a full rebuild and an in-place overwrite.
        if (objs != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy wrapper for links to Ingredient rows, cached like the other list getters.
     */
    @Override
    public RealmList<Ingredient> realmGet$ingredientsLocal() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ingredientsLocalRealmList != null) {
            return ingredientsLocalRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ingredientsLocalIndex);
            ingredientsLocalRealmList = new RealmList<Ingredient>(Ingredient.class, osList, proxyState.getRealm$realm());
            return ingredientsLocalRealmList;
        }
    }

    /**
     * Same link-list assignment as the two setters above, here for Ingredient rows. The excluded
     * field name checked during construction is ingredientsLocal.
     */
    @Override
    public void realmSet$ingredientsLocal(RealmList<Ingredient> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("ingredientsLocal")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Ingredient> original = value;
                value = new RealmList<Ingredient>();
                for (Ingredient item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ingredientsLocalIndex);
        int objs = (value == null) ? 0 : value.size();
        if (objs != osList.size()) {
            osList.removeAll();
            if (value == null) {
                return;
            }
            objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Required boolean, read without a null test.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHiddenIndex);
    }

    /**
     * Required boolean setter, following the same construction and normal paths as the other
     * primitive setters.
     */
    @Override
    public void realmSet$isHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenIndex, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The two counts are the numbers of persisted and computed properties. The first must
        // match the 24 add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VoucherPosition", 24, 0);
        // The flags after the type are primary key, indexed and required. uuid is the primary key
        // and is indexed but not required, so null is a legal key. That is why every lookup below
        // has a findFirstNull branch.
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, false);
        // Required booleans cannot hold null. This is why both JSON readers throw when isSending,
        // isAddedToIntention, isRemoved, isCanceled or isHidden is null.
        builder.addPersistedProperty("isSending", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isAddedToIntention", RealmFieldType.BOOLEAN, false, false, true);
        // Columns declared not required accept null, matching the boxed types and null branches of
        // their accessors.
        builder.addPersistedProperty("isChanged", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("objectID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("className", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("storeTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productOID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ingredientOid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productNameInvoice", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("productNameBon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("price", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("totalPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("discount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("category", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("takeaway", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("portionType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isRemoved", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isCanceled", RealmFieldType.BOOLEAN, false, false, true);
        // Value list of strings whose items are not required, so null entries are allowed in it.
        builder.addPersistedValueListProperty("serveOptions", RealmFieldType.STRING_LIST, false);
        // A link list names its target table. Here ingredients points back into VoucherPosition
        // itself, which is why copy, insert and detached copy recurse into this same class.
        builder.addPersistedLinkProperty("ingredients", RealmFieldType.LIST, "VoucherPosition");
        builder.addPersistedLinkProperty("serveOptionsLocal", RealmFieldType.LIST, "ServeOption");
        builder.addPersistedLinkProperty("ingredientsLocal", RealmFieldType.LIST, "Ingredient");
        builder.addPersistedProperty("isHidden", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built at class load; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given schema; each call returns a new map.
     */
    public static VoucherPositionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VoucherPositionColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, shared with ClassNameHelper and the schema builder.
     */
    public static String getSimpleClassName() {
        return "VoucherPosition";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VoucherPosition";
    }

    /**
     * Applies one JSON object to a managed VoucherPosition. It first chooses a target row: an
     * existing row with the same uuid in update mode, or a new row created with that uuid. It then
     * writes each field whose key is present, recursing into the three link lists through their
     * own proxy classes. Requires an open write transaction on the realm.
     */
    @SuppressWarnings("cast")
    public static VoucherPosition createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 covers the four list fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy obj = null;
        // Update mode first looks for an existing row with this uuid. If one exists, the method
        // wraps it in a proxy instead of creating anything.
        if (update) {
            Table table = realm.getTable(VoucherPosition.class);
            VoucherPositionColumnInfo columnInfo = (VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent. A JSON object without uuid
            // therefore searches for the row whose key is null.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and no fields are excluded, so any assignment
                    // made while the proxy is constructed is ignored and the existing row keeps
                    // its values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VoucherPosition.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy();
                } finally {
                    // Cleared in finally, so a failure in the constructor cannot leave this row
                    // bound to the thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached in create mode, or in update mode when no row matched. The new row is created
        // with the uuid as its key.
        if (obj == null) {
            // Each list key present in the JSON is excluded, so the list setters leave that list
            // alone during construction. The loops further down then fill it from the JSON.
            if (json.has("serveOptions")) {
                excludeFields.add("serveOptions");
            }
            if (json.has("ingredients")) {
                excludeFields.add("ingredients");
            }
            if (json.has("serveOptionsLocal")) {
                excludeFields.add("serveOptionsLocal");
            }
            if (json.has("ingredientsLocal")) {
                excludeFields.add("ingredientsLocal");
            }
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // A JSON null uuid creates the row with a null key.
                    obj = (io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy) realm.createObjectInternal(VoucherPosition.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy) realm.createObjectInternal(VoucherPosition.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                // Creation needs the key to be present, even if its value is null; the update
                // lookup above does not.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }

        // Only keys present in the JSON are written; absent keys keep the row's current value. For
        // a required boolean, an explicit null is rejected with IllegalArgumentException, which
        // can leave the object partly filled with the fields already written.
        if (json.has("isSending")) {
            if (json.isNull("isSending")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSending' to null.");
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$isSending((boolean) json.getBoolean("isSending"));
            }
        }
        if (json.has("isAddedToIntention")) {
            if (json.isNull("isAddedToIntention")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAddedToIntention' to null.");
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$isAddedToIntention((boolean) json.getBoolean("isAddedToIntention"));
            }
        }
        // For nullable fields, an explicit JSON null clears the cell.
        if (json.has("isChanged")) {
            if (json.isNull("isChanged")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$isChanged(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$isChanged((boolean) json.getBoolean("isChanged"));
            }
        }
        if (json.has("objectID")) {
            if (json.isNull("objectID")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$objectID(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$objectID((java.lang.String) json.getString("objectID"));
            }
        }
        if (json.has("className")) {
            if (json.isNull("className")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$className(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$className((java.lang.String) json.getString("className"));
            }
        }
        if (json.has("storeTime")) {
            if (json.isNull("storeTime")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$storeTime(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$storeTime((java.lang.String) json.getString("storeTime"));
            }
        }
        if (json.has("productOID")) {
            if (json.isNull("productOID")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$productOID(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$productOID((java.lang.String) json.getString("productOID"));
            }
        }
        if (json.has("ingredientOid")) {
            if (json.isNull("ingredientOid")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$ingredientOid(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$ingredientOid((java.lang.String) json.getString("ingredientOid"));
            }
        }
        if (json.has("productNameInvoice")) {
            if (json.isNull("productNameInvoice")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$productNameInvoice(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$productNameInvoice((java.lang.String) json.getString("productNameInvoice"));
            }
        }
        if (json.has("productNameBon")) {
            if (json.isNull("productNameBon")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$productNameBon(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$productNameBon((java.lang.String) json.getString("productNameBon"));
            }
        }
        // getDouble throws JSONException when the value cannot be read as a number.
        if (json.has("price")) {
            if (json.isNull("price")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$price(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("totalPrice")) {
            if (json.isNull("totalPrice")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$totalPrice(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$totalPrice((double) json.getDouble("totalPrice"));
            }
        }
        // getInt throws JSONException when the value cannot be read as a number. The result is
        // boxed as an Integer for the setter.
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$discount(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$discount((int) json.getInt("discount"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$category(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$category((int) json.getInt("category"));
            }
        }
        if (json.has("takeaway")) {
            if (json.isNull("takeaway")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$takeaway(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$takeaway((boolean) json.getBoolean("takeaway"));
            }
        }
        if (json.has("portionType")) {
            if (json.isNull("portionType")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$portionType(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$portionType((java.lang.String) json.getString("portionType"));
            }
        }
        // Required boolean: a null value is rejected, and an absent key leaves the row unchanged.
        if (json.has("isRemoved")) {
            if (json.isNull("isRemoved")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRemoved' to null.");
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$isRemoved((boolean) json.getBoolean("isRemoved"));
            }
        }
        if (json.has("isCanceled")) {
            if (json.isNull("isCanceled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCanceled' to null.");
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$isCanceled((boolean) json.getBoolean("isCanceled"));
            }
        }
        // The string list goes through ProxyUtils with the key name. This call happens whether or
        // not the key is present, unlike the three link lists below, which are touched only when
        // their key exists.
        ProxyUtils.setRealmListWithJsonObject(((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmGet$serveOptions(), json, "serveOptions");
        // A JSON null empties the link list. An array replaces the list's contents, with each
        // element created or updated recursively using the same update flag, so nested positions
        // are matched by their own uuid.
        if (json.has("ingredients")) {
            if (json.isNull("ingredients")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$ingredients(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmGet$ingredients().clear();
                // Nested VoucherPosition objects follow the same rules as the outer one, including
                // the need for a uuid key when they are created rather than matched.
                JSONArray array = json.getJSONArray("ingredients");
                for (int i = 0; i < array.length(); i++) {
                    VoucherPosition item = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmGet$ingredients().add(item);
                }
            }
        }
        // Elements are handled by the ServeOption proxy's own JSON method, then appended in array
        // order after the list is cleared.
        if (json.has("serveOptionsLocal")) {
            if (json.isNull("serveOptionsLocal")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$serveOptionsLocal(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmGet$serveOptionsLocal().clear();
                JSONArray array = json.getJSONArray("serveOptionsLocal");
                for (int i = 0; i < array.length(); i++) {
                    ServeOption item = com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmGet$serveOptionsLocal().add(item);
                }
            }
        }
        // Same clear-then-append handling, with elements built by the Ingredient proxy.
        if (json.has("ingredientsLocal")) {
            if (json.isNull("ingredientsLocal")) {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$ingredientsLocal(null);
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmGet$ingredientsLocal().clear();
                JSONArray array = json.getJSONArray("ingredientsLocal");
                for (int i = 0; i < array.length(); i++) {
                    Ingredient item = com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmGet$ingredientsLocal().add(item);
                }
            }
        }
        // Required boolean, checked the same way as the others.
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            } else {
                ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj).realmSet$isHidden((boolean) json.getBoolean("isHidden"));
            }
        }
        // Returns the managed proxy, whether it wraps a matched row or a newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new VoucherPosition and copies it into the realm.
     * Unlike the JSONObject variant, this method never looks for an existing row: it always
     * creates one.
     */
    @SuppressWarnings("cast")
    public static VoucherPosition createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are collected on an unmanaged object first, so keys may arrive in any order,
        // including uuid after the other fields.
        final VoucherPosition obj = new VoucherPosition();
        final com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface objProxy = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) obj;
        // Tracked separately because a JSON null uuid is valid and leaves the field null; the
        // field value alone could not show whether the key was seen.
        boolean hasUuid = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // nextString would throw on a NULL token, so the token type is peeked first and a
                // NULL is consumed with skipValue.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                hasUuid = true;
            } else if (name.equals("isSending")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSending' to null.");
                } else {
                    objProxy.realmSet$isSending((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isAddedToIntention")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAddedToIntention' to null.");
                } else {
                    objProxy.realmSet$isAddedToIntention((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isChanged")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isChanged((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isChanged(null);
                }
            } else if (name.equals("objectID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$objectID((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$objectID(null);
                }
            } else if (name.equals("className")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$className((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$className(null);
                }
            } else if (name.equals("storeTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$storeTime((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$storeTime(null);
                }
            } else if (name.equals("productOID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productOID((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productOID(null);
                }
            } else if (name.equals("ingredientOid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ingredientOid((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ingredientOid(null);
                }
            } else if (name.equals("productNameInvoice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productNameInvoice((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productNameInvoice(null);
                }
            } else if (name.equals("productNameBon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productNameBon((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productNameBon(null);
                }
            } else if (name.equals("price")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble reads the number token; a null token takes the skip branch
                    // instead.
                    objProxy.realmSet$price((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$price(null);
                }
            } else if (name.equals("totalPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalPrice(null);
                }
            } else if (name.equals("discount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the number as an int for the Integer setter.
                    objProxy.realmSet$discount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$discount(null);
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                }
            } else if (name.equals("takeaway")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$takeaway((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$takeaway(null);
                }
            } else if (name.equals("portionType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$portionType((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$portionType(null);
                }
            } else if (name.equals("isRemoved")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRemoved' to null.");
                } else {
                    objProxy.realmSet$isRemoved((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isCanceled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCanceled' to null.");
                } else {
                    objProxy.realmSet$isCanceled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("serveOptions")) {
                // ProxyUtils reads the string array from the stream, and the result is assigned to
                // the unmanaged object.
                objProxy.realmSet$serveOptions(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("ingredients")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ingredients(null);
                } else {
                    // An empty list is assigned first and then fetched back through the getter for
                    // each append, so items go into the list the object now holds.
                    objProxy.realmSet$ingredients(new RealmList<VoucherPosition>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each nested position is read by a recursive call that ends in its own
                        // copyToRealm, so the list holds managed objects by the time the outer
                        // object is copied.
                        VoucherPosition item = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$ingredients().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("serveOptionsLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serveOptionsLocal(null);
                } else {
                    objProxy.realmSet$serveOptionsLocal(new RealmList<ServeOption>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // ServeOption elements are parsed by that type's stream reader, one per
                        // array entry.
                        ServeOption item = com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$serveOptionsLocal().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ingredientsLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ingredientsLocal(null);
                } else {
                    objProxy.realmSet$ingredientsLocal(new RealmList<Ingredient>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Ingredient elements are parsed by that type's stream reader, one per
                        // array entry.
                        Ingredient item = com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$ingredientsLocal().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isHidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
                } else {
                    objProxy.realmSet$isHidden((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their values, so extra JSON properties
                // are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, because uuid may appear
        // after any other key.
        if (!hasUuid) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // Only the managed copy is returned; the unmanaged object used to collect the values is
        // dropped.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. acceptDefaultValue is false and no fields are
     * excluded, so construction leaves the row's values untouched. The context is cleared right
     * after construction so it cannot bind a later proxy.
     */
    private static com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VoucherPosition.class), false, Collections.<String>emptyList());
        io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy obj = new io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying one object into this realm. It returns the object unchanged if it is
     * already managed here, reuses a cached copy if one exists, and otherwise either updates the
     * row with the same uuid or creates a new one.
     */
    public static VoucherPosition copyOrUpdate(Realm realm, VoucherPositionColumnInfo columnInfo, VoucherPosition object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from a realm on another thread is refused with
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same realm file on the same thread: the object is already managed here and is
            // returned unchanged, with no copy or update. A managed object from another file falls
            // through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts, so an object met a second
        // time within one call tree is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VoucherPosition) cachedRealmObject;
        } else {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy realmObject = null;
            // canUpdate starts as the caller's flag and drops to false when no row has this uuid,
            // so update mode becomes a plain copy for new keys.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(VoucherPosition.class);
                long pkColumnIndex = columnInfo.uuidIndex;
                String value = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                // A null uuid matches the row whose key is null, since the key column allows null.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy();
                        // Cached before update runs, so a link list that leads back to this object
                        // resolves to this proxy instead of being looked up again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // The row exists, so update overwrites it with the source's values.
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from an unmanaged or foreign object. All plain values go through
     * OsObjectBuilder, which creates the row with its key; the link lists are then filled item by
     * item, recursing through copyOrUpdate for any item not yet cached.
     */
    public static VoucherPosition copy(Realm realm, VoucherPositionColumnInfo columnInfo, VoucherPosition newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VoucherPosition) cachedRealmObject;
        } else {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface realmObjectSource = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) newObject;
            Table table = realm.getTable(VoucherPosition.class);
            // The builder is sized by maxColumnIndexValue and carries the caller's ImportFlag set
            // through to the write.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
            builder.addBoolean(columnInfo.isSendingIndex, realmObjectSource.realmGet$isSending());
            builder.addBoolean(columnInfo.isAddedToIntentionIndex, realmObjectSource.realmGet$isAddedToIntention());
            // Nullable values such as isChanged may be null here and are passed to the builder as
            // they are.
            builder.addBoolean(columnInfo.isChangedIndex, realmObjectSource.realmGet$isChanged());
            builder.addString(columnInfo.objectIDIndex, realmObjectSource.realmGet$objectID());
            builder.addString(columnInfo.classNameIndex, realmObjectSource.realmGet$className());
            builder.addString(columnInfo.storeTimeIndex, realmObjectSource.realmGet$storeTime());
            builder.addString(columnInfo.productOIDIndex, realmObjectSource.realmGet$productOID());
            builder.addString(columnInfo.ingredientOidIndex, realmObjectSource.realmGet$ingredientOid());
            builder.addString(columnInfo.productNameInvoiceIndex, realmObjectSource.realmGet$productNameInvoice());
            builder.addString(columnInfo.productNameBonIndex, realmObjectSource.realmGet$productNameBon());
            builder.addDouble(columnInfo.priceIndex, realmObjectSource.realmGet$price());
            builder.addDouble(columnInfo.totalPriceIndex, realmObjectSource.realmGet$totalPrice());
            builder.addInteger(columnInfo.discountIndex, realmObjectSource.realmGet$discount());
            builder.addInteger(columnInfo.categoryIndex, realmObjectSource.realmGet$category());
            builder.addBoolean(columnInfo.takeawayIndex, realmObjectSource.realmGet$takeaway());
            builder.addString(columnInfo.portionTypeIndex, realmObjectSource.realmGet$portionType());
            builder.addBoolean(columnInfo.isRemovedIndex, realmObjectSource.realmGet$isRemoved());
            builder.addBoolean(columnInfo.isCanceledIndex, realmObjectSource.realmGet$isCanceled());
            // The string list is written with the plain values, before the row exists, because it
            // holds values rather than links.
            builder.addStringList(columnInfo.serveOptionsIndex, realmObjectSource.realmGet$serveOptions());
            builder.addBoolean(columnInfo.isHiddenIndex, realmObjectSource.realmGet$isHidden());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // Wraps the newly created row in a proxy whose construction leaves the row untouched.
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<VoucherPosition> ingredientsList = realmObjectSource.realmGet$ingredients();
            // A null source list leaves the new row's list empty. Otherwise the list is cleared
            // and filled in source order.
            if (ingredientsList != null) {
                RealmList<VoucherPosition> ingredientsRealmList = realmObjectCopy.realmGet$ingredients();
                ingredientsRealmList.clear();
                // Each item is resolved through the cache first, so an object reachable twice, or
                // this object itself, maps to a single managed row. On a cache miss, copyOrUpdate
                // recurses with the same update flag.
                for (int i = 0; i < ingredientsList.size(); i++) {
                    VoucherPosition item = ingredientsList.get(i);
                    VoucherPosition cacheitem = (VoucherPosition) cache.get(item);
                    if (cacheitem != null) {
                        ingredientsRealmList.add(cacheitem);
                    } else {
                        ingredientsRealmList.add(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.copyOrUpdate(realm, (VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class), item, update, cache, flags));
                    }
                }
            }

            // Same cache-or-recurse filling, through the ServeOption proxy's copyOrUpdate.
            RealmList<ServeOption> serveOptionsLocalList = realmObjectSource.realmGet$serveOptionsLocal();
            if (serveOptionsLocalList != null) {
                RealmList<ServeOption> serveOptionsLocalRealmList = realmObjectCopy.realmGet$serveOptionsLocal();
                serveOptionsLocalRealmList.clear();
                for (int i = 0; i < serveOptionsLocalList.size(); i++) {
                    ServeOption item = serveOptionsLocalList.get(i);
                    ServeOption cacheitem = (ServeOption) cache.get(item);
                    if (cacheitem != null) {
                        serveOptionsLocalRealmList.add(cacheitem);
                    } else {
                        serveOptionsLocalRealmList.add(com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.ServeOptionColumnInfo) realm.getSchema().getColumnInfo(ServeOption.class), item, update, cache, flags));
                    }
                }
            }

            // Same cache-or-recurse filling, through the Ingredient proxy's copyOrUpdate.
            RealmList<Ingredient> ingredientsLocalList = realmObjectSource.realmGet$ingredientsLocal();
            if (ingredientsLocalList != null) {
                RealmList<Ingredient> ingredientsLocalRealmList = realmObjectCopy.realmGet$ingredientsLocal();
                ingredientsLocalRealmList.clear();
                for (int i = 0; i < ingredientsLocalList.size(); i++) {
                    Ingredient item = ingredientsLocalList.get(i);
                    Ingredient cacheitem = (Ingredient) cache.get(item);
                    if (cacheitem != null) {
                        ingredientsLocalRealmList.add(cacheitem);
                    } else {
                        ingredientsLocalRealmList.add(com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.IngredientColumnInfo) realm.getSchema().getColumnInfo(Ingredient.class), item, update, cache, flags));
                    }
                }
            }
            // Returns the managed copy with all its lists filled.
            return realmObjectCopy;
        }
    }

    /**
     * Writes one object straight into the table through native setters and returns its row index.
     * It never creates a proxy and never overwrites an existing row.
     */
    public static long insert(Realm realm, VoucherPosition object, Map<RealmModel,Long> cache) {
        // An object already managed by this same realm file is not written again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VoucherPosition.class);
        long tableNativePtr = table.getNativePtr();
        VoucherPositionColumnInfo columnInfo = (VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = Table.NO_MATCH;
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface object_VoucherPositionRealmProxyInterface = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object;
        String primaryKeyValue = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$uuid();
        // A null key looks for the row whose key is null; any other value is matched as a string.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, which is why the uuid setter is never
            // used on this path.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A row with the same uuid triggers the duplicate primary key error; plain insert
            // never overwrites an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so an item that links back to this object gets
        // this row index from the cache instead of being inserted again.
        cache.put(object, rowIndex);
        // Required booleans are written unconditionally. The final false marks these as ordinary
        // writes, not default values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendingIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isSending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToIntentionIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isAddedToIntention(), false);
        Boolean realmGet$isChanged = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isChanged();
        // Optional values are written only when non-null; a null leaves the new row's cell as it
        // was created.
        if (realmGet$isChanged != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangedIndex, rowIndex, realmGet$isChanged, false);
        }
        String realmGet$objectID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$objectID();
        if (realmGet$objectID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
        }
        String realmGet$className = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$className();
        if (realmGet$className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        }
        String realmGet$storeTime = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$storeTime();
        if (realmGet$storeTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
        }
        String realmGet$productOID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productOID();
        if (realmGet$productOID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productOIDIndex, rowIndex, realmGet$productOID, false);
        }
        String realmGet$ingredientOid = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredientOid();
        if (realmGet$ingredientOid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientOidIndex, rowIndex, realmGet$ingredientOid, false);
        }
        String realmGet$productNameInvoice = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productNameInvoice();
        if (realmGet$productNameInvoice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameInvoiceIndex, rowIndex, realmGet$productNameInvoice, false);
        }
        String realmGet$productNameBon = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productNameBon();
        if (realmGet$productNameBon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameBonIndex, rowIndex, realmGet$productNameBon, false);
        }
        Double realmGet$price = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        }
        Double realmGet$totalPrice = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$totalPrice();
        if (realmGet$totalPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalPriceIndex, rowIndex, realmGet$totalPrice, false);
        }
        Integer realmGet$discount = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.discountIndex, rowIndex, realmGet$discount, false);
        }
        Integer realmGet$category = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        }
        Boolean realmGet$takeaway = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$takeaway();
        if (realmGet$takeaway != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.takeawayIndex, rowIndex, realmGet$takeaway, false);
        }
        String realmGet$portionType = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$portionType();
        if (realmGet$portionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portionTypeIndex, rowIndex, realmGet$portionType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isRemoved(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCanceledIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isCanceled(), false);
        RealmList<String> realmGet$serveOptions = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$serveOptions();
        // String list items are appended in order, and null items become null entries.
        if (realmGet$serveOptions != null) {
            OsList serveOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serveOptionsIndex);
            for (String serveOptionsItem : realmGet$serveOptions) {
                if (serveOptionsItem == null) {
                    serveOptionsOsList.addNull();
                } else {
                    serveOptionsOsList.addString(serveOptionsItem);
                }
            }
        }

        RealmList<VoucherPosition> realmGet$ingredients = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredients();
        // Each linked position is looked up in the cache by identity. A miss inserts it
        // recursively and appends the row index that call returns. Example: the list [A, A]
        // inserts A once and appends its index twice.
        if (realmGet$ingredients != null) {
            OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
            for (VoucherPosition ingredientsItem : realmGet$ingredients) {
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insert(realm, ingredientsItem, cache);
                }
                ingredientsOsList.addRow(cacheItemIndexingredients);
            }
        }

        RealmList<ServeOption> realmGet$serveOptionsLocal = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$serveOptionsLocal();
        // ServeOption items are inserted through that type's insert, sharing the same cache.
        if (realmGet$serveOptionsLocal != null) {
            OsList serveOptionsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serveOptionsLocalIndex);
            for (ServeOption serveOptionsLocalItem : realmGet$serveOptionsLocal) {
                Long cacheItemIndexserveOptionsLocal = cache.get(serveOptionsLocalItem);
                if (cacheItemIndexserveOptionsLocal == null) {
                    cacheItemIndexserveOptionsLocal = com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insert(realm, serveOptionsLocalItem, cache);
                }
                serveOptionsLocalOsList.addRow(cacheItemIndexserveOptionsLocal);
            }
        }

        RealmList<Ingredient> realmGet$ingredientsLocal = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredientsLocal();
        // Ingredient items are inserted through that type's insert, sharing the same cache.
        if (realmGet$ingredientsLocal != null) {
            OsList ingredientsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsLocalIndex);
            for (Ingredient ingredientsLocalItem : realmGet$ingredientsLocal) {
                Long cacheItemIndexingredientsLocal = cache.get(ingredientsLocalItem);
                if (cacheItemIndexingredientsLocal == null) {
                    cacheItemIndexingredientsLocal = com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insert(realm, ingredientsLocalItem, cache);
                }
                ingredientsLocalOsList.addRow(cacheItemIndexingredientsLocal);
            }
        }

        // isHidden is written last; the order of the column writes does not affect the result.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isHidden(), false);
        // The returned index lets a parent object's list link to this row.
        return rowIndex;
    }

    /**
     * Batch form of insert. It walks the iterator, writes each object not yet in the cache, and
     * returns nothing; callers read row indexes from the cache if they need them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VoucherPosition.class);
        long tableNativePtr = table.getNativePtr();
        VoucherPositionColumnInfo columnInfo = (VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        VoucherPosition object = null;
        while (objects.hasNext()) {
            object = (VoucherPosition) objects.next();
            // Objects already in the cache, whether seen earlier in the iterator or reached
            // through another object's list, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file only has its index recorded for later
                    // lookups; none of its fields are written.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface object_VoucherPositionRealmProxyInterface = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object;
                String primaryKeyValue = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Duplicate keys raise the same error as in single-object insert, which stops
                    // the rest of the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // From here each object is written exactly as in the single-object insert.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendingIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isSending(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToIntentionIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isAddedToIntention(), false);
                Boolean realmGet$isChanged = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isChanged();
                if (realmGet$isChanged != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangedIndex, rowIndex, realmGet$isChanged, false);
                }
                String realmGet$objectID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$objectID();
                if (realmGet$objectID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
                }
                String realmGet$className = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$className();
                if (realmGet$className != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
                }
                String realmGet$storeTime = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$storeTime();
                if (realmGet$storeTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
                }
                String realmGet$productOID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productOID();
                if (realmGet$productOID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productOIDIndex, rowIndex, realmGet$productOID, false);
                }
                String realmGet$ingredientOid = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredientOid();
                if (realmGet$ingredientOid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ingredientOidIndex, rowIndex, realmGet$ingredientOid, false);
                }
                String realmGet$productNameInvoice = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productNameInvoice();
                if (realmGet$productNameInvoice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNameInvoiceIndex, rowIndex, realmGet$productNameInvoice, false);
                }
                String realmGet$productNameBon = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productNameBon();
                if (realmGet$productNameBon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNameBonIndex, rowIndex, realmGet$productNameBon, false);
                }
                Double realmGet$price = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                }
                Double realmGet$totalPrice = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$totalPrice();
                if (realmGet$totalPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalPriceIndex, rowIndex, realmGet$totalPrice, false);
                }
                Integer realmGet$discount = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$discount();
                if (realmGet$discount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.discountIndex, rowIndex, realmGet$discount, false);
                }
                Integer realmGet$category = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                }
                Boolean realmGet$takeaway = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$takeaway();
                if (realmGet$takeaway != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.takeawayIndex, rowIndex, realmGet$takeaway, false);
                }
                String realmGet$portionType = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$portionType();
                if (realmGet$portionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portionTypeIndex, rowIndex, realmGet$portionType, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isRemoved(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCanceledIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isCanceled(), false);
                RealmList<String> realmGet$serveOptions = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$serveOptions();
                if (realmGet$serveOptions != null) {
                    OsList serveOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serveOptionsIndex);
                    for (String serveOptionsItem : realmGet$serveOptions) {
                        if (serveOptionsItem == null) {
                            serveOptionsOsList.addNull();
                        } else {
                            serveOptionsOsList.addString(serveOptionsItem);
                        }
                    }
                }

                RealmList<VoucherPosition> realmGet$ingredients = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredients();
                if (realmGet$ingredients != null) {
                    OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
                    for (VoucherPosition ingredientsItem : realmGet$ingredients) {
                        Long cacheItemIndexingredients = cache.get(ingredientsItem);
                        if (cacheItemIndexingredients == null) {
                            // Nested items go through the single-object insert, which shares this
                            // cache.
                            cacheItemIndexingredients = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insert(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.addRow(cacheItemIndexingredients);
                    }
                }

                RealmList<ServeOption> realmGet$serveOptionsLocal = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$serveOptionsLocal();
                if (realmGet$serveOptionsLocal != null) {
                    OsList serveOptionsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serveOptionsLocalIndex);
                    for (ServeOption serveOptionsLocalItem : realmGet$serveOptionsLocal) {
                        Long cacheItemIndexserveOptionsLocal = cache.get(serveOptionsLocalItem);
                        if (cacheItemIndexserveOptionsLocal == null) {
                            cacheItemIndexserveOptionsLocal = com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insert(realm, serveOptionsLocalItem, cache);
                        }
                        serveOptionsLocalOsList.addRow(cacheItemIndexserveOptionsLocal);
                    }
                }

                RealmList<Ingredient> realmGet$ingredientsLocal = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredientsLocal();
                if (realmGet$ingredientsLocal != null) {
                    OsList ingredientsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsLocalIndex);
                    for (Ingredient ingredientsLocalItem : realmGet$ingredientsLocal) {
                        Long cacheItemIndexingredientsLocal = cache.get(ingredientsLocalItem);
                        if (cacheItemIndexingredientsLocal == null) {
                            cacheItemIndexingredientsLocal = com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insert(realm, ingredientsLocalItem, cache);
                        }
                        ingredientsLocalOsList.addRow(cacheItemIndexingredientsLocal);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isHidden(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has this uuid is reused and overwritten. Every field,
     * nullable or not, is written so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, VoucherPosition object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VoucherPosition.class);
        long tableNativePtr = table.getNativePtr();
        VoucherPositionColumnInfo columnInfo = (VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = Table.NO_MATCH;
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface object_VoucherPositionRealmProxyInterface = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object;
        String primaryKeyValue = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check here: an existing row is taken over, and only a missing key leads to
        // a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendingIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isSending(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToIntentionIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isAddedToIntention(), false);
        Boolean realmGet$isChanged = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isChanged();
        // Null values are written as null here, so stale values on a reused row are cleared.
        // insert can skip nulls because its row is always new.
        if (realmGet$isChanged != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangedIndex, rowIndex, realmGet$isChanged, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isChangedIndex, rowIndex, false);
        }
        String realmGet$objectID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$objectID();
        if (realmGet$objectID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectIDIndex, rowIndex, false);
        }
        String realmGet$className = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$className();
        if (realmGet$className != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
        }
        String realmGet$storeTime = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$storeTime();
        if (realmGet$storeTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, false);
        }
        String realmGet$productOID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productOID();
        if (realmGet$productOID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productOIDIndex, rowIndex, realmGet$productOID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productOIDIndex, rowIndex, false);
        }
        String realmGet$ingredientOid = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredientOid();
        if (realmGet$ingredientOid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ingredientOidIndex, rowIndex, realmGet$ingredientOid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ingredientOidIndex, rowIndex, false);
        }
        String realmGet$productNameInvoice = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productNameInvoice();
        if (realmGet$productNameInvoice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameInvoiceIndex, rowIndex, realmGet$productNameInvoice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productNameInvoiceIndex, rowIndex, false);
        }
        String realmGet$productNameBon = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productNameBon();
        if (realmGet$productNameBon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameBonIndex, rowIndex, realmGet$productNameBon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productNameBonIndex, rowIndex, false);
        }
        Double realmGet$price = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$price();
        if (realmGet$price != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
        }
        Double realmGet$totalPrice = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$totalPrice();
        if (realmGet$totalPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.totalPriceIndex, rowIndex, realmGet$totalPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalPriceIndex, rowIndex, false);
        }
        Integer realmGet$discount = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$discount();
        if (realmGet$discount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.discountIndex, rowIndex, realmGet$discount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.discountIndex, rowIndex, false);
        }
        Integer realmGet$category = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        Boolean realmGet$takeaway = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$takeaway();
        if (realmGet$takeaway != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.takeawayIndex, rowIndex, realmGet$takeaway, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.takeawayIndex, rowIndex, false);
        }
        String realmGet$portionType = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$portionType();
        if (realmGet$portionType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.portionTypeIndex, rowIndex, realmGet$portionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.portionTypeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isRemoved(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCanceledIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isCanceled(), false);
        // The string list is emptied before refilling, so it ends up equal to the object's list. A
        // null list leaves it empty.
        OsList serveOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serveOptionsIndex);
        serveOptionsOsList.removeAll();
        RealmList<String> realmGet$serveOptions = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$serveOptions();
        if (realmGet$serveOptions != null) {
            for (String serveOptionsItem : realmGet$serveOptions) {
                if (serveOptionsItem == null) {
                    serveOptionsOsList.addNull();
                } else {
                    serveOptionsOsList.addString(serveOptionsItem);
                }
            }
        }

        OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
        RealmList<VoucherPosition> ingredientsList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredients();
        // A null source list, or a size different from the stored one, empties the link list and
        // rebuilds it. Equal sizes overwrite each slot in place. Example: a reused row with 2
        // links and an object with 2 items gives two setRow calls; an object with a null list
        // gives only removeAll.
        if (ingredientsList == null || ingredientsList.size() != ingredientsOsList.size()) {
            ingredientsOsList.removeAll();
            if (ingredientsList != null) {
                for (VoucherPosition ingredientsItem : ingredientsList) {
                    Long cacheItemIndexingredients = cache.get(ingredientsItem);
                    if (cacheItemIndexingredients == null) {
                        // Nested positions are themselves inserted or updated by uuid, through the
                        // same cache.
                        cacheItemIndexingredients = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                    }
                    ingredientsOsList.addRow(cacheItemIndexingredients);
                }
            }
        } else {
            // Equal sizes: each slot is pointed at the item's row, and the length does not change.
            int objectCount = ingredientsList.size();
            for (int i = 0; i < objectCount; i++) {
                VoucherPosition ingredientsItem = ingredientsList.get(i);
                Long cacheItemIndexingredients = cache.get(ingredientsItem);
                if (cacheItemIndexingredients == null) {
                    cacheItemIndexingredients = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                }
                ingredientsOsList.setRow(i, cacheItemIndexingredients);
            }
        }

        // Same rebuild-or-overwrite logic for the ServeOption link list.
        OsList serveOptionsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serveOptionsLocalIndex);
        RealmList<ServeOption> serveOptionsLocalList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$serveOptionsLocal();
        if (serveOptionsLocalList == null || serveOptionsLocalList.size() != serveOptionsLocalOsList.size()) {
            serveOptionsLocalOsList.removeAll();
            if (serveOptionsLocalList != null) {
                for (ServeOption serveOptionsLocalItem : serveOptionsLocalList) {
                    Long cacheItemIndexserveOptionsLocal = cache.get(serveOptionsLocalItem);
                    if (cacheItemIndexserveOptionsLocal == null) {
                        cacheItemIndexserveOptionsLocal = com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insertOrUpdate(realm, serveOptionsLocalItem, cache);
                    }
                    serveOptionsLocalOsList.addRow(cacheItemIndexserveOptionsLocal);
                }
            }
        } else {
            int objectCount = serveOptionsLocalList.size();
            for (int i = 0; i < objectCount; i++) {
                ServeOption serveOptionsLocalItem = serveOptionsLocalList.get(i);
                Long cacheItemIndexserveOptionsLocal = cache.get(serveOptionsLocalItem);
                if (cacheItemIndexserveOptionsLocal == null) {
                    cacheItemIndexserveOptionsLocal = com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insertOrUpdate(realm, serveOptionsLocalItem, cache);
                }
                serveOptionsLocalOsList.setRow(i, cacheItemIndexserveOptionsLocal);
            }
        }

        // Same rebuild-or-overwrite logic for the Ingredient link list.
        OsList ingredientsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsLocalIndex);
        RealmList<Ingredient> ingredientsLocalList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredientsLocal();
        if (ingredientsLocalList == null || ingredientsLocalList.size() != ingredientsLocalOsList.size()) {
            ingredientsLocalOsList.removeAll();
            if (ingredientsLocalList != null) {
                for (Ingredient ingredientsLocalItem : ingredientsLocalList) {
                    Long cacheItemIndexingredientsLocal = cache.get(ingredientsLocalItem);
                    if (cacheItemIndexingredientsLocal == null) {
                        cacheItemIndexingredientsLocal = com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insertOrUpdate(realm, ingredientsLocalItem, cache);
                    }
                    ingredientsLocalOsList.addRow(cacheItemIndexingredientsLocal);
                }
            }
        } else {
            int objectCount = ingredientsLocalList.size();
            for (int i = 0; i < objectCount; i++) {
                Ingredient ingredientsLocalItem = ingredientsLocalList.get(i);
                Long cacheItemIndexingredientsLocal = cache.get(ingredientsLocalItem);
                if (cacheItemIndexingredientsLocal == null) {
                    cacheItemIndexingredientsLocal = com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insertOrUpdate(realm, ingredientsLocalItem, cache);
                }
                ingredientsLocalOsList.setRow(i, cacheItemIndexingredientsLocal);
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isHidden(), false);
        // Returns the row index, whether the row was found or newly created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It applies the same overwrite rules to every object from the
     * iterator that is not already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VoucherPosition.class);
        long tableNativePtr = table.getNativePtr();
        VoucherPositionColumnInfo columnInfo = (VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        VoucherPosition object = null;
        while (objects.hasNext()) {
            object = (VoucherPosition) objects.next();
            // Objects already handled, whether earlier in the batch or through a list, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file only has its index recorded; its row is
                    // not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface object_VoucherPositionRealmProxyInterface = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object;
                String primaryKeyValue = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Only a missing key creates a row; an existing row is overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendingIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isSending(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedToIntentionIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isAddedToIntention(), false);
                Boolean realmGet$isChanged = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isChanged();
                if (realmGet$isChanged != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangedIndex, rowIndex, realmGet$isChanged, false);
                } else {
                    // Null clears the cell, as in the single-object form.
                    Table.nativeSetNull(tableNativePtr, columnInfo.isChangedIndex, rowIndex, false);
                }
                String realmGet$objectID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$objectID();
                if (realmGet$objectID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectIDIndex, rowIndex, false);
                }
                String realmGet$className = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$className();
                if (realmGet$className != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
                }
                String realmGet$storeTime = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$storeTime();
                if (realmGet$storeTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, false);
                }
                String realmGet$productOID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productOID();
                if (realmGet$productOID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productOIDIndex, rowIndex, realmGet$productOID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productOIDIndex, rowIndex, false);
                }
                String realmGet$ingredientOid = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredientOid();
                if (realmGet$ingredientOid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ingredientOidIndex, rowIndex, realmGet$ingredientOid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ingredientOidIndex, rowIndex, false);
                }
                String realmGet$productNameInvoice = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productNameInvoice();
                if (realmGet$productNameInvoice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNameInvoiceIndex, rowIndex, realmGet$productNameInvoice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productNameInvoiceIndex, rowIndex, false);
                }
                String realmGet$productNameBon = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$productNameBon();
                if (realmGet$productNameBon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNameBonIndex, rowIndex, realmGet$productNameBon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productNameBonIndex, rowIndex, false);
                }
                Double realmGet$price = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$price();
                if (realmGet$price != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, realmGet$price, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceIndex, rowIndex, false);
                }
                Double realmGet$totalPrice = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$totalPrice();
                if (realmGet$totalPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.totalPriceIndex, rowIndex, realmGet$totalPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalPriceIndex, rowIndex, false);
                }
                Integer realmGet$discount = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$discount();
                if (realmGet$discount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.discountIndex, rowIndex, realmGet$discount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.discountIndex, rowIndex, false);
                }
                Integer realmGet$category = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                }
                Boolean realmGet$takeaway = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$takeaway();
                if (realmGet$takeaway != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.takeawayIndex, rowIndex, realmGet$takeaway, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.takeawayIndex, rowIndex, false);
                }
                String realmGet$portionType = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$portionType();
                if (realmGet$portionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.portionTypeIndex, rowIndex, realmGet$portionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.portionTypeIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRemovedIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isRemoved(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCanceledIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isCanceled(), false);
                OsList serveOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serveOptionsIndex);
                // The string list is emptied and refilled so it matches the object exactly.
                serveOptionsOsList.removeAll();
                RealmList<String> realmGet$serveOptions = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$serveOptions();
                if (realmGet$serveOptions != null) {
                    for (String serveOptionsItem : realmGet$serveOptions) {
                        if (serveOptionsItem == null) {
                            serveOptionsOsList.addNull();
                        } else {
                            serveOptionsOsList.addString(serveOptionsItem);
                        }
                    }
                }

                OsList ingredientsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsIndex);
                RealmList<VoucherPosition> ingredientsList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredients();
                // Rebuild when the list is null or its size differs; overwrite in place otherwise.
                if (ingredientsList == null || ingredientsList.size() != ingredientsOsList.size()) {
                    ingredientsOsList.removeAll();
                    if (ingredientsList != null) {
                        for (VoucherPosition ingredientsItem : ingredientsList) {
                            Long cacheItemIndexingredients = cache.get(ingredientsItem);
                            if (cacheItemIndexingredients == null) {
                                cacheItemIndexingredients = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                            }
                            ingredientsOsList.addRow(cacheItemIndexingredients);
                        }
                    }
                } else {
                    int objectCount = ingredientsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VoucherPosition ingredientsItem = ingredientsList.get(i);
                        Long cacheItemIndexingredients = cache.get(ingredientsItem);
                        if (cacheItemIndexingredients == null) {
                            cacheItemIndexingredients = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, ingredientsItem, cache);
                        }
                        ingredientsOsList.setRow(i, cacheItemIndexingredients);
                    }
                }

                OsList serveOptionsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serveOptionsLocalIndex);
                RealmList<ServeOption> serveOptionsLocalList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$serveOptionsLocal();
                // Same rebuild-or-overwrite choice for the ServeOption links.
                if (serveOptionsLocalList == null || serveOptionsLocalList.size() != serveOptionsLocalOsList.size()) {
                    serveOptionsLocalOsList.removeAll();
                    if (serveOptionsLocalList != null) {
                        for (ServeOption serveOptionsLocalItem : serveOptionsLocalList) {
                            Long cacheItemIndexserveOptionsLocal = cache.get(serveOptionsLocalItem);
                            if (cacheItemIndexserveOptionsLocal == null) {
                                cacheItemIndexserveOptionsLocal = com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insertOrUpdate(realm, serveOptionsLocalItem, cache);
                            }
                            serveOptionsLocalOsList.addRow(cacheItemIndexserveOptionsLocal);
                        }
                    }
                } else {
                    int objectCount = serveOptionsLocalList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ServeOption serveOptionsLocalItem = serveOptionsLocalList.get(i);
                        Long cacheItemIndexserveOptionsLocal = cache.get(serveOptionsLocalItem);
                        if (cacheItemIndexserveOptionsLocal == null) {
                            cacheItemIndexserveOptionsLocal = com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insertOrUpdate(realm, serveOptionsLocalItem, cache);
                        }
                        serveOptionsLocalOsList.setRow(i, cacheItemIndexserveOptionsLocal);
                    }
                }

                OsList ingredientsLocalOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ingredientsLocalIndex);
                RealmList<Ingredient> ingredientsLocalList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$ingredientsLocal();
                // Same rebuild-or-overwrite choice for the Ingredient links.
                if (ingredientsLocalList == null || ingredientsLocalList.size() != ingredientsLocalOsList.size()) {
                    ingredientsLocalOsList.removeAll();
                    if (ingredientsLocalList != null) {
                        for (Ingredient ingredientsLocalItem : ingredientsLocalList) {
                            Long cacheItemIndexingredientsLocal = cache.get(ingredientsLocalItem);
                            if (cacheItemIndexingredientsLocal == null) {
                                cacheItemIndexingredientsLocal = com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insertOrUpdate(realm, ingredientsLocalItem, cache);
                            }
                            ingredientsLocalOsList.addRow(cacheItemIndexingredientsLocal);
                        }
                    }
                } else {
                    int objectCount = ingredientsLocalList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Ingredient ingredientsLocalItem = ingredientsLocalList.get(i);
                        Long cacheItemIndexingredientsLocal = cache.get(ingredientsLocalItem);
                        if (cacheItemIndexingredientsLocal == null) {
                            cacheItemIndexingredientsLocal = com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insertOrUpdate(realm, ingredientsLocalItem, cache);
                        }
                        ingredientsLocalOsList.setRow(i, cacheItemIndexingredientsLocal);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, rowIndex, ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) object_VoucherPositionRealmProxyInterface).realmGet$isHidden(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed position, following link lists down to maxDepth. The
     * cache records, for each source object, its copy and the smallest depth at which it was
     * reached.
     */
    public static VoucherPosition createDetachedCopy(VoucherPosition realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth beyond the limit, or a null source object, yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VoucherPosition unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VoucherPosition();
            // Registered before the fields are filled, so a cycle that leads back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate if it has a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example with maxDepth 2: an object first copied at depth 2 gets its link lists
                // set to null. Met again at depth 1, that depth is below the stored minDepth of 2,
                // so the same instance is refilled with one more level of links.
                return (VoucherPosition) cachedObject.object;
            }
            unmanagedObject = (VoucherPosition) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface unmanagedCopy = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) unmanagedObject;
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface realmSource = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) realmObject;
        // Plain fields are copied at every depth, including the last one.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$isSending(realmSource.realmGet$isSending());
        unmanagedCopy.realmSet$isAddedToIntention(realmSource.realmGet$isAddedToIntention());
        unmanagedCopy.realmSet$isChanged(realmSource.realmGet$isChanged());
        unmanagedCopy.realmSet$objectID(realmSource.realmGet$objectID());
        unmanagedCopy.realmSet$className(realmSource.realmGet$className());
        unmanagedCopy.realmSet$storeTime(realmSource.realmGet$storeTime());
        unmanagedCopy.realmSet$productOID(realmSource.realmGet$productOID());
        unmanagedCopy.realmSet$ingredientOid(realmSource.realmGet$ingredientOid());
        unmanagedCopy.realmSet$productNameInvoice(realmSource.realmGet$productNameInvoice());
        unmanagedCopy.realmSet$productNameBon(realmSource.realmGet$productNameBon());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());
        unmanagedCopy.realmSet$totalPrice(realmSource.realmGet$totalPrice());
        unmanagedCopy.realmSet$discount(realmSource.realmGet$discount());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$takeaway(realmSource.realmGet$takeaway());
        unmanagedCopy.realmSet$portionType(realmSource.realmGet$portionType());
        unmanagedCopy.realmSet$isRemoved(realmSource.realmGet$isRemoved());
        unmanagedCopy.realmSet$isCanceled(realmSource.realmGet$isCanceled());
        // The string list is copied into a new unmanaged list at every depth, since it holds
        // values rather than links.
        unmanagedCopy.realmSet$serveOptions(new RealmList<String>());
        unmanagedCopy.realmGet$serveOptions().addAll(realmSource.realmGet$serveOptions());

        // At the depth limit, link lists become null rather than empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$ingredients(null);
        } else {
            RealmList<VoucherPosition> managedingredientsList = realmSource.realmGet$ingredients();
            RealmList<VoucherPosition> unmanagedingredientsList = new RealmList<VoucherPosition>();
            unmanagedCopy.realmSet$ingredients(unmanagedingredientsList);
            // Each child is copied one level deeper, through the same cache, in source order.
            int nextDepth = currentDepth + 1;
            int size = managedingredientsList.size();
            for (int i = 0; i < size; i++) {
                VoucherPosition item = createDetachedCopy(managedingredientsList.get(i), nextDepth, maxDepth, cache);
                unmanagedingredientsList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$serveOptionsLocal(null);
        } else {
            RealmList<ServeOption> manageserveOptionsLocalList = realmSource.realmGet$serveOptionsLocal();
            RealmList<ServeOption> unmanageserveOptionsLocalList = new RealmList<ServeOption>();
            unmanagedCopy.realmSet$serveOptionsLocal(unmanageserveOptionsLocalList);
            int nextDepth = currentDepth + 1;
            int size = manageserveOptionsLocalList.size();
            for (int i = 0; i < size; i++) {
                // ServeOption children are copied by that type's createDetachedCopy, sharing the
                // cache and depth limit.
                ServeOption item = com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.createDetachedCopy(manageserveOptionsLocalList.get(i), nextDepth, maxDepth, cache);
                unmanageserveOptionsLocalList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$ingredientsLocal(null);
        } else {
            RealmList<Ingredient> manageingredientsLocalList = realmSource.realmGet$ingredientsLocal();
            RealmList<Ingredient> unmanageingredientsLocalList = new RealmList<Ingredient>();
            unmanagedCopy.realmSet$ingredientsLocal(unmanageingredientsLocalList);
            int nextDepth = currentDepth + 1;
            int size = manageingredientsLocalList.size();
            for (int i = 0; i < size; i++) {
                // Ingredient children are copied by that type's createDetachedCopy, sharing the
                // cache and depth limit.
                Ingredient item = com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.createDetachedCopy(manageingredientsLocalList.get(i), nextDepth, maxDepth, cache);
                unmanageingredientsLocalList.add(item);
            }
        }

        // isHidden is copied after the lists; the order does not change the result.
        unmanagedCopy.realmSet$isHidden(realmSource.realmGet$isHidden());

        // Returns the filled unmanaged object, which may be the cached instance refilled from a
        // shallower depth.
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every value of newObject, including all three
     * link lists, in one builder write. Reached from copyOrUpdate once a row with the same uuid is
     * found.
     */
    static VoucherPosition update(Realm realm, VoucherPositionColumnInfo columnInfo, VoucherPosition realmObject, VoucherPosition newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface realmObjectTarget = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) realmObject;
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface realmObjectSource = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxyInterface) newObject;
        Table table = realm.getTable(VoucherPosition.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // This uuid equals the matched row's key, since copyOrUpdate found that row by this value.
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());
        builder.addBoolean(columnInfo.isSendingIndex, realmObjectSource.realmGet$isSending());
        builder.addBoolean(columnInfo.isAddedToIntentionIndex, realmObjectSource.realmGet$isAddedToIntention());
        builder.addBoolean(columnInfo.isChangedIndex, realmObjectSource.realmGet$isChanged());
        builder.addString(columnInfo.objectIDIndex, realmObjectSource.realmGet$objectID());
        builder.addString(columnInfo.classNameIndex, realmObjectSource.realmGet$className());
        builder.addString(columnInfo.storeTimeIndex, realmObjectSource.realmGet$storeTime());
        builder.addString(columnInfo.productOIDIndex, realmObjectSource.realmGet$productOID());
        builder.addString(columnInfo.ingredientOidIndex, realmObjectSource.realmGet$ingredientOid());
        builder.addString(columnInfo.productNameInvoiceIndex, realmObjectSource.realmGet$productNameInvoice());
        builder.addString(columnInfo.productNameBonIndex, realmObjectSource.realmGet$productNameBon());
        builder.addDouble(columnInfo.priceIndex, realmObjectSource.realmGet$price());
        builder.addDouble(columnInfo.totalPriceIndex, realmObjectSource.realmGet$totalPrice());
        builder.addInteger(columnInfo.discountIndex, realmObjectSource.realmGet$discount());
        builder.addInteger(columnInfo.categoryIndex, realmObjectSource.realmGet$category());
        builder.addBoolean(columnInfo.takeawayIndex, realmObjectSource.realmGet$takeaway());
        builder.addString(columnInfo.portionTypeIndex, realmObjectSource.realmGet$portionType());
        builder.addBoolean(columnInfo.isRemovedIndex, realmObjectSource.realmGet$isRemoved());
        builder.addBoolean(columnInfo.isCanceledIndex, realmObjectSource.realmGet$isCanceled());
        // The string list is replaced with the source's items.
        builder.addStringList(columnInfo.serveOptionsIndex, realmObjectSource.realmGet$serveOptions());
        RealmList<VoucherPosition> ingredientsList = realmObjectSource.realmGet$ingredients();
        // Each linked item is resolved through the cache or through copyOrUpdate with update
        // forced to true, and the whole list is handed to the builder. A null source list is
        // written as an empty one, which clears the existing links.
        if (ingredientsList != null) {
            RealmList<VoucherPosition> ingredientsRealmList = new RealmList<VoucherPosition>();
            for (int i = 0; i < ingredientsList.size(); i++) {
                VoucherPosition ingredientsItem = ingredientsList.get(i);
                VoucherPosition cacheingredients = (VoucherPosition) cache.get(ingredientsItem);
                if (cacheingredients != null) {
                    ingredientsRealmList.add(cacheingredients);
                } else {
                    ingredientsRealmList.add(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.copyOrUpdate(realm, (VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class), ingredientsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ingredientsIndex, ingredientsRealmList);
        } else {
            builder.addObjectList(columnInfo.ingredientsIndex, new RealmList<VoucherPosition>());
        }

        // Same resolution for ServeOption links, also with update forced to true.
        RealmList<ServeOption> serveOptionsLocalList = realmObjectSource.realmGet$serveOptionsLocal();
        if (serveOptionsLocalList != null) {
            RealmList<ServeOption> serveOptionsLocalRealmList = new RealmList<ServeOption>();
            for (int i = 0; i < serveOptionsLocalList.size(); i++) {
                ServeOption serveOptionsLocalItem = serveOptionsLocalList.get(i);
                ServeOption cacheserveOptionsLocal = (ServeOption) cache.get(serveOptionsLocalItem);
                if (cacheserveOptionsLocal != null) {
                    serveOptionsLocalRealmList.add(cacheserveOptionsLocal);
                } else {
                    serveOptionsLocalRealmList.add(com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.ServeOptionColumnInfo) realm.getSchema().getColumnInfo(ServeOption.class), serveOptionsLocalItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.serveOptionsLocalIndex, serveOptionsLocalRealmList);
        } else {
            builder.addObjectList(columnInfo.serveOptionsLocalIndex, new RealmList<ServeOption>());
        }

        // Same resolution for Ingredient links, also with update forced to true.
        RealmList<Ingredient> ingredientsLocalList = realmObjectSource.realmGet$ingredientsLocal();
        if (ingredientsLocalList != null) {
            RealmList<Ingredient> ingredientsLocalRealmList = new RealmList<Ingredient>();
            for (int i = 0; i < ingredientsLocalList.size(); i++) {
                Ingredient ingredientsLocalItem = ingredientsLocalList.get(i);
                Ingredient cacheingredientsLocal = (Ingredient) cache.get(ingredientsLocalItem);
                if (cacheingredientsLocal != null) {
                    ingredientsLocalRealmList.add(cacheingredientsLocal);
                } else {
                    ingredientsLocalRealmList.add(com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.IngredientColumnInfo) realm.getSchema().getColumnInfo(Ingredient.class), ingredientsLocalItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ingredientsLocalIndex, ingredientsLocalRealmList);
        } else {
            builder.addObjectList(columnInfo.ingredientsLocalIndex, new RealmList<Ingredient>());
        }

        builder.addBoolean(columnInfo.isHiddenIndex, realmObjectSource.realmGet$isHidden());
        // Writes everything collected onto the existing row in one step; no new row is created.
        builder.updateExistingObject();
        // Returns the proxy for the updated row, not the source object.
        return realmObject;
    }

    /**
     * Produces text such as VoucherPosition = proxy[{uuid:null},{isSending:false},...], with one
     * braced entry per field and null printed for unset optional values. Each nullable getter is
     * called twice, once for the test and once for the value.
     */
    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints a fixed marker instead of
        // its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VoucherPosition = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSending:");
        stringBuilder.append(realmGet$isSending());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAddedToIntention:");
        stringBuilder.append(realmGet$isAddedToIntention());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChanged:");
        stringBuilder.append(realmGet$isChanged() != null ? realmGet$isChanged() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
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
        stringBuilder.append("{productOID:");
        stringBuilder.append(realmGet$productOID() != null ? realmGet$productOID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredientOid:");
        stringBuilder.append(realmGet$ingredientOid() != null ? realmGet$ingredientOid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productNameInvoice:");
        stringBuilder.append(realmGet$productNameInvoice() != null ? realmGet$productNameInvoice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productNameBon:");
        stringBuilder.append(realmGet$productNameBon() != null ? realmGet$productNameBon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPrice:");
        stringBuilder.append(realmGet$totalPrice() != null ? realmGet$totalPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount() != null ? realmGet$discount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{takeaway:");
        stringBuilder.append(realmGet$takeaway() != null ? realmGet$takeaway() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{portionType:");
        stringBuilder.append(realmGet$portionType() != null ? realmGet$portionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRemoved:");
        stringBuilder.append(realmGet$isRemoved());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCanceled:");
        stringBuilder.append(realmGet$isCanceled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serveOptions:");
        // Lists show only their size, for example {serveOptions:RealmList<String>[2]}, not their
        // items.
        stringBuilder.append("RealmList<String>[").append(realmGet$serveOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredients:");
        stringBuilder.append("RealmList<VoucherPosition>[").append(realmGet$ingredients().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serveOptionsLocal:");
        stringBuilder.append("RealmList<ServeOption>[").append(realmGet$serveOptionsLocal().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ingredientsLocal:");
        stringBuilder.append("RealmList<Ingredient>[").append(realmGet$ingredientsLocal().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Static helpers in this and other proxy classes use this to reach the realm and row of any
     * managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
