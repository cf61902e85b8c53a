/*
 * Maps the VoucherDetails model onto a Realm table row: a proxy subclass reads and writes each of
 * the 17 columns through a row handle, and static helpers move whole object graphs into and out of
 * the database. Column positions are resolved once into VoucherDetailsColumnInfo, and ProxyState
 * carries the realm, row and construction flags that each proxy instance needs. Data arrives
 * through JSON, through object copies (copyOrUpdate, copy, update) that return proxies, or through
 * bulk row writes (insert, insertOrUpdate) that return row indices. Rows are found or created by
 * the nullable string primary key uuid. The copy and insert paths pass one identity cache through
 * their recursive calls to linked classes, so a shared or cyclic reference is written once.
 * createDetachedCopy goes the other way and builds plain objects down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.norbenor.gastrokasse.data.mealtypes.model.Currency;
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus;
import com.norbenor.gastrokasse.data.payment.model.VoucherTip;
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails;
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition;
import com.norbenor.gastrokasse.data.vouchers.model.Guest;
import com.norbenor.gastrokasse.data.vouchers.model.Meal;
import com.norbenor.gastrokasse.data.vouchers.model.Owner;
import com.norbenor.gastrokasse.data.vouchers.model.Reservation;
import com.norbenor.gastrokasse.data.vouchers.model.Table;
import com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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
 * Subclass of VoucherDetails whose realmGet$/realmSet$ accessors go straight to a database row
 * instead of plain fields. Instances are created here only after BaseRealm.objectContext has been
 * filled for the target row. Every read and write first checks that the owning realm is still
 * valid on the calling thread.
 */
@SuppressWarnings("all")
public class com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy extends VoucherDetails
    implements RealmObjectProxy, com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface {

    /**
     * Column indices for the VoucherDetails table, resolved by property name against the live
     * schema so that accessors can address columns by number. Each proxy takes its instance from
     * the object context. The static helpers fetch theirs through
     * realm.getSchema().getColumnInfo(VoucherDetails.class).
     */
    static final class VoucherDetailsColumnInfo extends ColumnInfo {
        /**
         * One column index per persisted property, in schema order. For link and list properties
         * the value is the column holding the link, not a row index of the linked object.
         */
        long objectIDIndex;
        long classNameIndex;
        long storeTimeIndex;
        long paymentStatusIndex;
        long nameIndex;
        long peopleCountIndex;
        long voucherNumberIndex;
        long uuidIndex;
        long currencyIndex;
        long guestIndex;
        long ownerIndex;
        long mealsIndex;
        long reservationIndex;
        long tableIndex;
        long positionsIndex;
        long giftVouchersIndex;
        long voucherTipIndex;
        /**
         * Upper bound of column indices as reported by the schema. copy and update pass it to
         * OsObjectBuilder, and the copy methods carry it over so that a copied ColumnInfo supplies
         * the same bound.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each property against the object schema named VoucherDetails. The 17 passed to
         * super equals the number of addColumnDetails calls below, so adding a property means
         * changing both, together with createExpectedObjectSchemaInfo.
         */
        VoucherDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VoucherDetails");
            // Both arguments are the same string because the Java field name and the stored column
            // name coincide for every property here. Each returned index is kept in the matching
            // field.
            this.objectIDIndex = addColumnDetails("objectID", "objectID", objectSchemaInfo);
            this.classNameIndex = addColumnDetails("className", "className", objectSchemaInfo);
            this.storeTimeIndex = addColumnDetails("storeTime", "storeTime", objectSchemaInfo);
            this.paymentStatusIndex = addColumnDetails("paymentStatus", "paymentStatus", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.peopleCountIndex = addColumnDetails("peopleCount", "peopleCount", objectSchemaInfo);
            this.voucherNumberIndex = addColumnDetails("voucherNumber", "voucherNumber", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.currencyIndex = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.guestIndex = addColumnDetails("guest", "guest", objectSchemaInfo);
            this.ownerIndex = addColumnDetails("owner", "owner", objectSchemaInfo);
            this.mealsIndex = addColumnDetails("meals", "meals", objectSchemaInfo);
            this.reservationIndex = addColumnDetails("reservation", "reservation", objectSchemaInfo);
            this.tableIndex = addColumnDetails("table", "table", objectSchemaInfo);
            this.positionsIndex = addColumnDetails("positions", "positions", objectSchemaInfo);
            this.giftVouchersIndex = addColumnDetails("giftVouchers", "giftVouchers", objectSchemaInfo);
            this.voucherTipIndex = addColumnDetails("voucherTip", "voucherTip", objectSchemaInfo);
            // Read after all columns are registered, so it reflects the whole object schema, not
            // just the properties listed above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the superclass handles its own state and mutability flag, and
         * copy(src, this) then fills the index fields declared only in this subclass.
         */
        VoucherDetailsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying this one's indices, with the requested mutability passed
         * through to the superclass constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VoucherDetailsColumnInfo(this, mutable);
        }

        /**
         * Copies every index field plus maxColumnIndexValue. Both arguments must really be
         * VoucherDetailsColumnInfo or the casts throw ClassCastException. A field added to the
         * class but not here would stay 0 in copies.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VoucherDetailsColumnInfo src = (VoucherDetailsColumnInfo) rawSrc;
            final VoucherDetailsColumnInfo dst = (VoucherDetailsColumnInfo) rawDst;
            dst.objectIDIndex = src.objectIDIndex;
            dst.classNameIndex = src.classNameIndex;
            dst.storeTimeIndex = src.storeTimeIndex;
            dst.paymentStatusIndex = src.paymentStatusIndex;
            dst.nameIndex = src.nameIndex;
            dst.peopleCountIndex = src.peopleCountIndex;
            dst.voucherNumberIndex = src.voucherNumberIndex;
            dst.uuidIndex = src.uuidIndex;
            dst.currencyIndex = src.currencyIndex;
            dst.guestIndex = src.guestIndex;
            dst.ownerIndex = src.ownerIndex;
            dst.mealsIndex = src.mealsIndex;
            dst.reservationIndex = src.reservationIndex;
            dst.tableIndex = src.tableIndex;
            dst.positionsIndex = src.positionsIndex;
            dst.giftVouchersIndex = src.giftVouchersIndex;
            dst.voucherTipIndex = src.voucherTipIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so the schema
     * description is not rebuilt on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column numbers for this proxy's table, taken from the object context in
     * realm$injectObjectContext. Every accessor reads its column index from here.
     */
    private VoucherDetailsColumnInfo columnInfo;
    /**
     * Holds this instance's realm, row, default-value flag and excluded fields. It stays null
     * until realm$injectObjectContext runs, and that method uses the null check to detect a
     * repeated call.
     */
    private ProxyState<VoucherDetails> proxyState;
    /**
     * Lazily created wrapper around the row's meal link list. The positions and gift-voucher
     * fields below follow the same scheme for their own columns.
     */
    private RealmList<Meal> mealsRealmList;
    private RealmList<VoucherPosition> positionsRealmList;
    private RealmList<GiftVoucher> giftVouchersRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it.
     * Callers in this class set BaseRealm.objectContext just before new and clear it afterwards.
     * Marking construction finished moves every setter from its default-value branch to normal
     * checked writes.
     */
    com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the thread-local object context. The early return
     * makes a second call a no-op, so the state set by the first call is not replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so this sees only the values put there on the current
        // thread by the code that is constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VoucherDetailsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VoucherDetails>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide which setter calls made during construction
        // reach the row. See the under-construction branch at the top of each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is valid on this thread, then reads the string directly from the row.
     * The column is nullable, so the result may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$objectID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIDIndex);
    }

    /**
     * Two modes. While the proxy is under construction, a write happens only when default values
     * are accepted, and it goes through the table with the trailing flag set to true, marking it
     * as a default-value write. After construction it is a normal write preceded by a validity
     * check. A null value clears the column.
     */
    public void realmSet$objectID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row only supplies its table and index here. The write goes through Table so that
            // the trailing default flag can be passed.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.objectIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.objectIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.objectIDIndex, value);
        }
    }

    /**
     * Same direct string read as objectID, for the className column.
     */
    @SuppressWarnings("cast")
    public String realmGet$className() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classNameIndex);
    }

    /**
     * Same construction and null rules as realmSet$objectID, applied to the className column.
     */
    public void realmSet$className(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.classNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.classNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.classNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.classNameIndex, value);
        }
    }

    /**
     * Reads storeTime as a plain nullable string. Any parsing of its content happens elsewhere.
     */
    @SuppressWarnings("cast")
    public String realmGet$storeTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeTimeIndex);
    }

    /**
     * Same two-mode write as the other string setters. Under construction, a value is dropped
     * unless default values are accepted.
     */
    public void realmSet$storeTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.storeTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.storeTimeIndex, value);
        }
    }

    /**
     * A null link gives null. Otherwise the realm turns the linked row index into a PaymentStatus
     * object, with acceptDefaultValue false and no excluded fields, so building it writes nothing
     * to that row.
     */
    public PaymentStatus realmGet$paymentStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paymentStatusIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PaymentStatus.class, proxyState.getRow$realm().getLink(columnInfo.paymentStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the call is skipped when defaults are off, or when paymentStatus is in
     * the excluded fields; for example, createOrUpdateUsingJsonObject excludes it whenever the
     * JSON carries its own value. Otherwise an unmanaged value is first copied into this realm,
     * and its row index is stored as the link.
     */
    public void realmSet$paymentStatus(PaymentStatus value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("paymentStatus")) {
                return;
            }
            // Only unmanaged values are copied. A managed one is linked as it is, after
            // checkValidObject has validated it against this proxy's realm.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.paymentStatusIndex);
            } else {
                proxyState.checkValidObject(value);
                // The link stores the target's row index, read through the target's own proxy
                // state. The cast requires a proxy, which the copy above provides for values that
                // were unmanaged.
                row.getTable().setLink(columnInfo.paymentStatusIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // After construction the realm must be valid. A null value removes the link; it does not
        // delete the linked PaymentStatus row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paymentStatusIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.paymentStatusIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Plain nullable string read of the name column.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same rules as the other string setters. A null value clears name instead of storing text.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    /**
     * Nullable integer. isNull is checked first so that an empty cell maps to null rather than to
     * a number. A stored 4 is read as a long and narrowed to the int 4.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$peopleCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.peopleCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.peopleCountIndex);
    }

    /**
     * The Integer is unboxed to a long for setLong, and null clears the column. Construction rules
     * are the same as for the string setters.
     */
    public void realmSet$peopleCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.peopleCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.peopleCountIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.peopleCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.peopleCountIndex, value);
        }
    }

    /**
     * Plain nullable string read of voucherNumber. The value is stored as text, not as a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$voucherNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.voucherNumberIndex);
    }

    /**
     * Same two-mode write as the other string setters, applied to voucherNumber.
     */
    public void realmSet$voucherNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.voucherNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.voucherNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.voucherNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.voucherNumberIndex, value);
        }
    }

    /**
     * Reads the primary key. It may be null, because the schema declares uuid as nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * Under construction the value is ignored, so the constructor cannot alter the key. After
     * construction every call throws RealmException, even one that passes the current value. The
     * validity check runs first, so an invalid realm reports that failure instead.
     */
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is already set when the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Same link read as paymentStatus, for the Currency column.
     */
    public Currency realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.currencyIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Currency.class, proxyState.getRow$realm().getLink(columnInfo.currencyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as paymentStatus. currency is skipped during construction when it is
     * listed in the excluded fields.
     */
    public void realmSet$currency(Currency value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("currency")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.currencyIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.currencyIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.currencyIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.currencyIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the guest link to a Guest object, or returns null when no guest is linked.
     */
    public Guest realmGet$guest() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.guestIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Guest.class, proxyState.getRow$realm().getLink(columnInfo.guestIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as paymentStatus. An unmanaged Guest is copied into the realm before
     * it is linked.
     */
    public void realmSet$guest(Guest value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("guest")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.guestIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.guestIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.guestIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.guestIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Resolves the owner link, or returns null when the link is empty.
     */
    public Owner realmGet$owner() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.ownerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Owner.class, proxyState.getRow$realm().getLink(columnInfo.ownerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as paymentStatus, for the owner column.
     */
    public void realmSet$owner(Owner value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("owner")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.ownerIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.ownerIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.ownerIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.ownerIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns a live list backed by the row's link list, so adding or removing through it changes
     * the stored links. The wrapper is created on first access and reused afterwards, even after
     * the setter replaces the links, because the setter edits the same underlying list.
     */
    public RealmList<Meal> realmGet$meals() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (mealsRealmList != null) {
            return mealsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mealsIndex);
            mealsRealmList = new RealmList<Meal>(Meal.class, osList, proxyState.getRealm$realm());
            return mealsRealmList;
        }
    }

    /**
     * Replaces the row's meal links with the given list. During construction it returns early
     * unless defaults are accepted and meals is not excluded. An unmanaged list is rebuilt, with
     * each unmanaged Meal copied in and nulls or managed items kept. That branch has no return, so
     * it then falls through to the normal write below.
     */
    public void realmSet$meals(RealmList<Meal> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("meals")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Meal> original = value;
                value = new RealmList<Meal>();
                for (Meal item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.mealsIndex);
        // Example: the row holds 3 links and value has 3 items, so positions 0 to 2 are
        // overwritten with setRow. With 2 items instead, the list is emptied and 2 links are
        // appended. A null value also takes the else branch and leaves the list empty.
        if (value != null && value.size() == links.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Meal linkedObject = value.get(i);
                // Each item must be a valid object managed by this realm before its row index is
                // stored.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Meal linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Resolves the reservation link to a Reservation object, or returns null when no reservation
     * is linked.
     */
    public Reservation realmGet$reservation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.reservationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Reservation.class, proxyState.getRow$realm().getLink(columnInfo.reservationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as paymentStatus, for the reservation column.
     */
    public void realmSet$reservation(Reservation value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("reservation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.reservationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.reservationIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.reservationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.reservationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns the linked Table model object, not the database table. The result is null when the
     * link is empty.
     */
    public Table realmGet$table() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tableIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Table.class, proxyState.getRow$realm().getLink(columnInfo.tableIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as paymentStatus. Table here is the model type imported from the
     * vouchers package.
     */
    public void realmSet$table(Table value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("table")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tableIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tableIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tableIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tableIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Live list of position links, created on first access and reused afterwards, like the meals
     * list.
     */
    public RealmList<VoucherPosition> realmGet$positions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (positionsRealmList != null) {
            return positionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.positionsIndex);
            positionsRealmList = new RealmList<VoucherPosition>(VoucherPosition.class, osList, proxyState.getRealm$realm());
            return positionsRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$meals, applied to VoucherPosition links. During
     * construction it also falls through to the write below.
     */
    public void realmSet$positions(RealmList<VoucherPosition> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("positions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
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
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.positionsIndex);
        // Example: 4 stored positions and 4 new ones give 4 in-place setRow calls. 4 stored and 0
        // new give removeAll and no additions.
        if (value != null && value.size() == links.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VoucherPosition linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VoucherPosition linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Live list of gift-voucher links, created on first access and reused afterwards.
     */
    public RealmList<GiftVoucher> realmGet$giftVouchers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (giftVouchersRealmList != null) {
            return giftVouchersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.giftVouchersIndex);
            giftVouchersRealmList = new RealmList<GiftVoucher>(GiftVoucher.class, osList, proxyState.getRealm$realm());
            return giftVouchersRealmList;
        }
    }

    /**
     * Same replacement logic as realmSet$meals, applied to GiftVoucher links.
     */
    public void realmSet$giftVouchers(RealmList<GiftVoucher> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("giftVouchers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GiftVoucher> original = value;
                value = new RealmList<GiftVoucher>();
                for (GiftVoucher item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.giftVouchersIndex);
        // Equal sizes keep the list and overwrite each slot. Any size change, or a null value,
        // first empties the list.
        if (value != null && value.size() == links.size()) {
            // Equal lengths: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GiftVoucher linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                GiftVoucher linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Resolves the voucherTip link, or returns null when no tip is linked.
     */
    public VoucherTip realmGet$voucherTip() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.voucherTipIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VoucherTip.class, proxyState.getRow$realm().getLink(columnInfo.voucherTipIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter rules as paymentStatus, for the voucherTip column.
     */
    public void realmSet$voucherTip(VoucherTip value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("voucherTip")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.voucherTipIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.voucherTipIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.voucherTipIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.voucherTipIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the table this proxy expects: 17 persisted properties and 0 computed ones. For
     * addPersistedProperty the booleans are primary key, indexed and required. Only uuid is a
     * primary key and indexed, and no property is required, so every scalar, uuid included, may be
     * null. Links name their target class, with OBJECT for single links and LIST for the three
     * lists.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VoucherDetails", 17, 0);
        builder.addPersistedProperty("objectID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("className", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("storeTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("paymentStatus", RealmFieldType.OBJECT, "PaymentStatus");
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("peopleCount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("voucherNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedLinkProperty("currency", RealmFieldType.OBJECT, "Currency");
        builder.addPersistedLinkProperty("guest", RealmFieldType.OBJECT, "Guest");
        builder.addPersistedLinkProperty("owner", RealmFieldType.OBJECT, "Owner");
        builder.addPersistedLinkProperty("meals", RealmFieldType.LIST, "Meal");
        builder.addPersistedLinkProperty("reservation", RealmFieldType.OBJECT, "Reservation");
        builder.addPersistedLinkProperty("table", RealmFieldType.OBJECT, "Table");
        builder.addPersistedLinkProperty("positions", RealmFieldType.LIST, "VoucherPosition");
        builder.addPersistedLinkProperty("giftVouchers", RealmFieldType.LIST, "GiftVoucher");
        builder.addPersistedLinkProperty("voucherTip", RealmFieldType.OBJECT, "VoucherTip");
        return builder.build();
    }

    /**
     * Hands out the description built once at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices against the given schema. This is the only path here that
     * resolves names to indices.
     */
    public static VoucherDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VoucherDetailsColumnInfo(schemaInfo);
    }

    /**
     * The stored class name. It must equal the name used in createExpectedObjectSchemaInfo and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "VoucherDetails";
    }

    /**
     * The same stored name as a constant. The three places must change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VoucherDetails";
    }

    /**
     * Creates a VoucherDetails from a JSONObject or, when update is true, updates the row with the
     * same uuid in place. Without a matching row a new one is created, and a missing uuid key
     * throws IllegalArgumentException. Only keys present in the JSON are written, and explicit
     * JSON nulls clear the field. Nested objects and arrays go to the linked classes' own
     * createOrUpdateUsingJsonObject with the same update flag.
     */
    @SuppressWarnings("cast")
    public static VoucherDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link fields that the JSON will set. The capacity of 10 equals the number of
        // link and list properties checked below. The list is passed to createObjectInternal so
        // that constructor defaults for these fields are not written to the new row.
        final List<String> excludeFields = new ArrayList<String>(10);
        VoucherDetails obj = null;
        if (update) {
            io.realm.internal.Table table = realm.getTable(VoucherDetails.class);
            final VoucherDetailsColumnInfo columnInfo = (VoucherDetailsColumnInfo) realm.getSchema().getColumnInfo(VoucherDetails.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            long rowIndex;
            // json.isNull is also true when uuid is absent, so a missing key looks for the row
            // whose key is null. If no such row exists, the create branch below throws.
            if (json.isNull("uuid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
            }
            if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                // The thread-local context is filled only around the constructor call and cleared
                // in finally, so an exception cannot leave it pointing at this row.
                // acceptDefaultValue false keeps constructor defaults off the existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VoucherDetails.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the key.
        if (obj == null) {
            if (json.has("paymentStatus")) {
                excludeFields.add("paymentStatus");
            }
            if (json.has("currency")) {
                excludeFields.add("currency");
            }
            if (json.has("guest")) {
                excludeFields.add("guest");
            }
            if (json.has("owner")) {
                excludeFields.add("owner");
            }
            if (json.has("meals")) {
                excludeFields.add("meals");
            }
            if (json.has("reservation")) {
                excludeFields.add("reservation");
            }
            if (json.has("table")) {
                excludeFields.add("table");
            }
            if (json.has("positions")) {
                excludeFields.add("positions");
            }
            if (json.has("giftVouchers")) {
                excludeFields.add("giftVouchers");
            }
            if (json.has("voucherTip")) {
                excludeFields.add("voucherTip");
            }
            // has is tested before isNull because isNull would also be true for a missing key. A
            // missing primary key must fail rather than create a row keyed by null.
            if (json.has("uuid")) {
                if (json.isNull("uuid")) {
                    // acceptDefaultValue true lets the model constructor's defaults be written,
                    // except for the fields collected in excludeFields.
                    obj = (io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy) realm.createObjectInternal(VoucherDetails.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy) realm.createObjectInternal(VoucherDetails.class, json.getString("uuid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        // The remaining writes go through the accessor interface, so on the new or found proxy
        // they land directly in the row as normal post-construction writes.
        final com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface objProxy = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) obj;
        // Each scalar follows the same pattern: an absent key leaves the column as it is, an
        // explicit null clears it, and otherwise the value read from the JSONObject is stored.
        if (json.has("objectID")) {
            if (json.isNull("objectID")) {
                objProxy.realmSet$objectID(null);
            } else {
                objProxy.realmSet$objectID((String) json.getString("objectID"));
            }
        }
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
        // The nested object is created or updated first by the PaymentStatus proxy class and then
        // linked. Construction has already finished, so no exclusion check applies to this call.
        if (json.has("paymentStatus")) {
            if (json.isNull("paymentStatus")) {
                objProxy.realmSet$paymentStatus(null);
            } else {
                PaymentStatus paymentStatusObj = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paymentStatus"), update);
                objProxy.realmSet$paymentStatus(paymentStatusObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        // For example, "peopleCount": 4 stores 4, "peopleCount": null clears the column, and
        // leaving the key out keeps the old count on update.
        if (json.has("peopleCount")) {
            if (json.isNull("peopleCount")) {
                objProxy.realmSet$peopleCount(null);
            } else {
                objProxy.realmSet$peopleCount((int) json.getInt("peopleCount"));
            }
        }
        if (json.has("voucherNumber")) {
            if (json.isNull("voucherNumber")) {
                objProxy.realmSet$voucherNumber(null);
            } else {
                objProxy.realmSet$voucherNumber((String) json.getString("voucherNumber"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                objProxy.realmSet$currency(null);
            } else {
                Currency currencyObj = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("currency"), update);
                objProxy.realmSet$currency(currencyObj);
            }
        }
        if (json.has("guest")) {
            if (json.isNull("guest")) {
                objProxy.realmSet$guest(null);
            } else {
                Guest guestObj = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("guest"), update);
                objProxy.realmSet$guest(guestObj);
            }
        }
        if (json.has("owner")) {
            if (json.isNull("owner")) {
                objProxy.realmSet$owner(null);
            } else {
                Owner ownerObj = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("owner"), update);
                objProxy.realmSet$owner(ownerObj);
            }
        }
        // The list is cleared and refilled in JSON order, so after an update it matches the array
        // exactly, and an empty array leaves no meals. Whether an element reuses an existing Meal
        // row is decided by the Meal proxy's createOrUpdateUsingJsonObject.
        if (json.has("meals")) {
            if (json.isNull("meals")) {
                objProxy.realmSet$meals(null);
            } else {
                objProxy.realmGet$meals().clear();
                JSONArray array = json.getJSONArray("meals");
                for (int i = 0; i < array.length(); i++) {
                    Meal item = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$meals().add(item);
                }
            }
        }
        if (json.has("reservation")) {
            if (json.isNull("reservation")) {
                objProxy.realmSet$reservation(null);
            } else {
                Reservation reservationObj = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("reservation"), update);
                objProxy.realmSet$reservation(reservationObj);
            }
        }
        if (json.has("table")) {
            if (json.isNull("table")) {
                objProxy.realmSet$table(null);
            } else {
                Table tableObj = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("table"), update);
                objProxy.realmSet$table(tableObj);
            }
        }
        // Same clear-and-refill as meals. Each element is parsed by the VoucherPosition proxy
        // class with the same update flag.
        if (json.has("positions")) {
            if (json.isNull("positions")) {
                objProxy.realmSet$positions(null);
            } else {
                objProxy.realmGet$positions().clear();
                JSONArray array = json.getJSONArray("positions");
                for (int i = 0; i < array.length(); i++) {
                    VoucherPosition item = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$positions().add(item);
                }
            }
        }
        // Same clear-and-refill for gift vouchers. A JSON null instead goes through the setter,
        // which empties the list.
        if (json.has("giftVouchers")) {
            if (json.isNull("giftVouchers")) {
                objProxy.realmSet$giftVouchers(null);
            } else {
                objProxy.realmGet$giftVouchers().clear();
                JSONArray array = json.getJSONArray("giftVouchers");
                for (int i = 0; i < array.length(); i++) {
                    GiftVoucher item = com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$giftVouchers().add(item);
                }
            }
        }
        if (json.has("voucherTip")) {
            if (json.isNull("voucherTip")) {
                objProxy.realmSet$voucherTip(null);
            } else {
                VoucherTip voucherTipObj = com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("voucherTip"), update);
                objProxy.realmSet$voucherTip(voucherTipObj);
            }
        }
        // Returns the proxy itself. Its fields were written directly to the row, so no further
        // copy is needed.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged VoucherDetails, then copies the whole graph into
     * the realm at the end. Nested objects are read by the linked classes' createUsingJsonStream,
     * which advance the same reader, so the reader must be positioned at the start of this object.
     * Unlike the JSONObject variant, this method has no update mode.
     */
    @SuppressWarnings("cast")
    public static VoucherDetails createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain model instance, so the setters below store into the object rather than into a
        // row until copyToRealm runs.
        VoucherDetails obj = new VoucherDetails();
        final com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface objProxy = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) obj;
        reader.beginObject();
        // Tracked separately because uuid may legitimately be null. The check at the end is for
        // the key's presence, not for its value.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("objectID")) {
                // Each field peeks first: a JSON null is consumed with skipValue and stored as
                // null, and any other token is read with the matching typed reader method.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$objectID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$objectID(null);
                }
            } else if (name.equals("className")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$className((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$className(null);
                }
            } else if (name.equals("storeTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$storeTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$storeTime(null);
                }
            } else if (name.equals("paymentStatus")) {
                // Link fields test for null the other way round. A non-null token must be a nested
                // object, which the linked class reads completely.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$paymentStatus(null);
                } else {
                    // The nested call consumes the whole nested object and leaves the reader at
                    // the next name of this object.
                    PaymentStatus paymentStatusObj = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$paymentStatus(paymentStatusObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals("peopleCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws when the token is not an integer, for example 2.5, and the
                    // exception ends the whole parse.
                    objProxy.realmSet$peopleCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$peopleCount(null);
                }
            } else if (name.equals("voucherNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$voucherNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$voucherNumber(null);
                }
            } else if (name.equals("uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The call reaches the model's own setter, not the throwing proxy setter,
                    // because obj is a plain VoucherDetails and not a proxy.
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                // Set for both branches, so {"uuid": null} counts as having the key, while an
                // object without a uuid name fails after parsing.
                jsonHasPrimaryKey = true;
            } else if (name.equals("currency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currency(null);
                } else {
                    Currency currencyObj = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$currency(currencyObj);
                }
            } else if (name.equals("guest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guest(null);
                } else {
                    Guest guestObj = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$guest(guestObj);
                }
            } else if (name.equals("owner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$owner(null);
                } else {
                    Owner ownerObj = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$owner(ownerObj);
                }
            } else if (name.equals("meals")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$meals(null);
                } else {
                    // The list is replaced with a fresh RealmList before the array is read. If the
                    // meals name appears twice in one object, only the last array is kept.
                    objProxy.realmSet$meals(new RealmList<Meal>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Meal item = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$meals().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("reservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$reservation(null);
                } else {
                    Reservation reservationObj = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$reservation(reservationObj);
                }
            } else if (name.equals("table")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$table(null);
                } else {
                    Table tableObj = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$table(tableObj);
                }
            } else if (name.equals("positions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$positions(null);
                } else {
                    // Same fresh-list-then-fill scheme for positions. The items stay unmanaged
                    // until the final copy.
                    objProxy.realmSet$positions(new RealmList<VoucherPosition>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        VoucherPosition item = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$positions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("giftVouchers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$giftVouchers(null);
                } else {
                    // Same fresh-list-then-fill scheme for gift vouchers.
                    objProxy.realmSet$giftVouchers(new RealmList<GiftVoucher>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GiftVoucher item = com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$giftVouchers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("voucherTip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$voucherTip(null);
                } else {
                    VoucherTip voucherTipObj = com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$voucherTip(voucherTipObj);
                }
            } else {
                // Unknown names are skipped whole, including nested objects or arrays, so extra
                // JSON properties do not stop the parse.
                reader.skipValue();
            }
        }
        // The key check follows this call, so a missing uuid is only reported after the object has
        // been read to its closing brace.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // Returns the managed copy, not obj, so callers get an object backed by the row.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context around the
     * constructor. copy calls it right after creating a row, so that link fields can then be set
     * through the proxy's own setters.
     */
    private static com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VoucherDetails.class), false, Collections.<String>emptyList());
        io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy obj = new io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy();
        // Cleared right after construction so that later proxies on this thread do not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed VoucherDetails for object in one of four ways: the object itself if it
     * already lives in this realm file, the cached result if this object was already handled in
     * the current operation, the existing row with the same uuid updated from object when update
     * is true, or else a new copy. The cache maps source objects to managed proxies and is shared
     * by all recursive calls for linked objects.
     */
    public static VoucherDetails copyOrUpdate(Realm realm, VoucherDetailsColumnInfo columnInfo, VoucherDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A realm reference means the object is managed. Unmanaged objects skip both checks.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected before anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same realm file, so the object is already managed here
                // and is returned unchanged. An object from a different file on the same thread
                // falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Checked before any lookup, so an object reached twice in one graph, such as one instance
        // linked from two places, maps to a single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VoucherDetails) cachedRealmObject;
        }

        VoucherDetails realmObject = null;
        // canUpdate drops to false when no row has the key. The fallback is then a plain copy that
        // still passes the caller's update flag down to linked objects.
        boolean canUpdate = update;
        if (canUpdate) {
            io.realm.internal.Table table = realm.getTable(VoucherDetails.class);
            long pkColumnIndex = columnInfo.uuidIndex;
            String value = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$uuid();
            long rowIndex = io.realm.internal.Table.NO_MATCH;
            // A null uuid matches the row whose key is null, since the key column is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != io.realm.internal.Table.NO_MATCH) {
                try {
                    // acceptDefaultValue false means that constructing the proxy cannot write
                    // defaults over the row that update is about to fill from object.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy();
                    // Cached before update runs, so a link from inside object back to this object
                    // resolves to this row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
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
     * Creates a new row from newObject. The scalar columns and the primary key go in through one
     * OsObjectBuilder, then each link field is set through the new proxy. If newObject was already
     * handled, the cached copy is returned instead. A row is created regardless of update; that
     * flag only reaches the recursive copyOrUpdate calls for linked objects.
     */
    public static VoucherDetails copy(Realm realm, VoucherDetailsColumnInfo columnInfo, VoucherDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VoucherDetails) cachedRealmObject;
        }

        com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface realmObjectSource = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) newObject;

        io.realm.internal.Table table = realm.getTable(VoucherDetails.class);
        // flags carries the caller's import flags into the row write. maxColumnIndexValue bounds
        // the columns the builder can address.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.objectIDIndex, realmObjectSource.realmGet$objectID());
        builder.addString(columnInfo.classNameIndex, realmObjectSource.realmGet$className());
        builder.addString(columnInfo.storeTimeIndex, realmObjectSource.realmGet$storeTime());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.peopleCountIndex, realmObjectSource.realmGet$peopleCount());
        builder.addString(columnInfo.voucherNumberIndex, realmObjectSource.realmGet$voucherNumber());
        // uuid is included here because the primary key can only be set when the row is created.
        // The proxy setter refuses it afterwards.
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built after the row exists, so the link setters below run as normal checked
        // writes on this row.
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PaymentStatus paymentStatusObj = realmObjectSource.realmGet$paymentStatus();
        // Pattern used for every single link below: a null source clears the link, a source
        // already in the cache links to that managed copy, and anything else is copied or updated
        // recursively with the same update flag, cache and flags.
        if (paymentStatusObj == null) {
            realmObjectCopy.realmSet$paymentStatus(null);
        } else {
            PaymentStatus cachepaymentStatus = (PaymentStatus) cache.get(paymentStatusObj);
            if (cachepaymentStatus != null) {
                realmObjectCopy.realmSet$paymentStatus(cachepaymentStatus);
            } else {
                realmObjectCopy.realmSet$paymentStatus(com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.PaymentStatusColumnInfo) realm.getSchema().getColumnInfo(PaymentStatus.class), paymentStatusObj, update, cache, flags));
            }
        }

        Currency currencyObj = realmObjectSource.realmGet$currency();
        if (currencyObj == null) {
            realmObjectCopy.realmSet$currency(null);
        } else {
            Currency cachecurrency = (Currency) cache.get(currencyObj);
            if (cachecurrency != null) {
                realmObjectCopy.realmSet$currency(cachecurrency);
            } else {
                realmObjectCopy.realmSet$currency(com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), currencyObj, update, cache, flags));
            }
        }

        Guest guestObj = realmObjectSource.realmGet$guest();
        if (guestObj == null) {
            realmObjectCopy.realmSet$guest(null);
        } else {
            Guest cacheguest = (Guest) cache.get(guestObj);
            if (cacheguest != null) {
                realmObjectCopy.realmSet$guest(cacheguest);
            } else {
                realmObjectCopy.realmSet$guest(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class), guestObj, update, cache, flags));
            }
        }

        Owner ownerObj = realmObjectSource.realmGet$owner();
        if (ownerObj == null) {
            realmObjectCopy.realmSet$owner(null);
        } else {
            Owner cacheowner = (Owner) cache.get(ownerObj);
            if (cacheowner != null) {
                realmObjectCopy.realmSet$owner(cacheowner);
            } else {
                realmObjectCopy.realmSet$owner(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.OwnerColumnInfo) realm.getSchema().getColumnInfo(Owner.class), ownerObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched. Otherwise the list is cleared
        // and refilled in source order, with each item taken from the cache or copied recursively.
        // For example, a source list of 2 meals gives 2 links in the same order.
        RealmList<Meal> mealsList = realmObjectSource.realmGet$meals();
        if (mealsList != null) {
            RealmList<Meal> mealsRealmList = realmObjectCopy.realmGet$meals();
            mealsRealmList.clear();
            for (int i = 0; i < mealsList.size(); i++) {
                Meal mealsItem = mealsList.get(i);
                Meal cachemeals = (Meal) cache.get(mealsItem);
                if (cachemeals != null) {
                    mealsRealmList.add(cachemeals);
                } else {
                    mealsRealmList.add(com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.MealColumnInfo) realm.getSchema().getColumnInfo(Meal.class), mealsItem, update, cache, flags));
                }
            }
        }

        Reservation reservationObj = realmObjectSource.realmGet$reservation();
        if (reservationObj == null) {
            realmObjectCopy.realmSet$reservation(null);
        } else {
            Reservation cachereservation = (Reservation) cache.get(reservationObj);
            if (cachereservation != null) {
                realmObjectCopy.realmSet$reservation(cachereservation);
            } else {
                realmObjectCopy.realmSet$reservation(com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class), reservationObj, update, cache, flags));
            }
        }

        Table tableObj = realmObjectSource.realmGet$table();
        if (tableObj == null) {
            realmObjectCopy.realmSet$table(null);
        } else {
            Table cachetable = (Table) cache.get(tableObj);
            if (cachetable != null) {
                realmObjectCopy.realmSet$table(cachetable);
            } else {
                realmObjectCopy.realmSet$table(com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.TableColumnInfo) realm.getSchema().getColumnInfo(Table.class), tableObj, update, cache, flags));
            }
        }

        // Same clear-and-fill as meals. Items come from the cache or from the VoucherPosition
        // proxy's copyOrUpdate.
        RealmList<VoucherPosition> positionsList = realmObjectSource.realmGet$positions();
        if (positionsList != null) {
            RealmList<VoucherPosition> positionsRealmList = realmObjectCopy.realmGet$positions();
            positionsRealmList.clear();
            for (int i = 0; i < positionsList.size(); i++) {
                VoucherPosition positionsItem = positionsList.get(i);
                VoucherPosition cachepositions = (VoucherPosition) cache.get(positionsItem);
                if (cachepositions != null) {
                    positionsRealmList.add(cachepositions);
                } else {
                    positionsRealmList.add(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class), positionsItem, update, cache, flags));
                }
            }
        }

        // Same clear-and-fill as meals, applied to gift vouchers.
        RealmList<GiftVoucher> giftVouchersList = realmObjectSource.realmGet$giftVouchers();
        if (giftVouchersList != null) {
            RealmList<GiftVoucher> giftVouchersRealmList = realmObjectCopy.realmGet$giftVouchers();
            giftVouchersRealmList.clear();
            for (int i = 0; i < giftVouchersList.size(); i++) {
                GiftVoucher giftVouchersItem = giftVouchersList.get(i);
                GiftVoucher cachegiftVouchers = (GiftVoucher) cache.get(giftVouchersItem);
                if (cachegiftVouchers != null) {
                    giftVouchersRealmList.add(cachegiftVouchers);
                } else {
                    giftVouchersRealmList.add(com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.GiftVoucherColumnInfo) realm.getSchema().getColumnInfo(GiftVoucher.class), giftVouchersItem, update, cache, flags));
                }
            }
        }

        VoucherTip voucherTipObj = realmObjectSource.realmGet$voucherTip();
        if (voucherTipObj == null) {
            realmObjectCopy.realmSet$voucherTip(null);
        } else {
            VoucherTip cachevoucherTip = (VoucherTip) cache.get(voucherTipObj);
            if (cachevoucherTip != null) {
                realmObjectCopy.realmSet$voucherTip(cachevoucherTip);
            } else {
                realmObjectCopy.realmSet$voucherTip(com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.VoucherTipColumnInfo) realm.getSchema().getColumnInfo(VoucherTip.class), voucherTipObj, update, cache, flags));
            }
        }

        // Returns the new proxy, which is also the cache entry stored for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating proxies and returns its row index. An object
     * already managed by this realm file returns its existing index and nothing is written. A uuid
     * already in the table throws through throwDuplicatePrimaryKeyException. Linked objects are
     * resolved through the cache of row indices or inserted recursively with insert, so duplicates
     * among them fail as well.
     */
    public static long insert(Realm realm, VoucherDetails object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        io.realm.internal.Table table = realm.getTable(VoucherDetails.class);
        // The native pointer lets the static Table.native* calls below address the table directly.
        long tableNativePtr = table.getNativePtr();
        VoucherDetailsColumnInfo columnInfo = (VoucherDetailsColumnInfo) realm.getSchema().getColumnInfo(VoucherDetails.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        Object primaryKeyValue = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$uuid();
        // A null key is looked up as null, just as a string key is looked up as a string, because
        // the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // A row is created with its primary key already set. A key that already exists is an error
        // in insert, whereas insertOrUpdate reuses that row.
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            io.realm.internal.Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before any links are written, so a linked object that refers back to this one
        // resolves to rowIndex instead of being inserted again.
        cache.put(object, rowIndex);
        String realmGet$objectID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$objectID();
        // Null values are skipped, so the column keeps whatever the freshly created row holds. The
        // trailing false marks these as ordinary, non-default writes.
        if (realmGet$objectID != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
        }
        String realmGet$className = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$className();
        if (realmGet$className != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        }
        String realmGet$storeTime = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$storeTime();
        if (realmGet$storeTime != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
        }

        // Link pattern: a target that was already inserted is linked by its cached row index.
        // Otherwise it is inserted first and the returned index is linked.
        PaymentStatus paymentStatusObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$paymentStatus();
        if (paymentStatusObj != null) {
            Long cachepaymentStatus = cache.get(paymentStatusObj);
            if (cachepaymentStatus == null) {
                cachepaymentStatus = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insert(realm, paymentStatusObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
        }

        String realmGet$name = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        // A non-null count is unboxed to a long for the native call. Null leaves the column
        // untouched.
        Integer realmGet$peopleCount = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$peopleCount();
        if (realmGet$peopleCount != null) {
            io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount, false);
        }
        String realmGet$voucherNumber = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$voucherNumber();
        if (realmGet$voucherNumber != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, realmGet$voucherNumber, false);
        }

        Currency currencyObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$currency();
        if (currencyObj != null) {
            Long cachecurrency = cache.get(currencyObj);
            if (cachecurrency == null) {
                cachecurrency = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insert(realm, currencyObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.currencyIndex, rowIndex, cachecurrency, false);
        }

        Guest guestObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$guest();
        if (guestObj != null) {
            Long cacheguest = cache.get(guestObj);
            if (cacheguest == null) {
                cacheguest = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insert(realm, guestObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.guestIndex, rowIndex, cacheguest, false);
        }

        Owner ownerObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$owner();
        if (ownerObj != null) {
            Long cacheowner = cache.get(ownerObj);
            if (cacheowner == null) {
                cacheowner = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insert(realm, ownerObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, rowIndex, cacheowner, false);
        }

        // The row's link list is wrapped and each item is appended in order, taken from the cache
        // or inserted. A null list writes nothing.
        RealmList<Meal> mealsList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$meals();
        if (mealsList != null) {
            OsList mealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealsIndex);
            for (Meal mealsItem : mealsList) {
                Long cacheItemIndexmeals = cache.get(mealsItem);
                if (cacheItemIndexmeals == null) {
                    cacheItemIndexmeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insert(realm, mealsItem, cache);
                }
                mealsOsList.addRow(cacheItemIndexmeals);
            }
        }

        Reservation reservationObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$reservation();
        if (reservationObj != null) {
            Long cachereservation = cache.get(reservationObj);
            if (cachereservation == null) {
                cachereservation = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insert(realm, reservationObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.reservationIndex, rowIndex, cachereservation, false);
        }

        Table tableObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$table();
        if (tableObj != null) {
            Long cachetable = cache.get(tableObj);
            if (cachetable == null) {
                cachetable = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insert(realm, tableObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.tableIndex, rowIndex, cachetable, false);
        }

        RealmList<VoucherPosition> positionsList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$positions();
        if (positionsList != null) {
            OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
            for (VoucherPosition positionsItem : positionsList) {
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions == null) {
                    cacheItemIndexpositions = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insert(realm, positionsItem, cache);
                }
                positionsOsList.addRow(cacheItemIndexpositions);
            }
        }

        RealmList<GiftVoucher> giftVouchersList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$giftVouchers();
        if (giftVouchersList != null) {
            OsList giftVouchersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.giftVouchersIndex);
            for (GiftVoucher giftVouchersItem : giftVouchersList) {
                Long cacheItemIndexgiftVouchers = cache.get(giftVouchersItem);
                if (cacheItemIndexgiftVouchers == null) {
                    cacheItemIndexgiftVouchers = com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insert(realm, giftVouchersItem, cache);
                }
                giftVouchersOsList.addRow(cacheItemIndexgiftVouchers);
            }
        }

        VoucherTip voucherTipObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$voucherTip();
        if (voucherTipObj != null) {
            Long cachevoucherTip = cache.get(voucherTipObj);
            if (cachevoucherTip == null) {
                cachevoucherTip = com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insert(realm, voucherTipObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.voucherTipIndex, rowIndex, cachevoucherTip, false);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator. The table, pointer and column info are fetched once
     * for all objects. Objects already in the cache are skipped, so an instance that appears
     * twice, or was already inserted as a link of an earlier object, is written once. Managed
     * objects of this realm file are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        io.realm.internal.Table table = realm.getTable(VoucherDetails.class);
        long tableNativePtr = table.getNativePtr();
        VoucherDetailsColumnInfo columnInfo = (VoucherDetailsColumnInfo) realm.getSchema().getColumnInfo(VoucherDetails.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        VoucherDetails object = null;
        while (objects.hasNext()) {
            object = (VoucherDetails) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of the same file is recorded under its existing row index, so
                // later links to it resolve without a write.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                Object primaryKeyValue = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Two different objects that share a uuid make the later one throw, even
                    // within a single call. For example, with two unmanaged objects whose uuid is
                    // "A", the first creates the row and the second finds it and throws.
                    io.realm.internal.Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the links, for the same cycle reason as in the single-object
                // insert.
                cache.put(object, rowIndex);
                String realmGet$objectID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$objectID();
                if (realmGet$objectID != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
                }
                String realmGet$className = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$className();
                if (realmGet$className != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
                }
                String realmGet$storeTime = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$storeTime();
                if (realmGet$storeTime != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
                }

                PaymentStatus paymentStatusObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$paymentStatus();
                if (paymentStatusObj != null) {
                    Long cachepaymentStatus = cache.get(paymentStatusObj);
                    if (cachepaymentStatus == null) {
                        cachepaymentStatus = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insert(realm, paymentStatusObj, cache);
                    }
                    table.setLink(columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
                }

                String realmGet$name = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                Integer realmGet$peopleCount = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$peopleCount();
                if (realmGet$peopleCount != null) {
                    io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount, false);
                }
                String realmGet$voucherNumber = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$voucherNumber();
                if (realmGet$voucherNumber != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, realmGet$voucherNumber, false);
                }

                Currency currencyObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$currency();
                if (currencyObj != null) {
                    Long cachecurrency = cache.get(currencyObj);
                    if (cachecurrency == null) {
                        cachecurrency = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insert(realm, currencyObj, cache);
                    }
                    table.setLink(columnInfo.currencyIndex, rowIndex, cachecurrency, false);
                }

                Guest guestObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$guest();
                if (guestObj != null) {
                    Long cacheguest = cache.get(guestObj);
                    if (cacheguest == null) {
                        cacheguest = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insert(realm, guestObj, cache);
                    }
                    table.setLink(columnInfo.guestIndex, rowIndex, cacheguest, false);
                }

                Owner ownerObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$owner();
                if (ownerObj != null) {
                    Long cacheowner = cache.get(ownerObj);
                    if (cacheowner == null) {
                        cacheowner = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insert(realm, ownerObj, cache);
                    }
                    table.setLink(columnInfo.ownerIndex, rowIndex, cacheowner, false);
                }

                // Same append-only list handling as the single-object insert, using the row just
                // created or found.
                RealmList<Meal> mealsList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$meals();
                if (mealsList != null) {
                    OsList mealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealsIndex);
                    for (Meal mealsItem : mealsList) {
                        Long cacheItemIndexmeals = cache.get(mealsItem);
                        if (cacheItemIndexmeals == null) {
                            cacheItemIndexmeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insert(realm, mealsItem, cache);
                        }
                        mealsOsList.addRow(cacheItemIndexmeals);
                    }
                }

                Reservation reservationObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$reservation();
                if (reservationObj != null) {
                    Long cachereservation = cache.get(reservationObj);
                    if (cachereservation == null) {
                        cachereservation = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insert(realm, reservationObj, cache);
                    }
                    table.setLink(columnInfo.reservationIndex, rowIndex, cachereservation, false);
                }

                Table tableObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$table();
                if (tableObj != null) {
                    Long cachetable = cache.get(tableObj);
                    if (cachetable == null) {
                        cachetable = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insert(realm, tableObj, cache);
                    }
                    table.setLink(columnInfo.tableIndex, rowIndex, cachetable, false);
                }

                RealmList<VoucherPosition> positionsList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$positions();
                if (positionsList != null) {
                    OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
                    for (VoucherPosition positionsItem : positionsList) {
                        Long cacheItemIndexpositions = cache.get(positionsItem);
                        if (cacheItemIndexpositions == null) {
                            cacheItemIndexpositions = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insert(realm, positionsItem, cache);
                        }
                        positionsOsList.addRow(cacheItemIndexpositions);
                    }
                }

                RealmList<GiftVoucher> giftVouchersList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$giftVouchers();
                if (giftVouchersList != null) {
                    OsList giftVouchersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.giftVouchersIndex);
                    for (GiftVoucher giftVouchersItem : giftVouchersList) {
                        Long cacheItemIndexgiftVouchers = cache.get(giftVouchersItem);
                        if (cacheItemIndexgiftVouchers == null) {
                            cacheItemIndexgiftVouchers = com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insert(realm, giftVouchersItem, cache);
                        }
                        giftVouchersOsList.addRow(cacheItemIndexgiftVouchers);
                    }
                }

                VoucherTip voucherTipObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$voucherTip();
                if (voucherTipObj != null) {
                    Long cachevoucherTip = cache.get(voucherTipObj);
                    if (cachevoucherTip == null) {
                        cachevoucherTip = com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insert(realm, voucherTipObj, cache);
                    }
                    table.setLink(columnInfo.voucherTipIndex, rowIndex, cachevoucherTip, false);
                }

            }
        }
    }

    /**
     * Like insert, but a row with the same uuid is reused and overwritten, and every column is
     * written. Nulls clear scalars with nativeSetNull and links with nativeNullifyLink, so an old
     * value survives only if the object carries it. Linked objects go through insertOrUpdate
     * recursively.
     */
    public static long insertOrUpdate(Realm realm, VoucherDetails object, Map<RealmModel,Long> cache) {
        // A managed object of this realm file is returned by index without being rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        io.realm.internal.Table table = realm.getTable(VoucherDetails.class);
        long tableNativePtr = table.getNativePtr();
        VoucherDetailsColumnInfo columnInfo = (VoucherDetailsColumnInfo) realm.getSchema().getColumnInfo(VoucherDetails.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        Object primaryKeyValue = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$uuid();
        if (primaryKeyValue == null) {
            rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing key creates a row. A match becomes the row to overwrite.
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$objectID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$objectID();
        if (realmGet$objectID != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
        } else {
            // An explicit null is needed because a reused row may still hold an earlier value.
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.objectIDIndex, rowIndex, false);
        }
        String realmGet$className = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$className();
        if (realmGet$className != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
        }
        String realmGet$storeTime = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$storeTime();
        if (realmGet$storeTime != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, false);
        }

        PaymentStatus paymentStatusObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$paymentStatus();
        if (paymentStatusObj != null) {
            Long cachepaymentStatus = cache.get(paymentStatusObj);
            if (cachepaymentStatus == null) {
                cachepaymentStatus = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insertOrUpdate(realm, paymentStatusObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
        } else {
            // Removes the old link without deleting the row that was linked before.
            io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex);
        }
        String realmGet$name = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Integer realmGet$peopleCount = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$peopleCount();
        if (realmGet$peopleCount != null) {
            io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, false);
        }
        String realmGet$voucherNumber = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$voucherNumber();
        if (realmGet$voucherNumber != null) {
            io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, realmGet$voucherNumber, false);
        } else {
            io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, false);
        }

        Currency currencyObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$currency();
        if (currencyObj != null) {
            Long cachecurrency = cache.get(currencyObj);
            if (cachecurrency == null) {
                cachecurrency = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insertOrUpdate(realm, currencyObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.currencyIndex, rowIndex, cachecurrency, false);
        } else {
            io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyIndex, rowIndex);
        }

        Guest guestObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$guest();
        if (guestObj != null) {
            Long cacheguest = cache.get(guestObj);
            if (cacheguest == null) {
                cacheguest = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insertOrUpdate(realm, guestObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.guestIndex, rowIndex, cacheguest, false);
        } else {
            io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.guestIndex, rowIndex);
        }

        Owner ownerObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$owner();
        if (ownerObj != null) {
            Long cacheowner = cache.get(ownerObj);
            if (cacheowner == null) {
                cacheowner = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insertOrUpdate(realm, ownerObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, rowIndex, cacheowner, false);
        } else {
            io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.ownerIndex, rowIndex);
        }

        // The existing list is wrapped first so its length can be compared. Example: 3 stored
        // links and 3 source items give 3 setRow calls; 3 stored links and 5 source items give
        // removeAll plus 5 addRow calls; a null source list leaves the list empty.
        OsList mealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealsIndex);
        RealmList<Meal> mealsList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$meals();
        if (mealsList != null && mealsList.size() == mealsOsList.size()) {
            // Equal lengths: overwrite each element in place.
            int objectCount = mealsList.size();
            for (int i = 0; i < objectCount; i++) {
                Meal mealsItem = mealsList.get(i);
                Long cacheItemIndexmeals = cache.get(mealsItem);
                if (cacheItemIndexmeals == null) {
                    cacheItemIndexmeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, mealsItem, cache);
                }
                mealsOsList.setRow(i, cacheItemIndexmeals);
            }
        } else {
            mealsOsList.removeAll();
            if (mealsList != null) {
                for (Meal mealsItem : mealsList) {
                    Long cacheItemIndexmeals = cache.get(mealsItem);
                    if (cacheItemIndexmeals == null) {
                        cacheItemIndexmeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, mealsItem, cache);
                    }
                    mealsOsList.addRow(cacheItemIndexmeals);
                }
            }
        }

        Reservation reservationObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$reservation();
        if (reservationObj != null) {
            Long cachereservation = cache.get(reservationObj);
            if (cachereservation == null) {
                cachereservation = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insertOrUpdate(realm, reservationObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.reservationIndex, rowIndex, cachereservation, false);
        } else {
            io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.reservationIndex, rowIndex);
        }

        Table tableObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$table();
        if (tableObj != null) {
            Long cachetable = cache.get(tableObj);
            if (cachetable == null) {
                cachetable = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insertOrUpdate(realm, tableObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.tableIndex, rowIndex, cachetable, false);
        } else {
            io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.tableIndex, rowIndex);
        }

        // Same size-compare logic for positions, using insertOrUpdate for items not yet in the
        // cache.
        OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
        RealmList<VoucherPosition> positionsList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$positions();
        if (positionsList != null && positionsList.size() == positionsOsList.size()) {
            // Equal lengths: overwrite each element in place.
            int objectCount = positionsList.size();
            for (int i = 0; i < objectCount; i++) {
                VoucherPosition positionsItem = positionsList.get(i);
                Long cacheItemIndexpositions = cache.get(positionsItem);
                if (cacheItemIndexpositions == null) {
                    cacheItemIndexpositions = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                }
                positionsOsList.setRow(i, cacheItemIndexpositions);
            }
        } else {
            positionsOsList.removeAll();
            if (positionsList != null) {
                for (VoucherPosition positionsItem : positionsList) {
                    Long cacheItemIndexpositions = cache.get(positionsItem);
                    if (cacheItemIndexpositions == null) {
                        cacheItemIndexpositions = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                    }
                    positionsOsList.addRow(cacheItemIndexpositions);
                }
            }
        }

        // Same size-compare logic for gift vouchers.
        OsList giftVouchersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.giftVouchersIndex);
        RealmList<GiftVoucher> giftVouchersList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$giftVouchers();
        if (giftVouchersList != null && giftVouchersList.size() == giftVouchersOsList.size()) {
            // Equal lengths: overwrite each element in place.
            int objectCount = giftVouchersList.size();
            for (int i = 0; i < objectCount; i++) {
                GiftVoucher giftVouchersItem = giftVouchersList.get(i);
                Long cacheItemIndexgiftVouchers = cache.get(giftVouchersItem);
                if (cacheItemIndexgiftVouchers == null) {
                    cacheItemIndexgiftVouchers = com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insertOrUpdate(realm, giftVouchersItem, cache);
                }
                giftVouchersOsList.setRow(i, cacheItemIndexgiftVouchers);
            }
        } else {
            giftVouchersOsList.removeAll();
            if (giftVouchersList != null) {
                for (GiftVoucher giftVouchersItem : giftVouchersList) {
                    Long cacheItemIndexgiftVouchers = cache.get(giftVouchersItem);
                    if (cacheItemIndexgiftVouchers == null) {
                        cacheItemIndexgiftVouchers = com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insertOrUpdate(realm, giftVouchersItem, cache);
                    }
                    giftVouchersOsList.addRow(cacheItemIndexgiftVouchers);
                }
            }
        }

        VoucherTip voucherTipObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$voucherTip();
        if (voucherTipObj != null) {
            Long cachevoucherTip = cache.get(voucherTipObj);
            if (cachevoucherTip == null) {
                cachevoucherTip = com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insertOrUpdate(realm, voucherTipObj, cache);
            }
            io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.voucherTipIndex, rowIndex, cachevoucherTip, false);
        } else {
            io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.voucherTipIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It follows the same skipping rules as the bulk insert, but a
     * row with an existing uuid is overwritten instead of raising an error.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        io.realm.internal.Table table = realm.getTable(VoucherDetails.class);
        long tableNativePtr = table.getNativePtr();
        VoucherDetailsColumnInfo columnInfo = (VoucherDetailsColumnInfo) realm.getSchema().getColumnInfo(VoucherDetails.class);
        long pkColumnIndex = columnInfo.uuidIndex;
        VoucherDetails object = null;
        while (objects.hasNext()) {
            object = (VoucherDetails) objects.next();
            // Objects already cached, including ones written earlier in this loop as links, are
            // not written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = io.realm.internal.Table.NO_MATCH;
                Object primaryKeyValue = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue == null) {
                    rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // With two objects sharing a uuid in one call, the second finds the first's row
                // and overwrites it field by field.
                if (rowIndex == io.realm.internal.Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$objectID = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$objectID();
                if (realmGet$objectID != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
                } else {
                    io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.objectIDIndex, rowIndex, false);
                }
                String realmGet$className = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$className();
                if (realmGet$className != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
                } else {
                    io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
                }
                String realmGet$storeTime = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$storeTime();
                if (realmGet$storeTime != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
                } else {
                    io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, false);
                }

                PaymentStatus paymentStatusObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$paymentStatus();
                if (paymentStatusObj != null) {
                    Long cachepaymentStatus = cache.get(paymentStatusObj);
                    if (cachepaymentStatus == null) {
                        cachepaymentStatus = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insertOrUpdate(realm, paymentStatusObj, cache);
                    }
                    io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
                } else {
                    io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex);
                }
                String realmGet$name = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Integer realmGet$peopleCount = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$peopleCount();
                if (realmGet$peopleCount != null) {
                    io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount, false);
                } else {
                    io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, false);
                }
                String realmGet$voucherNumber = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$voucherNumber();
                if (realmGet$voucherNumber != null) {
                    io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, realmGet$voucherNumber, false);
                } else {
                    io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, false);
                }

                Currency currencyObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$currency();
                if (currencyObj != null) {
                    Long cachecurrency = cache.get(currencyObj);
                    if (cachecurrency == null) {
                        cachecurrency = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insertOrUpdate(realm, currencyObj, cache);
                    }
                    io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.currencyIndex, rowIndex, cachecurrency, false);
                } else {
                    io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyIndex, rowIndex);
                }

                Guest guestObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$guest();
                if (guestObj != null) {
                    Long cacheguest = cache.get(guestObj);
                    if (cacheguest == null) {
                        cacheguest = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insertOrUpdate(realm, guestObj, cache);
                    }
                    io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.guestIndex, rowIndex, cacheguest, false);
                } else {
                    io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.guestIndex, rowIndex);
                }

                Owner ownerObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$owner();
                if (ownerObj != null) {
                    Long cacheowner = cache.get(ownerObj);
                    if (cacheowner == null) {
                        cacheowner = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insertOrUpdate(realm, ownerObj, cache);
                    }
                    io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, rowIndex, cacheowner, false);
                } else {
                    io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.ownerIndex, rowIndex);
                }

                // Each object's lists are compared against that row's current list, so a reused
                // row with an equal-length list is overwritten slot by slot.
                OsList mealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealsIndex);
                RealmList<Meal> mealsList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$meals();
                if (mealsList != null && mealsList.size() == mealsOsList.size()) {
                    // Equal lengths: overwrite each element in place.
                    int objectCount = mealsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Meal mealsItem = mealsList.get(i);
                        Long cacheItemIndexmeals = cache.get(mealsItem);
                        if (cacheItemIndexmeals == null) {
                            cacheItemIndexmeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, mealsItem, cache);
                        }
                        mealsOsList.setRow(i, cacheItemIndexmeals);
                    }
                } else {
                    mealsOsList.removeAll();
                    if (mealsList != null) {
                        for (Meal mealsItem : mealsList) {
                            Long cacheItemIndexmeals = cache.get(mealsItem);
                            if (cacheItemIndexmeals == null) {
                                cacheItemIndexmeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, mealsItem, cache);
                            }
                            mealsOsList.addRow(cacheItemIndexmeals);
                        }
                    }
                }

                Reservation reservationObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$reservation();
                if (reservationObj != null) {
                    Long cachereservation = cache.get(reservationObj);
                    if (cachereservation == null) {
                        cachereservation = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insertOrUpdate(realm, reservationObj, cache);
                    }
                    io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.reservationIndex, rowIndex, cachereservation, false);
                } else {
                    io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.reservationIndex, rowIndex);
                }

                Table tableObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$table();
                if (tableObj != null) {
                    Long cachetable = cache.get(tableObj);
                    if (cachetable == null) {
                        cachetable = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insertOrUpdate(realm, tableObj, cache);
                    }
                    io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.tableIndex, rowIndex, cachetable, false);
                } else {
                    io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.tableIndex, rowIndex);
                }

                OsList positionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.positionsIndex);
                RealmList<VoucherPosition> positionsList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$positions();
                if (positionsList != null && positionsList.size() == positionsOsList.size()) {
                    // Equal lengths: overwrite each element in place.
                    int objectCount = positionsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        VoucherPosition positionsItem = positionsList.get(i);
                        Long cacheItemIndexpositions = cache.get(positionsItem);
                        if (cacheItemIndexpositions == null) {
                            cacheItemIndexpositions = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                        }
                        positionsOsList.setRow(i, cacheItemIndexpositions);
                    }
                } else {
                    positionsOsList.removeAll();
                    if (positionsList != null) {
                        for (VoucherPosition positionsItem : positionsList) {
                            Long cacheItemIndexpositions = cache.get(positionsItem);
                            if (cacheItemIndexpositions == null) {
                                cacheItemIndexpositions = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, positionsItem, cache);
                            }
                            positionsOsList.addRow(cacheItemIndexpositions);
                        }
                    }
                }

                OsList giftVouchersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.giftVouchersIndex);
                RealmList<GiftVoucher> giftVouchersList = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$giftVouchers();
                if (giftVouchersList != null && giftVouchersList.size() == giftVouchersOsList.size()) {
                    // Equal lengths: overwrite each element in place.
                    int objectCount = giftVouchersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        GiftVoucher giftVouchersItem = giftVouchersList.get(i);
                        Long cacheItemIndexgiftVouchers = cache.get(giftVouchersItem);
                        if (cacheItemIndexgiftVouchers == null) {
                            cacheItemIndexgiftVouchers = com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insertOrUpdate(realm, giftVouchersItem, cache);
                        }
                        giftVouchersOsList.setRow(i, cacheItemIndexgiftVouchers);
                    }
                } else {
                    giftVouchersOsList.removeAll();
                    if (giftVouchersList != null) {
                        for (GiftVoucher giftVouchersItem : giftVouchersList) {
                            Long cacheItemIndexgiftVouchers = cache.get(giftVouchersItem);
                            if (cacheItemIndexgiftVouchers == null) {
                                cacheItemIndexgiftVouchers = com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insertOrUpdate(realm, giftVouchersItem, cache);
                            }
                            giftVouchersOsList.addRow(cacheItemIndexgiftVouchers);
                        }
                    }
                }

                VoucherTip voucherTipObj = ((com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) object).realmGet$voucherTip();
                if (voucherTipObj != null) {
                    Long cachevoucherTip = cache.get(voucherTipObj);
                    if (cachevoucherTip == null) {
                        cachevoucherTip = com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insertOrUpdate(realm, voucherTipObj, cache);
                    }
                    io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.voucherTipIndex, rowIndex, cachevoucherTip, false);
                } else {
                    io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.voucherTipIndex, rowIndex);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth link levels, and returns null past
     * the limit or for a null input. The cache maps each managed object to its copy and to the
     * smallest depth at which it was copied. Example with maxDepth 1: the root at depth 0 copies
     * its scalars, linked objects are copied at depth 1, their own single links at depth 2 become
     * null, and their lists are set to null.
     */
    public static VoucherDetails createDetachedCopy(VoucherDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Callers pass currentDepth + 1 for each link, so this test ends the recursion one level
        // below maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VoucherDetails unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VoucherDetails();
            // Cached before any fields are copied, so a cycle back to this object returns the same
            // copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy reaches at
                // least as deep and is returned as it is.
                return (VoucherDetails)cachedObject.object;
            }
            // First reached at a deeper level, for example depth 2, and now reached at depth 1.
            // The same object is reused and its fields are rewritten so that its links go one
            // level further, and minDepth becomes 1.
            unmanagedObject = (VoucherDetails)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface unmanagedCopy = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) unmanagedObject;
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface realmSource = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$objectID(realmSource.realmGet$objectID());
        unmanagedCopy.realmSet$className(realmSource.realmGet$className());
        unmanagedCopy.realmSet$storeTime(realmSource.realmGet$storeTime());

        // Deep copy of paymentStatus
        unmanagedCopy.realmSet$paymentStatus(com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.createDetachedCopy(realmSource.realmGet$paymentStatus(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$peopleCount(realmSource.realmGet$peopleCount());
        unmanagedCopy.realmSet$voucherNumber(realmSource.realmGet$voucherNumber());
        // A plain setter on the unmanaged copy, so setting the primary key is allowed here.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());

        // Deep copy of currency
        unmanagedCopy.realmSet$currency(com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createDetachedCopy(realmSource.realmGet$currency(), currentDepth + 1, maxDepth, cache));

        // Deep copy of guest
        unmanagedCopy.realmSet$guest(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createDetachedCopy(realmSource.realmGet$guest(), currentDepth + 1, maxDepth, cache));

        // Deep copy of owner
        unmanagedCopy.realmSet$owner(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createDetachedCopy(realmSource.realmGet$owner(), currentDepth + 1, maxDepth, cache));

        // Deep copy of meals
        if (currentDepth == maxDepth) {
            // Lists hold objects one level deeper, and at the limit all of those would be null.
            // The whole list is therefore left null instead of being filled with nulls.
            unmanagedCopy.realmSet$meals(null);
        } else {
            RealmList<Meal> managedmealsList = realmSource.realmGet$meals();
            RealmList<Meal> unmanagedmealsList = new RealmList<Meal>();
            unmanagedCopy.realmSet$meals(unmanagedmealsList);
            int nextDepth = currentDepth + 1;
            // Each element is copied at nextDepth with the shared cache, so a Meal that is also
            // linked elsewhere maps to a single copy.
            int size = managedmealsList.size();
            for (int i = 0; i < size; i++) {
                Meal item = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.createDetachedCopy(managedmealsList.get(i), nextDepth, maxDepth, cache);
                unmanagedmealsList.add(item);
            }
        }

        // Deep copy of reservation
        unmanagedCopy.realmSet$reservation(com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.createDetachedCopy(realmSource.realmGet$reservation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of table
        unmanagedCopy.realmSet$table(com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.createDetachedCopy(realmSource.realmGet$table(), currentDepth + 1, maxDepth, cache));

        // Deep copy of positions
        if (currentDepth == maxDepth) {
            // At the limit, positions is left null for the same reason as meals.
            unmanagedCopy.realmSet$positions(null);
        } else {
            RealmList<VoucherPosition> managedpositionsList = realmSource.realmGet$positions();
            RealmList<VoucherPosition> unmanagedpositionsList = new RealmList<VoucherPosition>();
            unmanagedCopy.realmSet$positions(unmanagedpositionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpositionsList.size();
            for (int i = 0; i < size; i++) {
                VoucherPosition item = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createDetachedCopy(managedpositionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpositionsList.add(item);
            }
        }

        // Deep copy of giftVouchers
        if (currentDepth == maxDepth) {
            // At the limit, giftVouchers is left null as well.
            unmanagedCopy.realmSet$giftVouchers(null);
        } else {
            RealmList<GiftVoucher> managedgiftVouchersList = realmSource.realmGet$giftVouchers();
            RealmList<GiftVoucher> unmanagedgiftVouchersList = new RealmList<GiftVoucher>();
            unmanagedCopy.realmSet$giftVouchers(unmanagedgiftVouchersList);
            int nextDepth = currentDepth + 1;
            int size = managedgiftVouchersList.size();
            for (int i = 0; i < size; i++) {
                GiftVoucher item = com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createDetachedCopy(managedgiftVouchersList.get(i), nextDepth, maxDepth, cache);
                unmanagedgiftVouchersList.add(item);
            }
        }

        // Deep copy of voucherTip
        unmanagedCopy.realmSet$voucherTip(com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.createDetachedCopy(realmSource.realmGet$voucherTip(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * write, nulls and empty lists included. Linked objects come from the cache or from
     * copyOrUpdate with update forced to true, so linked rows with existing keys are updated as
     * well. Returns realmObject, which copyOrUpdate has already cached.
     */
    static VoucherDetails update(Realm realm, VoucherDetailsColumnInfo columnInfo, VoucherDetails realmObject, VoucherDetails newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface realmObjectTarget = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) realmObject;
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface realmObjectSource = (com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxyInterface) newObject;
        io.realm.internal.Table table = realm.getTable(VoucherDetails.class);
        // Unlike copy, links go into the same builder as the scalars, so the row is rewritten in a
        // single step.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addString(columnInfo.objectIDIndex, realmObjectSource.realmGet$objectID());
        builder.addString(columnInfo.classNameIndex, realmObjectSource.realmGet$className());
        builder.addString(columnInfo.storeTimeIndex, realmObjectSource.realmGet$storeTime());
        PaymentStatus paymentStatusObj = realmObjectSource.realmGet$paymentStatus();
        if (paymentStatusObj == null) {
            // A null link is written as an explicit null so that the old link is removed.
            builder.addNull(columnInfo.paymentStatusIndex);
        } else {
            PaymentStatus cachepaymentStatus = (PaymentStatus) cache.get(paymentStatusObj);
            if (cachepaymentStatus != null) {
                builder.addObject(columnInfo.paymentStatusIndex, (RealmModel) cachepaymentStatus);
            } else {
                // Passing true rather than the caller's flag means nested objects are updated too,
                // because this method only runs in update mode.
                builder.addObject(columnInfo.paymentStatusIndex, com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.PaymentStatusColumnInfo) realm.getSchema().getColumnInfo(PaymentStatus.class), paymentStatusObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.peopleCountIndex, realmObjectSource.realmGet$peopleCount());
        builder.addString(columnInfo.voucherNumberIndex, realmObjectSource.realmGet$voucherNumber());
        // uuid is written back with the value that located the row, so the key does not change.
        builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());

        Currency currencyObj = realmObjectSource.realmGet$currency();
        if (currencyObj == null) {
            builder.addNull(columnInfo.currencyIndex);
        } else {
            Currency cachecurrency = (Currency) cache.get(currencyObj);
            if (cachecurrency != null) {
                builder.addObject(columnInfo.currencyIndex, (RealmModel) cachecurrency);
            } else {
                builder.addObject(columnInfo.currencyIndex, com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), currencyObj, true, cache, flags));
            }
        }

        Guest guestObj = realmObjectSource.realmGet$guest();
        if (guestObj == null) {
            builder.addNull(columnInfo.guestIndex);
        } else {
            Guest cacheguest = (Guest) cache.get(guestObj);
            if (cacheguest != null) {
                builder.addObject(columnInfo.guestIndex, (RealmModel) cacheguest);
            } else {
                builder.addObject(columnInfo.guestIndex, com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class), guestObj, true, cache, flags));
            }
        }

        Owner ownerObj = realmObjectSource.realmGet$owner();
        if (ownerObj == null) {
            builder.addNull(columnInfo.ownerIndex);
        } else {
            Owner cacheowner = (Owner) cache.get(ownerObj);
            if (cacheowner != null) {
                builder.addObject(columnInfo.ownerIndex, (RealmModel) cacheowner);
            } else {
                builder.addObject(columnInfo.ownerIndex, com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.OwnerColumnInfo) realm.getSchema().getColumnInfo(Owner.class), ownerObj, true, cache, flags));
            }
        }

        RealmList<Meal> mealsList = realmObjectSource.realmGet$meals();
        if (mealsList != null) {
            RealmList<Meal> mealsManagedCopy = new RealmList<Meal>();
            for (int i = 0; i < mealsList.size(); i++) {
                Meal mealsItem = mealsList.get(i);
                Meal cachemeals = (Meal) cache.get(mealsItem);
                if (cachemeals != null) {
                    mealsManagedCopy.add(cachemeals);
                } else {
                    mealsManagedCopy.add(com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.MealColumnInfo) realm.getSchema().getColumnInfo(Meal.class), mealsItem, true, cache, flags));
                }
            }
            // The list is built from managed objects first and handed to the builder as a whole,
            // replacing the row's list.
            builder.addObjectList(columnInfo.mealsIndex, mealsManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears any links the row had.
            builder.addObjectList(columnInfo.mealsIndex, new RealmList<Meal>());
        }

        Reservation reservationObj = realmObjectSource.realmGet$reservation();
        if (reservationObj == null) {
            builder.addNull(columnInfo.reservationIndex);
        } else {
            Reservation cachereservation = (Reservation) cache.get(reservationObj);
            if (cachereservation != null) {
                builder.addObject(columnInfo.reservationIndex, (RealmModel) cachereservation);
            } else {
                builder.addObject(columnInfo.reservationIndex, com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class), reservationObj, true, cache, flags));
            }
        }

        Table tableObj = realmObjectSource.realmGet$table();
        if (tableObj == null) {
            builder.addNull(columnInfo.tableIndex);
        } else {
            Table cachetable = (Table) cache.get(tableObj);
            if (cachetable != null) {
                builder.addObject(columnInfo.tableIndex, (RealmModel) cachetable);
            } else {
                builder.addObject(columnInfo.tableIndex, com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.TableColumnInfo) realm.getSchema().getColumnInfo(Table.class), tableObj, true, cache, flags));
            }
        }

        RealmList<VoucherPosition> positionsList = realmObjectSource.realmGet$positions();
        if (positionsList != null) {
            RealmList<VoucherPosition> positionsManagedCopy = new RealmList<VoucherPosition>();
            for (int i = 0; i < positionsList.size(); i++) {
                VoucherPosition positionsItem = positionsList.get(i);
                VoucherPosition cachepositions = (VoucherPosition) cache.get(positionsItem);
                if (cachepositions != null) {
                    positionsManagedCopy.add(cachepositions);
                } else {
                    positionsManagedCopy.add(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class), positionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.positionsIndex, positionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.positionsIndex, new RealmList<VoucherPosition>());
        }

        RealmList<GiftVoucher> giftVouchersList = realmObjectSource.realmGet$giftVouchers();
        if (giftVouchersList != null) {
            RealmList<GiftVoucher> giftVouchersManagedCopy = new RealmList<GiftVoucher>();
            for (int i = 0; i < giftVouchersList.size(); i++) {
                GiftVoucher giftVouchersItem = giftVouchersList.get(i);
                GiftVoucher cachegiftVouchers = (GiftVoucher) cache.get(giftVouchersItem);
                if (cachegiftVouchers != null) {
                    giftVouchersManagedCopy.add(cachegiftVouchers);
                } else {
                    giftVouchersManagedCopy.add(com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.GiftVoucherColumnInfo) realm.getSchema().getColumnInfo(GiftVoucher.class), giftVouchersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.giftVouchersIndex, giftVouchersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.giftVouchersIndex, new RealmList<GiftVoucher>());
        }

        VoucherTip voucherTipObj = realmObjectSource.realmGet$voucherTip();
        if (voucherTipObj == null) {
            builder.addNull(columnInfo.voucherTipIndex);
        } else {
            VoucherTip cachevoucherTip = (VoucherTip) cache.get(voucherTipObj);
            if (cachevoucherTip != null) {
                builder.addObject(columnInfo.voucherTipIndex, (RealmModel) cachevoucherTip);
            } else {
                builder.addObject(columnInfo.voucherTipIndex, com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.VoucherTipColumnInfo) realm.getSchema().getColumnInfo(VoucherTip.class), voucherTipObj, true, cache, flags));
            }
        }

        // Writes every column added above to the existing object in one call.
        builder.updateExistingObject();
        // Returns the target proxy, not newObject, so callers hold the managed object.
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed realm instead of throwing.
     * Otherwise single links show only their type name or null, and lists show only their size.
     * Example: a voucher with two meals and no guest prints {meals:RealmList<Meal>[2]} and
     * {guest:null}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VoucherDetails = proxy[");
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
        stringBuilder.append("{paymentStatus:");
        // Only presence is shown for links, which avoids reading or printing the linked objects
        // themselves.
        stringBuilder.append(realmGet$paymentStatus() != null ? "PaymentStatus" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{peopleCount:");
        stringBuilder.append(realmGet$peopleCount() != null ? realmGet$peopleCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucherNumber:");
        stringBuilder.append(realmGet$voucherNumber() != null ? realmGet$voucherNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? "Currency" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guest:");
        stringBuilder.append(realmGet$guest() != null ? "Guest" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{owner:");
        stringBuilder.append(realmGet$owner() != null ? "Owner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{meals:");
        // Lists are never null on a managed proxy, since the getter wraps the row's list, so the
        // size is printed without a null check.
        stringBuilder.append("RealmList<Meal>[").append(realmGet$meals().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservation:");
        stringBuilder.append(realmGet$reservation() != null ? "Reservation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{table:");
        stringBuilder.append(realmGet$table() != null ? "Table" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{positions:");
        stringBuilder.append("RealmList<VoucherPosition>[").append(realmGet$positions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftVouchers:");
        stringBuilder.append("RealmList<GiftVoucher>[").append(realmGet$giftVouchers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voucherTip:");
        stringBuilder.append(realmGet$voucherTip() != null ? "VoucherTip" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the per-instance state. Helpers in other classes read a linked VoucherDetails' row
     * index through it, just as this class does for its own links.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
