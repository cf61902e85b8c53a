/*
 * Binds the Voucher model to rows of the "Voucher" table. The proxy subclass sends every field
 * read and write through a ProxyState that holds the Realm, the row and the column indices. The
 * static methods import Voucher graphs from JSON, copy or insert them into a Realm, update
 * existing rows and build detached copies. Column indices are resolved once per schema into
 * VoucherColumnInfo and shared by the proxies. Links to PaymentStatus, Currency, Guest, Owner,
 * Reservation, Table and the Meal list go to those types' proxy classes, sharing one identity
 * cache map so each source object is written once and cycles end. uuid is the primary key: rows
 * are looked up by it before creation, and it cannot change once managed.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.norbenor.gastrokasse.data.mealtypes.model.Currency;
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus;
import com.norbenor.gastrokasse.data.vouchers.model.Guest;
import com.norbenor.gastrokasse.data.vouchers.model.Meal;
import com.norbenor.gastrokasse.data.vouchers.model.Owner;
import com.norbenor.gastrokasse.data.vouchers.model.Reservation;
import com.norbenor.gastrokasse.data.vouchers.model.Table;
import com.norbenor.gastrokasse.data.vouchers.model.Voucher;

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
 * Proxy subclass of Voucher. An instance is bound to one table row, and the overridden
 * realmGet$/realmSet$ accessors read and write that row instead of Java fields. The annotation
 * suppresses every warning category for the whole class.
 */
@SuppressWarnings("all")
public class com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy extends Voucher
    implements RealmObjectProxy, com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface {

  /**
   * Column indices for the 14 persisted Voucher fields, as resolved against the schema that is
   * actually open. One instance per schema is shared by all proxies, and copies are made through
   * the two copy methods below.
   */
  static final class VoucherColumnInfo extends ColumnInfo {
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
    /**
     * Highest column index of the table as reported by the schema, not derived from the fields
     * above. copy() and update() pass it to OsObjectBuilder.
     */
    long maxColumnIndexValue;

    VoucherColumnInfo(OsSchemaInfo schemaInfo) {
      // The 14 equals the number of addColumnDetails calls below. A new persisted field needs a
      // line here, an assignment in copy(ColumnInfo, ColumnInfo) and a property in
      // createExpectedObjectSchemaInfo, with the counts kept equal.
      super(14);
      // Indices are looked up by property name in the live schema, so they need not follow
      // declaration order. Every accessor uses these fields rather than fixed numbers.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Voucher");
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
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor used by copy(boolean). The base class gets the mutable flag, then copy(src,
     * this) transfers every index so the new instance addresses the same columns.
     */
    VoucherColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new VoucherColumnInfo(this, mutable);
    }

    /**
     * Must assign every index field. A field left out would keep the long default 0 in the copy
     * and make its accessor address column 0 instead of its own column.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final VoucherColumnInfo src = (VoucherColumnInfo) rawSrc;
      final VoucherColumnInfo dst = (VoucherColumnInfo) rawDst;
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
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads. getExpectedObjectSchemaInfo hands it out, so each call sees
   * the same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext from the thread-local context; every accessor reads its
   * column indices from here.
   */
  private VoucherColumnInfo columnInfo;
  /**
   * Holds the Realm, row, default-value flag and excluded fields for this proxy. It is null until
   * realm$injectObjectContext runs, and that method's early return relies on this.
   */
  private ProxyState<Voucher> proxyState;
  /**
   * Lazily created wrapper around the meals list column. realmGet$meals returns this same instance
   * on every later call.
   */
  private RealmList<Meal> mealsRealmList;

  /**
   * Construction ends here; before this call the realmSet$ methods run in their default-value
   * mode. proxyState must already be filled from the thread-local context that callers such as
   * newProxyInstance set before `new`; otherwise this line throws NullPointerException.
   */
  com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds the proxy to the Realm, row and column info that the caller placed in
   * BaseRealm.objectContext for the current thread. Callers in this class set that context
   * immediately before `new` and clear it afterwards.
   */
  @Override
  public void realm$injectObjectContext() {
    // A proxy that is already bound keeps its row; a repeat call must not rebind it to whatever
    // the thread-local context holds at that moment.
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (VoucherColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<Voucher>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Copied from the context. When false, the constructor's field initialisers cannot write into
    // the row, which protects rows that already exist.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Names of link fields that the caller will set itself. The link setters skip them during
    // construction so no default object is created and then replaced.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads objectID from the bound row; a null column comes back as null. checkIfValid runs first,
   * so reading through a closed Realm or from the wrong thread fails before the row is touched.
   */
  @SuppressWarnings("cast")
  public String realmGet$objectID() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.objectIDIndex);
  }

  /**
   * Writes objectID in one of two modes chosen by ProxyState. While the Voucher constructor is
   * still running, the value goes through the Table setter with a final true flag that marks it as
   * a default. After construction the Realm is validated and the row setter writes the value,
   * which Realm only allows inside a write transaction.
   */
  public void realmSet$objectID(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // The context was built with acceptDefaultValue false, as in newProxyInstance and the
        // lookups of existing rows. The constructor's initial value is dropped so it cannot
        // overwrite stored data.
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // The column is nullable in the expected schema, so null is stored as a real null, not an
        // empty string.
        row.getTable().setNull(columnInfo.objectIDIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.objectIDIndex, row.getIndex(), value, true);
      return;
    }
    // Post-construction path: validity is checked before any write, so a write through a closed
    // Realm fails here instead of in the row.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.objectIDIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.objectIDIndex, value);
  }

  /**
   * Same read as objectID, for className; returns null when the column holds null.
   */
  @SuppressWarnings("cast")
  public String realmGet$className() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.classNameIndex);
  }

  /**
   * Same two-phase write as realmSet$objectID, applied to the className column.
   */
  public void realmSet$className(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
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
   * Reads storeTime as the raw stored string; this class does no date parsing.
   */
  @SuppressWarnings("cast")
  public String realmGet$storeTime() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeTimeIndex);
  }

  /**
   * Same two-phase write as realmSet$objectID, applied to the storeTime column.
   */
  public void realmSet$storeTime(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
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
   * Reads the paymentStatus link. A null link gives null. Otherwise the target's row index is
   * turned into a managed PaymentStatus through realm.get, with default values off and no excluded
   * fields.
   */
  @SuppressWarnings("cast")
  public PaymentStatus realmGet$paymentStatus() {
    proxyState.getRealm$realm().checkIfValid();
    // isNullLink must be checked first, because getLink on an empty link column has no target row
    // to resolve.
    if (proxyState.getRow$realm().isNullLink(columnInfo.paymentStatusIndex)) {
      return null;
    }
    // Each call builds a new managed object for the linked row, so two calls return equal data but
    // not necessarily the same Java instance.
    return proxyState.getRealm$realm().get(PaymentStatus.class, proxyState.getRow$realm().getLink(columnInfo.paymentStatusIndex), false, Collections.<String>emptyList());
  }

  /**
   * Sets the paymentStatus link. During construction the value is written only if defaults are
   * accepted and the field is not excluded, and an unmanaged value is first copied into the Realm.
   * After construction the value must already be a valid managed object.
   */
  public void realmSet$paymentStatus(PaymentStatus value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject puts "paymentStatus" here when the JSON carries it. The
      // constructor's default is then skipped instead of being copied into the Realm and
      // immediately replaced.
      if (proxyState.getExcludeFields$realm().contains("paymentStatus")) {
        return;
      }
      // Only during construction is an unmanaged object copied in automatically. The
      // post-construction path below has no such step and relies on checkValidObject instead.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.paymentStatusIndex);
        return;
      }
      // checkValidObject rejects a value that is not a valid managed object of this proxy's Realm
      // before its row index is read.
      proxyState.checkValidObject(value);
      // The link stores the target's row index. The final true marks the write as a default value
      // set during construction.
      row.getTable().setLink(columnInfo.paymentStatusIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    // After construction: a null argument clears the link, and any other value must pass
    // checkValidObject.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.paymentStatusIndex);
      return;
    }
    // The cast to RealmObjectProxy works only for managed objects, which checkValidObject has just
    // required.
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.paymentStatusIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Reads name from the bound row; null comes back as null.
   */
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
  }

  /**
   * Same two-phase write as realmSet$objectID, applied to the name column.
   */
  public void realmSet$name(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nameIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  /**
   * peopleCount is a nullable Integer stored in a long column.
   */
  @SuppressWarnings("cast")
  public Integer realmGet$peopleCount() {
    proxyState.getRealm$realm().checkIfValid();
    // isNull tells a stored null apart from 0. Without it, getLong would report an absent count as
    // 0.
    if (proxyState.getRow$realm().isNull(columnInfo.peopleCountIndex)) {
      return null;
    }
    // The long is narrowed to int, so a stored 6 returns Integer 6. Writes through
    // realmSet$peopleCount always come from an int, so they stay in range.
    return (int) proxyState.getRow$realm().getLong(columnInfo.peopleCountIndex);
  }

  /**
   * Same two-phase write as realmSet$objectID, for the nullable integer column peopleCount.
   */
  public void realmSet$peopleCount(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.peopleCountIndex, row.getIndex(), true);
        return;
      }
      // The Integer is unboxed and widened to long for storage, so 4 is stored as 4L.
      row.getTable().setLong(columnInfo.peopleCountIndex, row.getIndex(), value.intValue(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.peopleCountIndex);
      return;
    }
    // Post-construction write. A null argument never reaches this line because it returned after
    // setNull above.
    proxyState.getRow$realm().setLong(columnInfo.peopleCountIndex, value.intValue());
  }

  /**
   * Reads voucherNumber as a plain string; nothing here checks it for uniqueness or format.
   */
  @SuppressWarnings("cast")
  public String realmGet$voucherNumber() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.voucherNumberIndex);
  }

  /**
   * Same two-phase write as realmSet$objectID, applied to the voucherNumber column.
   */
  public void realmSet$voucherNumber(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.voucherNumberIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.voucherNumberIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.voucherNumberIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.voucherNumberIndex, value);
  }

  /**
   * Reads the primary key uuid. It may be null, because the schema declares the key nullable.
   */
  @SuppressWarnings("cast")
  public String realmGet$uuid() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidIndex);
  }

  /**
   * The primary key is never written through a managed proxy. During construction every value is
   * ignored, even when defaults are accepted, because the row already got its key from
   * createObjectInternal or OsObjectBuilder. After construction any call throws.
   */
  public void realmSet$uuid(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        // With acceptDefaultValue false this return is taken as well, so every construction-time
        // call ends here without a write.
        return;
      }
      // This is a primary key field and cannot be changed after initial default value.
      return;
    }
    // Validity is checked first, so a closed or foreign-thread Realm reports that problem instead
    // of the key error. To change a key, a new object has to be created.
    proxyState.getRealm$realm().checkIfValid();
    // This is a primary key field and cannot be changed after the object is managed.
    throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
  }

  /**
   * Reads the currency link with the same null check and realm.get lookup as
   * realmGet$paymentStatus.
   */
  @SuppressWarnings("cast")
  public Currency realmGet$currency() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.currencyIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Currency.class, proxyState.getRow$realm().getLink(columnInfo.currencyIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$paymentStatus for the Currency link. JSON import lists "currency" in
   * excludeFields when it will set the link itself.
   */
  public void realmSet$currency(Currency value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("currency")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.currencyIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.currencyIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.currencyIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.currencyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Reads the guest link; returns null when no Guest row is linked.
   */
  @SuppressWarnings("cast")
  public Guest realmGet$guest() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.guestIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Guest.class, proxyState.getRow$realm().getLink(columnInfo.guestIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$paymentStatus for the Guest link; "guest" is the excludeFields key.
   */
  public void realmSet$guest(Guest value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("guest")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.guestIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.guestIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.guestIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.guestIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Reads the owner link; returns null when no Owner row is linked.
   */
  @SuppressWarnings("cast")
  public Owner realmGet$owner() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.ownerIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Owner.class, proxyState.getRow$realm().getLink(columnInfo.ownerIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$paymentStatus for the Owner link; "owner" is the excludeFields key.
   */
  public void realmSet$owner(Owner value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("owner")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.ownerIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.ownerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.ownerIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.ownerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Returns a live RealmList over the meals list column. Changes to it write through to the row,
   * so they need a write transaction.
   */
  @SuppressWarnings("cast")
  public RealmList<Meal> realmGet$meals() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (mealsRealmList != null) {
      return mealsRealmList;
    } else {
      // Built once from the row's list column; later calls skip this branch.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mealsIndex);
      mealsRealmList = new RealmList<Meal>(Meal.class, osList, proxyState.getRealm$realm());
      return mealsRealmList;
    }
  }

  /**
   * Replaces the contents of the meals list column. Unlike the other setters, the
   * construction-time branch does not return after preparing the value. It falls through to the
   * same list update used after construction.
   */
  public void realmSet$meals(RealmList<Meal> value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("meals")) {
        return;
      }
      // An unmanaged list is rebuilt: null entries and already managed entries are kept as they
      // are, and unmanaged Meals are copied into the Realm, so every non-null item has a row to
      // link.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Meal> original = value;
        value = new RealmList<Meal>();
        for (Meal item : original) {
          // This loop keeps the original order, so [m1, new m2] becomes [m1, managed copy of m2].
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Shared path for both phases. It writes straight into the row's list column, not into the
    // cached mealsRealmList, which reads the same column.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.mealsIndex);
    // When the new list has as many items as the stored one, each slot is overwritten in place.
    // Clearing first would empty the source when value is this proxy's own list. For example,
    // stored [a,b,c] set to the same [a,b,c] ends with setRow(0,a), setRow(1,b), setRow(2,c).
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Different sizes: the column is emptied and refilled in order, so stored [a,b] set to [c]
      // ends as [c].
      osList.removeAll();
      // A null value clears the list and stops; the column itself cannot be null.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = (RealmModel) value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Reads the reservation link; returns null when no Reservation row is linked.
   */
  @SuppressWarnings("cast")
  public Reservation realmGet$reservation() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.reservationIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Reservation.class, proxyState.getRow$realm().getLink(columnInfo.reservationIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$paymentStatus for the Reservation link; "reservation" is the
   * excludeFields key.
   */
  public void realmSet$reservation(Reservation value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("reservation")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.reservationIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.reservationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.reservationIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.reservationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Reads the table link. Table here is the model class, distinct from io.realm.internal.Table,
   * which the static methods spell out in full.
   */
  @SuppressWarnings("cast")
  public Table realmGet$table() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.tableIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Table.class, proxyState.getRow$realm().getLink(columnInfo.tableIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$paymentStatus for the Table model link; "table" is the excludeFields
   * key.
   */
  public void realmSet$table(Table value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was used and set initially.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("table")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.tableIndex);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.tableIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.tableIndex);
      return;
    }
    proxyState.checkValidObject(value);
    proxyState.getRow$realm().setLink(columnInfo.tableIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Describes the schema this class expects for "Voucher": 14 persisted properties and no computed
   * ones. The counts must agree with VoucherColumnInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Voucher", 14, 0);
    // The three booleans are isPrimaryKey, isIndexed and isRequired. All false means a nullable,
    // unindexed column, which the null handling in the accessors depends on.
    builder.addPersistedProperty("objectID", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("className", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("storeTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("paymentStatus", RealmFieldType.OBJECT, "PaymentStatus");
    builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("peopleCount", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("voucherNumber", RealmFieldType.STRING, false, false, false);
    // uuid is the primary key and indexed. It is not required, so one row may hold a null key,
    // which explains the findFirstNull lookups elsewhere.
    builder.addPersistedProperty("uuid", RealmFieldType.STRING, true, true, false);
    builder.addPersistedLinkProperty("currency", RealmFieldType.OBJECT, "Currency");
    builder.addPersistedLinkProperty("guest", RealmFieldType.OBJECT, "Guest");
    builder.addPersistedLinkProperty("owner", RealmFieldType.OBJECT, "Owner");
    // meals is a LIST of Meal links, unlike the other links, which are single OBJECT references.
    builder.addPersistedLinkProperty("meals", RealmFieldType.LIST, "Meal");
    builder.addPersistedLinkProperty("reservation", RealmFieldType.OBJECT, "Reservation");
    builder.addPersistedLinkProperty("table", RealmFieldType.OBJECT, "Table");
    return builder.build();
  }

  /**
   * Returns the shared schema description built when the class loaded; no new object is created
   * per call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves column indices against the given schema. Each call returns a new VoucherColumnInfo.
   */
  public static VoucherColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new VoucherColumnInfo(schemaInfo);
  }

  /**
   * Table name under which Voucher rows are stored; it matches the name used in
   * createExpectedObjectSchemaInfo.
   */
  public static String getSimpleClassName() {
    return "Voucher";
  }

  /**
   * The same internal class name, exposed as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Voucher";
  }

  /**
   * Imports one Voucher from a JSONObject and returns a managed object. With update true, a row
   * whose uuid matches is reused and changed. Otherwise a new row is created, and a duplicate key
   * is left for createObjectInternal to reject. Only keys present in the JSON are written, and
   * nested objects go through their own proxy classes with the same update flag.
   */
  @SuppressWarnings("cast")
  public static Voucher createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity 7 equals the number of link fields that can be excluded.
    List<String> excludeFields = new ArrayList<String>(7);
    com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy obj = null;
    if (update) {
      io.realm.internal.Table table = realm.getTable(Voucher.class);
      VoucherColumnInfo columnInfo = (VoucherColumnInfo) realm.getSchema().getColumnInfo(Voucher.class);
      long pkColumnIndex = columnInfo.uuidIndex;
      long rowIndex = io.realm.internal.Table.NO_MATCH;
      // JSONObject.isNull is also true when the key is absent. In update mode, a JSON object
      // without uuid therefore looks for the row whose key is null.
      if (json.isNull("uuid")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("uuid"));
      }
      // No match leaves obj null, and the creation branch below runs.
      if (rowIndex != io.realm.internal.Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is set with acceptDefaultValue false, so constructing the proxy keeps the
          // stored values. The finally clears the thread-local context even if construction
          // throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Voucher.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when not updating or when no row matched. Every link key present in the JSON is
    // excluded, so the constructor's default links are not stored, or copied into the Realm,
    // before the JSON values replace them.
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
      // createObjectInternal creates the row with this key and accepts defaults. Scalar
      // initialisers and links absent from the JSON are stored.
      if (json.has("uuid")) {
        if (json.isNull("uuid")) {
          obj = (io.realm.com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy) realm.createObjectInternal(Voucher.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy) realm.createObjectInternal(Voucher.class, json.getString("uuid"), true, excludeFields);
        }
      } else {
        // A new row cannot be created without its key. This check runs only on the creation path,
        // not when an existing row was found.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
      }
    }
    // obj is now a fully constructed managed proxy, so every setter below takes its
    // post-construction path and requires managed link values.
    final com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface objProxy = (com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) obj;
    // A present key with JSON null clears the field, and an absent key leaves it unchanged. For
    // {"uuid":"a","name":null} in update mode, name is cleared and objectID keeps its stored
    // value.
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
    // An explicit null unlinks paymentStatus. A JSON object is imported through PaymentStatus's
    // proxy class and then linked.
    if (json.has("paymentStatus")) {
      if (json.isNull("paymentStatus")) {
        objProxy.realmSet$paymentStatus(null);
      } else {
        // getJSONObject throws JSONException if the value is not an object, for example a string.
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
    // peopleCount accepts JSON null, which stores null rather than 0.
    if (json.has("peopleCount")) {
      if (json.isNull("peopleCount")) {
        objProxy.realmSet$peopleCount(null);
      } else {
        // JSONObject.getInt coerces numbers and numeric strings, so both 5.0 and "5" give 5. Any
        // other value throws JSONException.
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
    // An explicit null clears the list through realmSet$meals. An array replaces the contents.
    if (json.has("meals")) {
      if (json.isNull("meals")) {
        objProxy.realmSet$meals(null);
      } else {
        // Existing items are dropped before the array is appended, so the stored list ends up in
        // the JSON array's order. realmGet$meals returns the same cached list on each call.
        objProxy.realmGet$meals().clear();
        JSONArray array = json.getJSONArray("meals");
        for (int i = 0; i < array.length(); i++) {
          // Each element must be a JSON object. Each becomes a managed Meal, created or updated
          // with the same update flag, then appended.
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
    // Returns either the reused existing row or the newly created one.
    return obj;
  }

  /**
   * Imports one Voucher from a streaming JsonReader. An unmanaged Voucher is filled field by field
   * and copied into the Realm once the whole object has been read. Unlike the JSONObject variant,
   * this never updates an existing row.
   */
  @SuppressWarnings("cast")
  public static Voucher createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    // A plain unmanaged Voucher whose setters touch no Realm, so the primary key can be set here,
    // unlike on a managed proxy.
    final Voucher obj = new Voucher();
    final com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface objProxy = (com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) obj;
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    // Keys are handled in stream order. A repeated key overwrites the earlier value, and unknown
    // keys are skipped so the reader stays at the next name.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("objectID")) {
        // A null token must still be consumed with skipValue before null is stored; otherwise the
        // next nextName call would meet the null instead of a name.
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
        // A non-null value is read by PaymentStatus's stream reader, which consumes the whole
        // nested object before returning.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$paymentStatus(null);
        } else {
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
        // JsonReader.nextInt accepts numbers and numeric strings that are exactly an int. 3 and
        // "3" work, while 2.5 throws NumberFormatException.
        if (reader.peek() != JsonToken.NULL) {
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
        // uuid goes through the unmanaged Voucher's own accessor, not the throwing proxy setter.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$uuid((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$uuid(null);
        }
        // Set even for an explicit null value, so {"uuid":null} passes the check below and yields
        // a null key.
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
          // A fresh list replaces anything set by an earlier "meals" key. The array is read to its
          // end, each element parsed by the Meal stream reader.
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
      } else {
        // Unknown keys are skipped, nested content included, so extra fields in the input are
        // ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The key check runs only after the whole object has been consumed, so the reader is already
    // past the object when this throws.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
    }
    // The caller gets the managed copy; obj itself stays unmanaged.
    return realm.copyToRealm(obj);
  }

  /**
   * Creates a proxy for a row that was just made. acceptDefaultValue is false, so the
   * constructor's initialisers neither overwrite the row nor create linked objects. The context is
   * cleared right after construction.
   */
  private static com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Voucher.class), false, Collections.<String> emptyList());
    io.realm.com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy obj = new io.realm.com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns a managed Voucher for object. It is returned as is when it already belongs to this
   * Realm, reused from the cache when copied earlier in the same call, routed to update() when
   * update is set and its uuid matches a row, and copied into a new row otherwise.
   */
  public static Voucher copyOrUpdate(Realm realm, VoucherColumnInfo columnInfo, Voucher object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only proxies carry a ProxyState. A plain Voucher skips straight to the cache check.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      ProxyState<?> realmState = cachedRealmObject.realmGet$proxyState();
      if (realmState.getRealm$realm() != null) {
        BaseRealm otherRealm = realmState.getRealm$realm();
        // Realm objects are bound to one thread, so an object from another thread is rejected
        // instead of being read here.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // Same Realm file: the object is already stored, so it is returned unchanged. A proxy from
        // a different file on this thread falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies within one top-level copy. A second
    // reference to the same object gets the same row.
    RealmModel realmObject = (RealmModel) cache.get(object);
    if (realmObject != null) {
      return (Voucher) realmObject;
    }

    com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy realmObjectSource = null;
    boolean canUpdate = update;
    // With update, the row is looked up by uuid; a null key matches the row whose key is null.
    if (canUpdate) {
      io.realm.internal.Table table = realm.getTable(Voucher.class);
      long pkColumnIndex = columnInfo.uuidIndex;
      String value = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$uuid();
      long rowIndex = io.realm.internal.Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // No matching row: the update request falls back to creating a new row through copy().
      if (rowIndex == io.realm.internal.Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObjectSource = new io.realm.com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy();
          // The existing row is cached before update() follows links, so a link that leads back to
          // this Voucher resolves to this row instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObjectSource);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update() rewrites the matched row; copy() creates a new one.
    return (canUpdate) ? update(realm, columnInfo, realmObjectSource, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged or foreign Voucher. The scalar columns and the uuid key
   * are written in one OsObjectBuilder call, then each link is set through the proxy setters.
   * Linked objects are resolved through the cache or their own copyOrUpdate.
   */
  public static Voucher copy(Realm realm, VoucherColumnInfo columnInfo, Voucher newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy realmObject = (RealmObjectProxy) cache.get(newObject);
    if (realmObject != null) {
      return (Voucher) realmObject;
    }

    com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface realmObjectSource = (com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) newObject;

    io.realm.internal.Table table = realm.getTable(Voucher.class);
    // The builder collects column values before any row exists. flags carries the caller's
    // ImportFlag set through to it.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.objectIDIndex, realmObjectSource.realmGet$objectID());
    // Scalar fields come first, so they are stored together when the row is created; link columns
    // are handled after the row exists.
    builder.addString(columnInfo.classNameIndex, realmObjectSource.realmGet$className());
    builder.addString(columnInfo.storeTimeIndex, realmObjectSource.realmGet$storeTime());
    builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
    builder.addInteger(columnInfo.peopleCountIndex, realmObjectSource.realmGet$peopleCount());
    builder.addString(columnInfo.voucherNumberIndex, realmObjectSource.realmGet$voucherNumber());
    // The key is added with the scalars, so the row gets its primary key when it is created.
    builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The row exists before any link is followed. Caching the proxy against the source means a
    // link cycle back to this Voucher reuses this copy.
    com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // From this point the cache also answers for newObject, so a nested copyOrUpdate that meets it
    // again returns realmObjectCopy.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    PaymentStatus paymentStatusObj = realmObjectSource.realmGet$paymentStatus();
    // Link handling: null clears the link, a source already copied in this call is reused from the
    // cache, and anything else goes through PaymentStatus's copyOrUpdate with the same update
    // flag. Currency, Guest, Owner, Reservation and Table below follow the same three cases.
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

    // A null source list leaves the new row's list column as createNewObject made it.
    RealmList<Meal> mealsList = realmObjectSource.realmGet$meals();
    if (mealsList != null) {
      RealmList<Meal> mealsRealmList = realmObjectCopy.realmGet$meals();
      // The target is cleared, then refilled in source order. An item seen earlier in this call is
      // linked again instead of copied twice.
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

    // Returns the managed proxy; newObject stays unmanaged and unchanged.
    return realmObjectCopy;
  }

  /**
   * Inserts one Voucher without returning a proxy and gives back its row index. A key that already
   * exists throws, so this method never overwrites. The cache maps source objects to row indices
   * so shared links are inserted once.
   */
  public static long insert(Realm realm, Voucher object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // A Voucher already managed in a Realm at the same path is not inserted again. Its row index
      // is returned and nothing is written.
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    io.realm.internal.Table table = realm.getTable(Voucher.class);
    long tableNativePtr = table.getNativePtr();
    VoucherColumnInfo columnInfo = (VoucherColumnInfo) realm.getSchema().getColumnInfo(Voucher.class);
    long pkColumnIndex = columnInfo.uuidIndex;
    String primaryKeyValue = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$uuid();
    long rowIndex = io.realm.internal.Table.NO_MATCH;
    // A null key is looked up with nativeFindFirstNull, since uuid is nullable and only one row
    // can hold the null key.
    if (primaryKeyValue == null) {
      rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // No match: the row is created with its key. A match means the key is taken, and
    // throwDuplicatePrimaryKeyException throws before anything else is written.
    if (rowIndex == io.realm.internal.Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      io.realm.internal.Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the links are followed, so a link chain that returns to this object uses this
    // row index.
    cache.put(object, rowIndex);
    String realmGet$objectID = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$objectID();
    // Null values are skipped because a freshly created row already holds null. The false flag
    // marks the write as a normal value, not a default.
    if (realmGet$objectID != null) {
      io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
    }
    String realmGet$className = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$className();
    if (realmGet$className != null) {
      io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
    }
    String realmGet$storeTime = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$storeTime();
    if (realmGet$storeTime != null) {
      io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
    }

    PaymentStatus paymentStatusObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$paymentStatus();
    if (paymentStatusObj != null) {
      // A row already inserted in this call is reused; otherwise PaymentStatus is inserted
      // recursively, and its row index becomes the link target.
      Long cachepaymentStatus = cache.get(paymentStatusObj);
      if (cachepaymentStatus == null) {
        cachepaymentStatus = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insert(realm, paymentStatusObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
    }
    String realmGet$name = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    Number realmGet$peopleCount = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$peopleCount();
    if (realmGet$peopleCount != null) {
      io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount.longValue(), false);
    }
    String realmGet$voucherNumber = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$voucherNumber();
    if (realmGet$voucherNumber != null) {
      io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, realmGet$voucherNumber, false);
    }

    Currency currencyObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$currency();
    if (currencyObj != null) {
      Long cachecurrency = cache.get(currencyObj);
      if (cachecurrency == null) {
        cachecurrency = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insert(realm, currencyObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.currencyIndex, rowIndex, cachecurrency, false);
    }

    Guest guestObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$guest();
    if (guestObj != null) {
      Long cacheguest = cache.get(guestObj);
      if (cacheguest == null) {
        cacheguest = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insert(realm, guestObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.guestIndex, rowIndex, cacheguest, false);
    }

    Owner ownerObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$owner();
    if (ownerObj != null) {
      Long cacheowner = cache.get(ownerObj);
      if (cacheowner == null) {
        cacheowner = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insert(realm, ownerObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, rowIndex, cacheowner, false);
    }

    // A null list leaves the column empty. Otherwise items are appended in order, and an item
    // already in the cache is linked without a second insert.
    RealmList<Meal> mealsList = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$meals();
    if (mealsList != null) {
      // OsList is bound directly to the list column of the row just created.
      OsList mealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealsIndex);
      for (Meal mealsItem : mealsList) {
        Long cachemeals = cache.get(mealsItem);
        if (cachemeals == null) {
          cachemeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insert(realm, mealsItem, cache);
        }
        mealsOsList.addRow(cachemeals);
      }
    }

    Reservation reservationObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$reservation();
    if (reservationObj != null) {
      Long cachereservation = cache.get(reservationObj);
      if (cachereservation == null) {
        cachereservation = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insert(realm, reservationObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.reservationIndex, rowIndex, cachereservation, false);
    }

    Table tableObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$table();
    if (tableObj != null) {
      Long cachetable = cache.get(tableObj);
      if (cachetable == null) {
        cachetable = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insert(realm, tableObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.tableIndex, rowIndex, cachetable, false);
    }
    // Row index of the new row, which callers can store in their own cache.
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, column info and key column are resolved once for all objects,
   * and each Voucher gets the same duplicate-key rule and link handling as the single-object
   * insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    io.realm.internal.Table table = realm.getTable(Voucher.class);
    long tableNativePtr = table.getNativePtr();
    VoucherColumnInfo columnInfo = (VoucherColumnInfo) realm.getSchema().getColumnInfo(Voucher.class);
    long pkColumnIndex = columnInfo.uuidIndex;
    Voucher object = null;
    while (objects.hasNext()) {
      object = (Voucher) objects.next();
      // Objects already in the cache are skipped entirely, for example one inserted earlier as
      // another object's link.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          // Same-path managed objects are only recorded in the cache with their row index, then
          // skipped.
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        String primaryKeyValue = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
          // A duplicate key throws mid-batch. Rows inserted for earlier objects in the iterator
          // remain.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          io.realm.internal.Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links for the same cycle-breaking reason as in the single insert.
        cache.put(object, rowIndex);
        String realmGet$objectID = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$objectID();
        if (realmGet$objectID != null) {
          io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
        }
        String realmGet$className = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$className();
        if (realmGet$className != null) {
          io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        }
        String realmGet$storeTime = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$storeTime();
        if (realmGet$storeTime != null) {
          io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
        }

        PaymentStatus paymentStatusObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$paymentStatus();
        if (paymentStatusObj != null) {
          Long cachepaymentStatus = cache.get(paymentStatusObj);
          if (cachepaymentStatus == null) {
            cachepaymentStatus = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insert(realm, paymentStatusObj, cache);
          }
          // Links are set through Table.setLink here; the cache-or-insert rule for the target row
          // is the same as in the single insert.
          table.setLink(columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
        }
        String realmGet$name = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Number realmGet$peopleCount = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$peopleCount();
        if (realmGet$peopleCount != null) {
          io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount.longValue(), false);
        }
        String realmGet$voucherNumber = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$voucherNumber();
        if (realmGet$voucherNumber != null) {
          io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, realmGet$voucherNumber, false);
        }

        Currency currencyObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$currency();
        if (currencyObj != null) {
          Long cachecurrency = cache.get(currencyObj);
          if (cachecurrency == null) {
            cachecurrency = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insert(realm, currencyObj, cache);
          }
          table.setLink(columnInfo.currencyIndex, rowIndex, cachecurrency, false);
        }

        Guest guestObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$guest();
        if (guestObj != null) {
          Long cacheguest = cache.get(guestObj);
          if (cacheguest == null) {
            cacheguest = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insert(realm, guestObj, cache);
          }
          table.setLink(columnInfo.guestIndex, rowIndex, cacheguest, false);
        }

        Owner ownerObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$owner();
        if (ownerObj != null) {
          Long cacheowner = cache.get(ownerObj);
          if (cacheowner == null) {
            cacheowner = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insert(realm, ownerObj, cache);
          }
          table.setLink(columnInfo.ownerIndex, rowIndex, cacheowner, false);
        }

        // The Meal list is appended to the new row's list column. An item already in the cache is
        // linked without inserting it again.
        RealmList<Meal> mealsList = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$meals();
        if (mealsList != null) {
          OsList mealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealsIndex);
          for (Meal mealsItem : mealsList) {
            Long cachemeals = cache.get(mealsItem);
            if (cachemeals == null) {
              cachemeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insert(realm, mealsItem, cache);
            }
            mealsOsList.addRow(cachemeals);
          }
        }

        Reservation reservationObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$reservation();
        if (reservationObj != null) {
          Long cachereservation = cache.get(reservationObj);
          if (cachereservation == null) {
            cachereservation = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insert(realm, reservationObj, cache);
          }
          table.setLink(columnInfo.reservationIndex, rowIndex, cachereservation, false);
        }

        Table tableObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$table();
        if (tableObj != null) {
          Long cachetable = cache.get(tableObj);
          if (cachetable == null) {
            cachetable = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insert(realm, tableObj, cache);
          }
          table.setLink(columnInfo.tableIndex, rowIndex, cachetable, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same key is reused and every column is rewritten from the
   * object, nulls included. Linked objects are also handled with insertOrUpdate. Returns the row
   * index.
   */
  public static long insertOrUpdate(Realm realm, Voucher object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      // Same-path managed objects are returned unchanged, as in insert.
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    io.realm.internal.Table table = realm.getTable(Voucher.class);
    long tableNativePtr = table.getNativePtr();
    VoucherColumnInfo columnInfo = (VoucherColumnInfo) realm.getSchema().getColumnInfo(Voucher.class);
    long pkColumnIndex = columnInfo.uuidIndex;
    String primaryKeyValue = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$uuid();
    long rowIndex = io.realm.internal.Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // No duplicate check: a matching row is updated in place. For example, inserting uuid "a"
    // twice leaves one row holding the second object's values.
    if (rowIndex == io.realm.internal.Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // Cached before links, so a cycle back to this Voucher reuses the row.
    cache.put(object, rowIndex);
    String realmGet$objectID = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$objectID();
    if (realmGet$objectID != null) {
      io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
    } else {
      // Unlike insert, nulls are written explicitly, clearing values left in an existing row.
      io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.objectIDIndex, rowIndex, false);
    }
    String realmGet$className = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$className();
    if (realmGet$className != null) {
      io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
    } else {
      io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
    }
    String realmGet$storeTime = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$storeTime();
    if (realmGet$storeTime != null) {
      io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
    } else {
      io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, false);
    }

    PaymentStatus paymentStatusObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$paymentStatus();
    if (paymentStatusObj != null) {
      Long cachepaymentStatus = cache.get(paymentStatusObj);
      if (cachepaymentStatus == null) {
        cachepaymentStatus = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insertOrUpdate(realm, paymentStatusObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
    } else {
      // A null link is cleared with nativeNullifyLink, so an existing row loses its old
      // PaymentStatus.
      io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex);
    }
    String realmGet$name = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    Number realmGet$peopleCount = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$peopleCount();
    if (realmGet$peopleCount != null) {
      io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount.longValue(), false);
    } else {
      io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, false);
    }
    String realmGet$voucherNumber = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$voucherNumber();
    if (realmGet$voucherNumber != null) {
      io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, realmGet$voucherNumber, false);
    } else {
      io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, false);
    }

    Currency currencyObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$currency();
    if (currencyObj != null) {
      Long cachecurrency = cache.get(currencyObj);
      if (cachecurrency == null) {
        cachecurrency = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insertOrUpdate(realm, currencyObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.currencyIndex, rowIndex, cachecurrency, false);
    } else {
      io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyIndex, rowIndex);
    }

    Guest guestObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$guest();
    if (guestObj != null) {
      Long cacheguest = cache.get(guestObj);
      if (cacheguest == null) {
        cacheguest = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insertOrUpdate(realm, guestObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.guestIndex, rowIndex, cacheguest, false);
    } else {
      io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.guestIndex, rowIndex);
    }

    Owner ownerObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$owner();
    if (ownerObj != null) {
      Long cacheowner = cache.get(ownerObj);
      if (cacheowner == null) {
        cacheowner = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insertOrUpdate(realm, ownerObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, rowIndex, cacheowner, false);
    } else {
      io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.ownerIndex, rowIndex);
    }

    // The list column of a possibly existing row, which may already hold items.
    OsList mealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealsIndex);
    RealmList<Meal> mealsList = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$meals();
    // Equal sizes are overwritten slot by slot without clearing. Stored [m1,m2] with source
    // [m3,m1] gives setRow(0,m3) and setRow(1,m1).
    if (mealsList != null && mealsList.size() == mealsOsList.size()) {
      int objects = mealsList.size();
      for (int i = 0; i < objects; i++) {
        Meal mealsItem = mealsList.get(i);
        Long cachemeals = cache.get(mealsItem);
        if (cachemeals == null) {
          cachemeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, mealsItem, cache);
        }
        mealsOsList.setRow(i, cachemeals);
      }
    } else {
      // Different sizes or a null source: the list is emptied, then refilled if the source exists.
      // A null source therefore leaves the list empty.
      mealsOsList.removeAll();
      if (mealsList != null) {
        for (Meal mealsItem : mealsList) {
          Long cachemeals = cache.get(mealsItem);
          if (cachemeals == null) {
            cachemeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, mealsItem, cache);
          }
          mealsOsList.addRow(cachemeals);
        }
      }
    }

    Reservation reservationObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$reservation();
    if (reservationObj != null) {
      Long cachereservation = cache.get(reservationObj);
      if (cachereservation == null) {
        cachereservation = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insertOrUpdate(realm, reservationObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.reservationIndex, rowIndex, cachereservation, false);
    } else {
      io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.reservationIndex, rowIndex);
    }

    Table tableObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$table();
    if (tableObj != null) {
      Long cachetable = cache.get(tableObj);
      if (cachetable == null) {
        cachetable = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insertOrUpdate(realm, tableObj, cache);
      }
      io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.tableIndex, rowIndex, cachetable, false);
    } else {
      io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.tableIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. Each object not yet cached is written with the same overwrite,
   * null-clearing and list rules as the single-object version.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    io.realm.internal.Table table = realm.getTable(Voucher.class);
    long tableNativePtr = table.getNativePtr();
    VoucherColumnInfo columnInfo = (VoucherColumnInfo) realm.getSchema().getColumnInfo(Voucher.class);
    long pkColumnIndex = columnInfo.uuidIndex;
    Voucher object = null;
    while (objects.hasNext()) {
      object = (Voucher) objects.next();
      // Already cached objects are skipped, so an object reachable both from the iterator and as a
      // link is written once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        String primaryKeyValue = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = io.realm.internal.Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = io.realm.internal.Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = io.realm.internal.Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == io.realm.internal.Table.NO_MATCH) {
          // A missing row is created with its key; an existing one is overwritten below without
          // error.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$objectID = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$objectID();
        if (realmGet$objectID != null) {
          io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.objectIDIndex, rowIndex, realmGet$objectID, false);
        } else {
          io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.objectIDIndex, rowIndex, false);
        }
        String realmGet$className = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$className();
        if (realmGet$className != null) {
          io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.classNameIndex, rowIndex, realmGet$className, false);
        } else {
          io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.classNameIndex, rowIndex, false);
        }
        String realmGet$storeTime = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$storeTime();
        if (realmGet$storeTime != null) {
          io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, realmGet$storeTime, false);
        } else {
          io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.storeTimeIndex, rowIndex, false);
        }

        PaymentStatus paymentStatusObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$paymentStatus();
        if (paymentStatusObj != null) {
          Long cachepaymentStatus = cache.get(paymentStatusObj);
          if (cachepaymentStatus == null) {
            cachepaymentStatus = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insertOrUpdate(realm, paymentStatusObj, cache);
          }
          io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex, cachepaymentStatus, false);
        } else {
          io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentStatusIndex, rowIndex);
        }
        String realmGet$name = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Number realmGet$peopleCount = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$peopleCount();
        if (realmGet$peopleCount != null) {
          io.realm.internal.Table.nativeSetLong(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, realmGet$peopleCount.longValue(), false);
        } else {
          io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.peopleCountIndex, rowIndex, false);
        }
        String realmGet$voucherNumber = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$voucherNumber();
        if (realmGet$voucherNumber != null) {
          io.realm.internal.Table.nativeSetString(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, realmGet$voucherNumber, false);
        } else {
          io.realm.internal.Table.nativeSetNull(tableNativePtr, columnInfo.voucherNumberIndex, rowIndex, false);
        }

        Currency currencyObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$currency();
        if (currencyObj != null) {
          Long cachecurrency = cache.get(currencyObj);
          if (cachecurrency == null) {
            cachecurrency = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insertOrUpdate(realm, currencyObj, cache);
          }
          io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.currencyIndex, rowIndex, cachecurrency, false);
        } else {
          io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.currencyIndex, rowIndex);
        }

        Guest guestObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$guest();
        if (guestObj != null) {
          Long cacheguest = cache.get(guestObj);
          if (cacheguest == null) {
            cacheguest = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insertOrUpdate(realm, guestObj, cache);
          }
          io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.guestIndex, rowIndex, cacheguest, false);
        } else {
          io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.guestIndex, rowIndex);
        }

        Owner ownerObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$owner();
        if (ownerObj != null) {
          Long cacheowner = cache.get(ownerObj);
          if (cacheowner == null) {
            cacheowner = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insertOrUpdate(realm, ownerObj, cache);
          }
          io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.ownerIndex, rowIndex, cacheowner, false);
        } else {
          io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.ownerIndex, rowIndex);
        }

        OsList mealsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.mealsIndex);
        RealmList<Meal> mealsList = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$meals();
        if (mealsList != null && mealsList.size() == mealsOsList.size()) {
          // Named objectsCount so it does not shadow the iterator parameter objects.
          int objectsCount = mealsList.size();
          for (int i = 0; i < objectsCount; i++) {
            Meal mealsItem = mealsList.get(i);
            Long cachemeals = cache.get(mealsItem);
            if (cachemeals == null) {
              cachemeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, mealsItem, cache);
            }
            mealsOsList.setRow(i, cachemeals);
          }
        } else {
          mealsOsList.removeAll();
          if (mealsList != null) {
            for (Meal mealsItem : mealsList) {
              Long cachemeals = cache.get(mealsItem);
              if (cachemeals == null) {
                cachemeals = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, mealsItem, cache);
              }
              mealsOsList.addRow(cachemeals);
            }
          }
        }

        Reservation reservationObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$reservation();
        if (reservationObj != null) {
          Long cachereservation = cache.get(reservationObj);
          if (cachereservation == null) {
            cachereservation = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insertOrUpdate(realm, reservationObj, cache);
          }
          io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.reservationIndex, rowIndex, cachereservation, false);
        } else {
          io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.reservationIndex, rowIndex);
        }

        Table tableObj = ((com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) object).realmGet$table();
        if (tableObj != null) {
          Long cachetable = cache.get(tableObj);
          if (cachetable == null) {
            cachetable = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insertOrUpdate(realm, tableObj, cache);
          }
          io.realm.internal.Table.nativeSetLink(tableNativePtr, columnInfo.tableIndex, rowIndex, cachetable, false);
        } else {
          io.realm.internal.Table.nativeNullifyLink(tableNativePtr, columnInfo.tableIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed Voucher, following links down to maxDepth. The cache
   * maps each managed object to its copy and the smallest depth it was reached at, so shared and
   * cyclic references produce one copy. With maxDepth 1, the Voucher at depth 0 gets all its
   * fields, and the links copied at depth 1 keep their scalars while their own links become null.
   */
  public static Voucher createDetachedCopy(Voucher realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Past the depth limit, or for a null link, the result is null; this is how the recursion
    // stops.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Voucher unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Voucher();
      // Registered before the fields are filled, so a cycle back to this object returns this same
      // copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at this depth or a shallower one: that copy has at least as many levels,
        // so it is returned unchanged.
        return (Voucher) cachedObject.object;
      }
      unmanagedObject = (Voucher) cachedObject.object;
      // Copied before only at a deeper level: the same instance is kept but refilled from this
      // shallower depth, gaining extra levels. With maxDepth 2, a Voucher first reached at depth 2
      // has null links; reached again at depth 1, its links are copied.
      cachedObject.minDepth = currentDepth;
    }
    com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface unmanagedCopy = (com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) unmanagedObject;
    com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface realmSource = (com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$objectID(realmSource.realmGet$objectID());
    unmanagedCopy.realmSet$className(realmSource.realmGet$className());
    unmanagedCopy.realmSet$storeTime(realmSource.realmGet$storeTime());

    // Deep copy of paymentStatus
    unmanagedCopy.realmSet$paymentStatus(com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.createDetachedCopy(realmSource.realmGet$paymentStatus(), currentDepth + 1, maxDepth, cache));
    // Scalar fields are copied whatever the depth; only links are cut off.
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$peopleCount(realmSource.realmGet$peopleCount());
    unmanagedCopy.realmSet$voucherNumber(realmSource.realmGet$voucherNumber());
    // Set on the unmanaged copy's own accessor, so the proxy's primary-key exception does not
    // apply.
    unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());

    // Deep copy of currency
    unmanagedCopy.realmSet$currency(com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createDetachedCopy(realmSource.realmGet$currency(), currentDepth + 1, maxDepth, cache));

    // Deep copy of guest
    unmanagedCopy.realmSet$guest(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createDetachedCopy(realmSource.realmGet$guest(), currentDepth + 1, maxDepth, cache));

    // Deep copy of owner
    unmanagedCopy.realmSet$owner(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createDetachedCopy(realmSource.realmGet$owner(), currentDepth + 1, maxDepth, cache));

    // Deep copy of meals
    if (currentDepth == maxDepth) {
      // At the last allowed level the list becomes null rather than empty, matching the single
      // links, which come back null at depth+1.
      unmanagedCopy.realmSet$meals(null);
    } else {
      final RealmList<Meal> managedmealsList = realmSource.realmGet$meals();
      final RealmList<Meal> unmanagedmealsList = new RealmList<Meal>();
      unmanagedCopy.realmSet$meals(unmanagedmealsList);
      // Meals are copied one level deeper, in list order, into a list already attached to the
      // copy.
      int nextDepth = currentDepth + 1;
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

    // The copy is also reachable through the cache, so later calls in the same detach return it
    // again.
    return unmanagedObject;
  }

  /**
   * Rewrites every Voucher column of an existing managed row with newObject's values in one
   * OsObjectBuilder.updateExistingObject call. Links and list items are resolved through the cache
   * or through copyOrUpdate with update forced to true, so nested objects with matching keys are
   * updated too.
   */
  static Voucher update(Realm realm, VoucherColumnInfo columnInfo, Voucher realmObject, Voucher newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface realmObjectTarget = (com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) realmObject;
    com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface realmObjectSource = (com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxyInterface) newObject;
    io.realm.internal.Table table = realm.getTable(Voucher.class);
    // Values are only collected here; the row is not written until updateExistingObject.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addString(columnInfo.objectIDIndex, realmObjectSource.realmGet$objectID());
    builder.addString(columnInfo.classNameIndex, realmObjectSource.realmGet$className());
    builder.addString(columnInfo.storeTimeIndex, realmObjectSource.realmGet$storeTime());

    PaymentStatus paymentStatusObj = realmObjectSource.realmGet$paymentStatus();
    if (paymentStatusObj == null) {
      // A null source link is stored as null, clearing the link the row had before.
      builder.addNull(columnInfo.paymentStatusIndex);
    } else {
      PaymentStatus cachepaymentStatus = (PaymentStatus) cache.get(paymentStatusObj);
      if (cachepaymentStatus != null) {
        builder.addObject(columnInfo.paymentStatusIndex, cachepaymentStatus);
      } else {
        // update is passed as true, so a PaymentStatus whose key already exists is updated rather
        // than duplicated.
        builder.addObject(columnInfo.paymentStatusIndex, com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.PaymentStatusColumnInfo) realm.getSchema().getColumnInfo(PaymentStatus.class), paymentStatusObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
    builder.addInteger(columnInfo.peopleCountIndex, realmObjectSource.realmGet$peopleCount());
    builder.addString(columnInfo.voucherNumberIndex, realmObjectSource.realmGet$voucherNumber());
    // uuid is included, and it equals the stored key, because copyOrUpdate found this row by it.
    builder.addString(columnInfo.uuidIndex, realmObjectSource.realmGet$uuid());

    Currency currencyObj = realmObjectSource.realmGet$currency();
    if (currencyObj == null) {
      builder.addNull(columnInfo.currencyIndex);
    } else {
      Currency cachecurrency = (Currency) cache.get(currencyObj);
      if (cachecurrency != null) {
        builder.addObject(columnInfo.currencyIndex, cachecurrency);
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
        builder.addObject(columnInfo.guestIndex, cacheguest);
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
        builder.addObject(columnInfo.ownerIndex, cacheowner);
      } else {
        builder.addObject(columnInfo.ownerIndex, com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.OwnerColumnInfo) realm.getSchema().getColumnInfo(Owner.class), ownerObj, true, cache, flags));
      }
    }

    RealmList<Meal> mealsList = realmObjectSource.realmGet$meals();
    // A new list of managed Meals is built in source order and handed to the builder, replacing
    // the stored list as a whole.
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
      builder.addObjectList(columnInfo.mealsIndex, mealsManagedCopy);
    } else {
      // A null source list is stored as an empty list, so the row's old items are removed.
      builder.addObjectList(columnInfo.mealsIndex, new RealmList<Meal>());
    }

    Reservation reservationObj = realmObjectSource.realmGet$reservation();
    if (reservationObj == null) {
      builder.addNull(columnInfo.reservationIndex);
    } else {
      Reservation cachereservation = (Reservation) cache.get(reservationObj);
      if (cachereservation != null) {
        builder.addObject(columnInfo.reservationIndex, cachereservation);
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
        builder.addObject(columnInfo.tableIndex, cachetable);
      } else {
        builder.addObject(columnInfo.tableIndex, com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.TableColumnInfo) realm.getSchema().getColumnInfo(Table.class), tableObj, true, cache, flags));
      }
    }

    // All collected values are applied to the matched row here in one call.
    builder.updateExistingObject();
    // Returns the existing proxy, which now reflects newObject's values; newObject stays
    // unmanaged.
    return realmObject;
  }

  /**
   * Text of the form Voucher = proxy[{objectID:x},{className:null},...]. Scalars are printed by
   * value, single links only by type name, and the list by its size.
   */
  @Override
  public String toString() {
    // For a deleted object or a closed Realm the accessors would throw, so a fixed text is
    // returned instead.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Voucher = proxy[");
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
    // Linked objects are named, not printed, so toString never walks into other objects or around
    // a cycle.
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
    // The list is shown by its size, for example RealmList<Meal>[3] for three linked meals.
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
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Returns the state set by realm$injectObjectContext. The copy and insert methods use it to find
   * the owning Realm and row of a managed object.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
