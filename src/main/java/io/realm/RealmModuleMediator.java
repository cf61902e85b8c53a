/*
 * Routes Realm's per-class operations to the proxy class of each of 48 application model classes.
 * The fixed class set is built once when the class loads. The schema map and createColumnInfo
 * describe each class's storage. newInstance binds a new proxy to an existing row through the
 * per-thread object context. The copy, insert, JSON and detach methods pass objects on to the
 * matching proxy's static methods. The dispatching methods test the class with equals in one
 * shared order, and a class that no branch matches ends in getMissingProxyClassException.
 */
package io.realm;

import com.norbenor.gastrokasse.data.cancel.CancellationReasons;
import com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer;
import com.norbenor.gastrokasse.data.categories.model.Category;
import com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper;
import com.norbenor.gastrokasse.data.mealtypes.model.Currency;
import com.norbenor.gastrokasse.data.mealtypes.model.MealType;
import com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer;
import com.norbenor.gastrokasse.data.messages.model.AssignedObject;
import com.norbenor.gastrokasse.data.messages.model.DfRecipient;
import com.norbenor.gastrokasse.data.messages.model.Message;
import com.norbenor.gastrokasse.data.messages.model.MessagesWrapper;
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher;
import com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper;
import com.norbenor.gastrokasse.data.orders.model.MealsContainer;
import com.norbenor.gastrokasse.data.orders.model.Order;
import com.norbenor.gastrokasse.data.orders.model.OrderPosition;
import com.norbenor.gastrokasse.data.orders.model.OrdersWrapper;
import com.norbenor.gastrokasse.data.orders.model.TotalPosition;
import com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper;
import com.norbenor.gastrokasse.data.orders.model.VoucherBase;
import com.norbenor.gastrokasse.data.payment.model.PaymentAction;
import com.norbenor.gastrokasse.data.payment.model.PaymentStatus;
import com.norbenor.gastrokasse.data.payment.model.Tip;
import com.norbenor.gastrokasse.data.payment.model.VoucherTip;
import com.norbenor.gastrokasse.data.products.model.Ingredient;
import com.norbenor.gastrokasse.data.products.model.Product;
import com.norbenor.gastrokasse.data.products.model.ProductsContainer;
import com.norbenor.gastrokasse.data.products.model.ServeOption;
import com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails;
import com.norbenor.gastrokasse.data.splittable.model.SplitContainer;
import com.norbenor.gastrokasse.data.syncstatus.SyncStatus;
import com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer;
import com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer;
import com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer;
import com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer;
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails;
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition;
import com.norbenor.gastrokasse.data.vouchers.model.Guest;
import com.norbenor.gastrokasse.data.vouchers.model.Meal;
import com.norbenor.gastrokasse.data.vouchers.model.Owner;
import com.norbenor.gastrokasse.data.vouchers.model.Reservation;
import com.norbenor.gastrokasse.data.vouchers.model.Table;
import com.norbenor.gastrokasse.data.vouchers.model.Voucher;
import com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper;
import com.norbenor.gastrokasse.data.waiters.model.Waiter;
import com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher;
import com.norbenor.gastrokasse.rooms.model.Room;
import com.norbenor.gastrokasse.vouchers.assign.AssignAction;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import android.util.JsonReader;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Package-private mediator with no instance fields: its only state is the static class set below,
 * so any number of instances behave alike. The annotation marks it as a Realm module. Each
 * overriding method receives either a Class or a model object and must reach the one proxy that
 * knows that class's columns. A new model class therefore needs an entry in the set and a branch
 * in each dispatching method.
 */
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds the 48 model classes this mediator accepts. It is assigned once in the static block,
     * and only through Collections.unmodifiableSet, so getModelClasses can hand the same object to
     * every caller. An attempt to add or remove a class through it throws
     * UnsupportedOperationException instead of changing what the mediator reports.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // Capacity 48 makes the backing HashMap round its table up to 64 slots, with a resize
        // threshold of 64 × 0.75 = 48. The 48 adds below reach that threshold without passing it,
        // so the set is filled without a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(48);
        // A HashSet keeps no order, but the adds follow the same sequence as the branches of the
        // dispatching methods, with ConversationWrapper first and Room 48th. Comparing this list
        // with any one chain therefore shows at once whether a class lacks a branch.
        modelClasses.add(ConversationWrapper.class);
        modelClasses.add(TotalPositionsWrapper.class);
        modelClasses.add(VoucherBase.class);
        modelClasses.add(OrderPosition.class);
        modelClasses.add(MealsContainer.class);
        modelClasses.add(Order.class);
        modelClasses.add(TotalPosition.class);
        modelClasses.add(OrdersWrapper.class);
        modelClasses.add(SplitContainer.class);
        modelClasses.add(AvailableVoucher.class);
        modelClasses.add(AvailableVouchersWrapper.class);
        // Currency is the imported mealtypes model. The java.util names used here all come through
        // single-type imports (Collections, HashMap, HashSet, Map, Set, Collection, Iterator and
        // List), so nothing here can resolve to java.util.Currency.
        modelClasses.add(Currency.class);
        modelClasses.add(MealTypesContainer.class);
        modelClasses.add(MealType.class);
        modelClasses.add(Ingredient.class);
        modelClasses.add(Product.class);
        modelClasses.add(ProductsContainer.class);
        modelClasses.add(ServeOption.class);
        modelClasses.add(AssignedObject.class);
        modelClasses.add(Message.class);
        modelClasses.add(MessagesWrapper.class);
        modelClasses.add(DfRecipient.class);
        // SyncStatus, like CancellationReasons, comes from a package without a model subpackage,
        // unlike most entries. The set stores Class objects, so the package a class lives in has
        // no effect on membership, only on which import names it.
        modelClasses.add(SyncStatus.class);
        modelClasses.add(EditGuestAmountContainer.class);
        modelClasses.add(VoucherPosition.class);
        modelClasses.add(EditVoucherNameContainer.class);
        modelClasses.add(VoucherDetails.class);
        modelClasses.add(AssignReservationContainer.class);
        modelClasses.add(SendPositionsContainer.class);
        modelClasses.add(ProfileDetails.class);
        modelClasses.add(VoucherTip.class);
        modelClasses.add(PaymentAction.class);
        modelClasses.add(Tip.class);
        modelClasses.add(PaymentStatus.class);
        modelClasses.add(Guest.class);
        modelClasses.add(Owner.class);
        modelClasses.add(VouchersWrapper.class);
        // Table means the imported vouchers model. A single-type import takes precedence over a
        // type of the same simple name in the io.realm package itself, so every Table in this file
        // refers to the model class.
        modelClasses.add(Table.class);
        modelClasses.add(Meal.class);
        modelClasses.add(Voucher.class);
        modelClasses.add(Reservation.class);
        modelClasses.add(CancelPositionContainer.class);
        // CancellationReasons (43rd) and CancelPositionContainer (42nd) share the cancel prefix
        // but are unrelated entries. Both have to be added, because membership is by exact Class
        // and listing one does not admit the other.
        modelClasses.add(CancellationReasons.class);
        modelClasses.add(Waiter.class);
        modelClasses.add(Category.class);
        // GiftVoucher, AssignAction and Room come from packages outside the data tree that holds
        // the other 45. For the mediator they are ordinary entries, tested at positions 46, 47 and
        // 48 in each chain.
        modelClasses.add(GiftVoucher.class);
        modelClasses.add(AssignAction.class);
        modelClasses.add(Room.class);
        // Only the unmodifiable view is kept; the local modelClasses set is not referenced after
        // this line. Static initialization finishes before any method of the class runs, so no
        // caller can see the set partly filled.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on each call that pairs each model class with the schema description its
     * proxy expects. Nothing is cached, so two calls return different map objects with equal
     * contents. The 48 keys are exactly the classes in MODEL_CLASSES, and each value comes from a
     * static call on that class's proxy, made at the moment this method runs.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the class set, capacity 48 gives a 64-slot table and a threshold of 48 at the
        // default load factor, so the 48 puts below complete without a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(48);
        // Each proxy class name is the model's fully qualified name with dots replaced by
        // underscores, plus "RealmProxy". For example,
        // com.norbenor.gastrokasse.data.cancel.CancellationReasons maps to
        // com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy. Moving or renaming a
        // model class changes the proxy name used here and in createColumnInfo.
        infoMap.put(ConversationWrapper.class, com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.getExpectedObjectSchemaInfo());
        // TotalPositionsWrapper is the second key and TotalPosition the seventh. They are separate
        // Class objects with separate proxies, so each gets its own description even though the
        // names overlap.
        infoMap.put(TotalPositionsWrapper.class, com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoucherBase.class, com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderPosition.class, com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MealsContainer.class, com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.getExpectedObjectSchemaInfo());
        // Keys are Class objects and each proxy supplies its own description. The Order entry is
        // therefore independent of OrderPosition and OrdersWrapper, even though all three come
        // from the orders package and sit at keys 6, 4 and 8.
        infoMap.put(Order.class, com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TotalPosition.class, com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrdersWrapper.class, com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SplitContainer.class, com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.getExpectedObjectSchemaInfo());
        // AvailableVoucher (10th) and AvailableVouchersWrapper (11th) come from the newvoucher
        // package. Each is keyed by its own Class, so a lookup for one never returns the other's
        // schema.
        infoMap.put(AvailableVoucher.class, com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AvailableVouchersWrapper.class, com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Currency.class, com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MealTypesContainer.class, com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MealType.class, com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ingredient.class, com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Product.class, com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductsContainer.class, com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.getExpectedObjectSchemaInfo());
        // ServeOption closes the four products entries: Ingredient at 15, Product at 16,
        // ProductsContainer at 17 and ServeOption at 18. Each has its own key and its own
        // description.
        infoMap.put(ServeOption.class, com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssignedObject.class, com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Message.class, com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MessagesWrapper.class, com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DfRecipient.class, com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.getExpectedObjectSchemaInfo());
        // put replaces any earlier value for the same key, so the map cannot hold two descriptions
        // for SyncStatus. A repeated put for one class keeps only the last value, and the map
        // still has one entry per class.
        infoMap.put(SyncStatus.class, com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EditGuestAmountContainer.class, com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoucherPosition.class, com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EditVoucherNameContainer.class, com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoucherDetails.class, com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssignReservationContainer.class, com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SendPositionsContainer.class, com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProfileDetails.class, com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoucherTip.class, com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentAction.class, com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.getExpectedObjectSchemaInfo());
        // Tip at 33 and VoucherTip at 31 are distinct keys. A description is looked up by Class,
        // not by a name suffix, so neither replaces the other.
        infoMap.put(Tip.class, com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentStatus.class, com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Guest.class, com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Owner.class, com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VouchersWrapper.class, com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Table.class, com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.getExpectedObjectSchemaInfo());
        // Meal at 39 and MealsContainer at 5 are unrelated keys despite the shared word. Meal
        // comes from the vouchers package and MealsContainer from orders.
        infoMap.put(Meal.class, com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Voucher.class, com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Reservation.class, com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CancelPositionContainer.class, com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.getExpectedObjectSchemaInfo());
        // The order of puts does not affect lookups in a HashMap. These lines follow the class-set
        // order only so that each entry can be matched against the set line by line.
        infoMap.put(CancellationReasons.class, com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Waiter.class, com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        // GiftVoucher's description comes from its giftvoucherdialog.model proxy. The key is the
        // imported Class, so any caller that passes GiftVoucher.class finds it.
        infoMap.put(GiftVoucher.class, com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssignAction.class, com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.getExpectedObjectSchemaInfo());
        // Room is the 48th and last put. At this point the size equals the threshold of 48
        // computed above, and no resize has taken place.
        infoMap.put(Room.class, com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map is mutable and is not shared with anything else here. A caller may
        // alter it without affecting later calls, which rebuild it from the proxies.
        return infoMap;
    }

    /**
     * Returns the column metadata for one model class by asking that class's proxy to derive it
     * from schemaInfo. Each proxy returns its own ColumnInfo subtype. For the same class,
     * copyOrUpdate casts the info it gets from realm.getSchema().getColumnInfo to that same
     * subtype. Each branch here must therefore call the proxy of the very class it tests.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass, inherited from the base mediator, runs before any comparison. The final else
        // still covers a class that gets past it but has no branch here.
        checkClass(clazz);

        // Class.equals compares identity, so neither a subclass of a listed model nor the same
        // class loaded by a different class loader matches a branch. The chain stops at the first
        // match. ConversationWrapper costs one comparison and Room costs 48. An unlisted class
        // also makes all 48 comparisons before the throw.
        if (clazz.equals(ConversationWrapper.class)) {
            return com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            // TotalPositionsWrapper matches at the second test, after a single miss on
            // ConversationWrapper.
            return com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VoucherBase.class)) {
            return com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderPosition.class)) {
            return com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MealsContainer.class)) {
            return com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Order.class)) {
            // Order is the sixth test, reached after five failed comparisons. The Order branch of
            // copyOrUpdate casts the stored info to OrderColumnInfo, the subtype built by this
            // same proxy.
            return com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TotalPosition.class)) {
            return com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrdersWrapper.class)) {
            return com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SplitContainer.class)) {
            return com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AvailableVoucher.class)) {
            // AvailableVoucher is the tenth test. Its column info is built only from schemaInfo
            // and shares nothing with AvailableVouchersWrapper, which is tested next.
            return com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AvailableVouchersWrapper.class)) {
            return com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Currency.class)) {
            return com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MealTypesContainer.class)) {
            return com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MealType.class)) {
            // MealType (14th) follows MealTypesContainer (13th). The names overlap but the Class
            // objects differ, so swapping the two branches would not change any result.
            return com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ingredient.class)) {
            return com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            return com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductsContainer.class)) {
            return com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServeOption.class)) {
            return com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssignedObject.class)) {
            return com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Message.class)) {
            // Message is tested 20th and MessagesWrapper 21st. A Message request stops one test
            // before the wrapper and never reaches it.
            return com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MessagesWrapper.class)) {
            return com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DfRecipient.class)) {
            return com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncStatus.class)) {
            // SyncStatus is tested 23rd, in the middle of the chain, so a lookup for it makes 22
            // failed comparisons first.
            return com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EditGuestAmountContainer.class)) {
            return com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VoucherPosition.class)) {
            return com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EditVoucherNameContainer.class)) {
            return com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VoucherDetails.class)) {
            // VoucherDetails at 27 is one of six voucheritem classes, which run from 24 to 29.
            // Each of the six builds its column info through its own proxy.
            return com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssignReservationContainer.class)) {
            return com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SendPositionsContainer.class)) {
            return com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProfileDetails.class)) {
            return com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VoucherTip.class)) {
            return com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentAction.class)) {
            return com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Tip.class)) {
            // Tip (33rd) comes two branches after VoucherTip (31st). Matching is by Class, not by
            // name, so a VoucherTip request never stops at the Tip branch, and a Tip request never
            // stops at VoucherTip.
            return com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentStatus.class)) {
            return com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Guest.class)) {
            return com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Owner.class)) {
            return com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VouchersWrapper.class)) {
            return com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Table.class)) {
            return com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Meal.class)) {
            // Meal at 39 sits between Table at 38 and Voucher at 40, all from the vouchers
            // package. Its place in the chain has no effect on the result, only on the number of
            // comparisons: 38 misses first.
            return com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Voucher.class)) {
            return com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Reservation.class)) {
            return com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CancelPositionContainer.class)) {
            return com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CancellationReasons.class)) {
            // CancellationReasons at 43 is checked after CancelPositionContainer at 42. Only exact
            // class identity decides which proxy builds the column info.
            return com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Waiter.class)) {
            return com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            return com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftVoucher.class)) {
            // GiftVoucher at 46 is the first of the three classes from outside the data packages.
            // The remaining two are AssignAction at 47 and Room at 48.
            return com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssignAction.class)) {
            return com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Room.class)) {
            // Room is the last possible match. A Room request pays all 48 comparisons, the same
            // count an unlisted class pays before reaching the else.
            return com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The exception comes from the base mediator's getMissingProxyClassException for clazz
            // and is thrown here. No branch supplies a default ColumnInfo for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a fixed name string through the same chain of tests. Each string
     * equals the class's Java simple name with no package. CancellationReasons from cancel and
     * CancelPositionContainer from cancel.model therefore differ only by their class names. All 48
     * strings differ from one another.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs before the first comparison, as in createColumnInfo, so the literal
        // strings are reached only for classes the base mediator accepts.
        checkClass(clazz);

        if (clazz.equals(ConversationWrapper.class)) {
            // The names are literals, not computed with clazz.getSimpleName(). For all 48 branches
            // the two agree: for example, Order.class gives Order and Room.class gives Room.
            return "ConversationWrapper";
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            // TotalPositionsWrapper returns its full simple name, so it stays distinct from
            // TotalPosition, which is returned at the seventh test.
            return "TotalPositionsWrapper";
        } else if (clazz.equals(VoucherBase.class)) {
            return "VoucherBase";
        } else if (clazz.equals(OrderPosition.class)) {
            return "OrderPosition";
        } else if (clazz.equals(MealsContainer.class)) {
            return "MealsContainer";
        } else if (clazz.equals(Order.class)) {
            // Order is returned at the sixth test. OrderPosition and OrdersWrapper, at the fourth
            // and eighth, return their own names, so the three remain distinct despite the shared
            // prefix.
            return "Order";
        } else if (clazz.equals(TotalPosition.class)) {
            return "TotalPosition";
        } else if (clazz.equals(OrdersWrapper.class)) {
            return "OrdersWrapper";
        } else if (clazz.equals(SplitContainer.class)) {
            return "SplitContainer";
        } else if (clazz.equals(AvailableVoucher.class)) {
            // AvailableVoucher returns its name without the newvoucher package, so the string
            // alone does not show where the class lives.
            return "AvailableVoucher";
        } else if (clazz.equals(AvailableVouchersWrapper.class)) {
            return "AvailableVouchersWrapper";
        } else if (clazz.equals(Currency.class)) {
            return "Currency";
        } else if (clazz.equals(MealTypesContainer.class)) {
            return "MealTypesContainer";
        } else if (clazz.equals(MealType.class)) {
            // MealType returns MealType, although MealTypesContainer, tested one branch earlier,
            // starts with the same letters. An exact Class test cannot confuse them.
            return "MealType";
        } else if (clazz.equals(Ingredient.class)) {
            return "Ingredient";
        } else if (clazz.equals(Product.class)) {
            return "Product";
        } else if (clazz.equals(ProductsContainer.class)) {
            return "ProductsContainer";
        } else if (clazz.equals(ServeOption.class)) {
            return "ServeOption";
        } else if (clazz.equals(AssignedObject.class)) {
            // AssignedObject at 19 and AssignAction at 47 have similar names but are far apart in
            // the chain. Each returns only its own literal.
            return "AssignedObject";
        } else if (clazz.equals(Message.class)) {
            return "Message";
        } else if (clazz.equals(MessagesWrapper.class)) {
            return "MessagesWrapper";
        } else if (clazz.equals(DfRecipient.class)) {
            return "DfRecipient";
        } else if (clazz.equals(SyncStatus.class)) {
            return "SyncStatus";
        } else if (clazz.equals(EditGuestAmountContainer.class)) {
            return "EditGuestAmountContainer";
        } else if (clazz.equals(VoucherPosition.class)) {
            return "VoucherPosition";
        } else if (clazz.equals(EditVoucherNameContainer.class)) {
            return "EditVoucherNameContainer";
        } else if (clazz.equals(VoucherDetails.class)) {
            return "VoucherDetails";
        } else if (clazz.equals(AssignReservationContainer.class)) {
            // AssignReservationContainer at 28 returns its own name. The string carries nothing
            // from the voucheritem package it comes from.
            return "AssignReservationContainer";
        } else if (clazz.equals(SendPositionsContainer.class)) {
            return "SendPositionsContainer";
        } else if (clazz.equals(ProfileDetails.class)) {
            return "ProfileDetails";
        } else if (clazz.equals(VoucherTip.class)) {
            return "VoucherTip";
        } else if (clazz.equals(PaymentAction.class)) {
            return "PaymentAction";
        } else if (clazz.equals(Tip.class)) {
            // Tip returns the short name Tip, while VoucherTip, two branches earlier, returns
            // VoucherTip. The returned string depends only on which Class matched.
            return "Tip";
        } else if (clazz.equals(PaymentStatus.class)) {
            return "PaymentStatus";
        } else if (clazz.equals(Guest.class)) {
            return "Guest";
        } else if (clazz.equals(Owner.class)) {
            return "Owner";
        } else if (clazz.equals(VouchersWrapper.class)) {
            return "VouchersWrapper";
        } else if (clazz.equals(Table.class)) {
            // Table here is the vouchers model imported at the top, so the name returned for it is
            // Table.
            return "Table";
        } else if (clazz.equals(Meal.class)) {
            return "Meal";
        } else if (clazz.equals(Voucher.class)) {
            return "Voucher";
        } else if (clazz.equals(Reservation.class)) {
            // Reservation, at 41, returns Reservation. The separate AssignReservationContainer at
            // 28 returns its longer name, so the two strings never coincide.
            return "Reservation";
        } else if (clazz.equals(CancelPositionContainer.class)) {
            return "CancelPositionContainer";
        } else if (clazz.equals(CancellationReasons.class)) {
            // CancellationReasons returns its name without the cancel package, so this method
            // alone cannot tell which package a class came from.
            return "CancellationReasons";
        } else if (clazz.equals(Waiter.class)) {
            return "Waiter";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else if (clazz.equals(GiftVoucher.class)) {
            // GiftVoucher returns GiftVoucher, distinct from Voucher and AvailableVoucher, which
            // return their own shorter names earlier in the chain.
            return "GiftVoucher";
        } else if (clazz.equals(AssignAction.class)) {
            return "AssignAction";
        } else if (clazz.equals(Room.class)) {
            // Room, the 48th branch, returns Room. An unlisted class goes on to the else below
            // after the same 48 comparisons.
            return "Room";
        } else {
            // Reached only when clazz matched none of the 48 tests. The method then throws rather
            // than return a name that no model carries.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy of the requested class bound to an existing row. Rather than pass the realm,
     * row, column info, default-value flag and excluded field names to a constructor, it stores
     * them in the per-thread object context. It then constructs the proxy with no arguments and
     * empties the context before returning.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // In Realm, BaseRealm.objectContext is thread-local, so each thread gets its own context
        // object, and calls on different threads do not see each other's row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try begins before set, so the finally clears the context on every exit. That covers
        // a normal return and an exception from set, checkClass, a proxy constructor or the
        // missing-proxy branch.
        try {
            // baseRealm arrives as Object and is cast to BaseRealm here; anything else raises
            // ClassCastException inside the try, and the finally still runs. acceptDefaultValue
            // and excludeFields are only stored in the context; this method does not use them.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is filled. If it throws, the finally clears the
            // values just stored.
            checkClass(clazz);

            // Each branch pairs a model class with its generated proxy. The proxy name is built
            // from the package and the class name with dots replaced by underscores, plus
            // RealmProxy. For example, data.orders.model.Order maps to
            // com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy. clazz.cast checks at run time
            // that the proxy is an instance of the requested type before it is returned as E.
            if (clazz.equals(ConversationWrapper.class)) {
                // The no-argument constructor is the only step between set and clear. The values
                // stored above are the only route by which this call hands the row, column info
                // and flags to the new object.
                return clazz.cast(new com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy());
            } else if (clazz.equals(TotalPositionsWrapper.class)) {
                // TotalPositionsWrapper is matched at the second test, so its proxy is created
                // after one miss. Each miss only compares Class objects and creates nothing.
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy());
            } else if (clazz.equals(VoucherBase.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy());
            } else if (clazz.equals(OrderPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy());
            } else if (clazz.equals(MealsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy());
            } else if (clazz.equals(Order.class)) {
                // For Order the result is the Order proxy typed as Order. clazz.cast succeeds
                // because that proxy is a subclass of Order, the same relation copyOrUpdate relies
                // on when it reads getSuperclass.
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy());
            } else if (clazz.equals(TotalPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy());
            } else if (clazz.equals(OrdersWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy());
            } else if (clazz.equals(SplitContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy());
            } else if (clazz.equals(AvailableVoucher.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy());
            } else if (clazz.equals(AvailableVouchersWrapper.class)) {
                // AvailableVouchersWrapper at 11 creates its own proxy, never the AvailableVoucher
                // proxy tested just before it, because the Class test is exact.
                return clazz.cast(new com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy());
            } else if (clazz.equals(Currency.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy());
            } else if (clazz.equals(MealTypesContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy());
            } else if (clazz.equals(MealType.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy());
            } else if (clazz.equals(Ingredient.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ProductRealmProxy());
            } else if (clazz.equals(ProductsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy());
            } else if (clazz.equals(ServeOption.class)) {
                // ServeOption at 18 is the last of the four products classes. Its proxy is
                // constructed while the context still holds this call's row.
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy());
            } else if (clazz.equals(AssignedObject.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy());
            } else if (clazz.equals(Message.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy());
            } else if (clazz.equals(MessagesWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy());
            } else if (clazz.equals(DfRecipient.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy());
            } else if (clazz.equals(SyncStatus.class)) {
                // SyncStatus is reached at the 23rd test. The misses before it create nothing, so
                // exactly one proxy object is built per call.
                return clazz.cast(new com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy());
            } else if (clazz.equals(EditGuestAmountContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy());
            } else if (clazz.equals(VoucherPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy());
            } else if (clazz.equals(EditVoucherNameContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy());
            } else if (clazz.equals(VoucherDetails.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy());
            } else if (clazz.equals(AssignReservationContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy());
            } else if (clazz.equals(SendPositionsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy());
            } else if (clazz.equals(ProfileDetails.class)) {
                // ProfileDetails at 30 is the only class from the profiledetails package. Its
                // branch follows the same set, construct and cast sequence as the others.
                return clazz.cast(new com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy());
            } else if (clazz.equals(VoucherTip.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy());
            } else if (clazz.equals(PaymentAction.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy());
            } else if (clazz.equals(Tip.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_TipRealmProxy());
            } else if (clazz.equals(PaymentStatus.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy());
            } else if (clazz.equals(Guest.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy());
            } else if (clazz.equals(Owner.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy());
            } else if (clazz.equals(VouchersWrapper.class)) {
                // VouchersWrapper at 37 produces its own proxy. A request for Voucher goes three
                // branches further, to 40.
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy());
            } else if (clazz.equals(Table.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy());
            } else if (clazz.equals(Meal.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy());
            } else if (clazz.equals(Voucher.class)) {
                // Voucher is tested at 40, after VoucherBase at 3, VoucherPosition at 25,
                // VoucherDetails at 27, VoucherTip at 31 and VouchersWrapper at 37. None of those
                // matches a Voucher request, since each test is exact.
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy());
            } else if (clazz.equals(Reservation.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy());
            } else if (clazz.equals(CancelPositionContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy());
            } else if (clazz.equals(CancellationReasons.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy());
            } else if (clazz.equals(Waiter.class)) {
                // Waiter at 44 is the only class from the waiters package. Its proxy is built and
                // cast like the rest, inside the try.
                return clazz.cast(new com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy());
            } else if (clazz.equals(GiftVoucher.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy());
            } else if (clazz.equals(AssignAction.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy());
            } else if (clazz.equals(Room.class)) {
                // Room, the last branch, yields a new Room proxy. Like every branch it returns
                // from inside the try, so the finally runs after the object exists.
                return clazz.cast(new com_norbenor_gastrokasse_rooms_model_RoomRealmProxy());
            } else {
                // Thrown inside the try, so the finally clears the context before the exception
                // leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // clear runs after the returned proxy has been constructed and before the caller
            // receives it. Construction therefore sees this row, while the next use of the context
            // on this thread starts empty.
            objectContext.clear();
        }
    }

    /**
     * Returns the set built in the static block without copying. Because the set is unmodifiable,
     * all callers see the same 48 classes.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // No defensive copy is needed: the set cannot be changed through the view, and the
        // underlying HashSet is referenced nowhere else.
        return MODEL_CLASSES;
    }

    /**
     * Routes the copy-or-update call for each model class to its generated proxy.
     */
    @Override

    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy subclasses the model class, so its superclass is the model class.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) (obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass());

        // No checkClass call here: clazz comes from the object. A plain Order gives Order through
        // getClass(), and a managed Order proxy gives Order through its superclass, so both reach
        // the sixth branch. The update flag, cache and import flags pass to the proxy unchanged.
        if(clazz.equals(ConversationWrapper.class)) {
            // Column info is fetched from the realm's schema for this class and cast to the
            // proxy's own ColumnInfo subtype, the type createColumnInfo returns for the same
            // class. The model object is cast to the tested class, and that cast cannot fail once
            // clazz has matched.
            return clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.ConversationWrapperColumnInfo) realm.getSchema().getColumnInfo(ConversationWrapper.class), (ConversationWrapper) obj, update, cache, flags));
        } else if(clazz.equals(TotalPositionsWrapper.class)) {
            // TotalPositionsWrapper pairs its proxy with TotalPositionsWrapperColumnInfo. Handing
            // it another class's info would fail at this cast, before the proxy runs.
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.TotalPositionsWrapperColumnInfo) realm.getSchema().getColumnInfo(TotalPositionsWrapper.class), (TotalPositionsWrapper) obj, update, cache, flags));
        } else if(clazz.equals(VoucherBase.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.VoucherBaseColumnInfo) realm.getSchema().getColumnInfo(VoucherBase.class), (VoucherBase) obj, update, cache, flags));
        } else if(clazz.equals(OrderPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.OrderPositionColumnInfo) realm.getSchema().getColumnInfo(OrderPosition.class), (OrderPosition) obj, update, cache, flags));
        } else if(clazz.equals(MealsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.MealsContainerColumnInfo) realm.getSchema().getColumnInfo(MealsContainer.class), (MealsContainer) obj, update, cache, flags));
        } else if(clazz.equals(Order.class)) {
            // For an Order the proxy receives the realm, the OrderColumnInfo, the object as Order,
            // the update flag, the cache and the flags. clazz.cast then checks at run time that
            // what the proxy returns is an Order.
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), (Order) obj, update, cache, flags));
        } else if(clazz.equals(TotalPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.TotalPositionColumnInfo) realm.getSchema().getColumnInfo(TotalPosition.class), (TotalPosition) obj, update, cache, flags));
        } else if(clazz.equals(OrdersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.OrdersWrapperColumnInfo) realm.getSchema().getColumnInfo(OrdersWrapper.class), (OrdersWrapper) obj, update, cache, flags));
        } else if(clazz.equals(SplitContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.SplitContainerColumnInfo) realm.getSchema().getColumnInfo(SplitContainer.class), (SplitContainer) obj, update, cache, flags));
        } else if(clazz.equals(AvailableVoucher.class)) {
            // AvailableVoucher at 10 fetches its column info with AvailableVoucher.class as the
            // key, the same key that createColumnInfo answered for this class.
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.AvailableVoucherColumnInfo) realm.getSchema().getColumnInfo(AvailableVoucher.class), (AvailableVoucher) obj, update, cache, flags));
        } else if(clazz.equals(AvailableVouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.AvailableVouchersWrapperColumnInfo) realm.getSchema().getColumnInfo(AvailableVouchersWrapper.class), (AvailableVouchersWrapper) obj, update, cache, flags));
        } else if(clazz.equals(Currency.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), (Currency) obj, update, cache, flags));
        } else if(clazz.equals(MealTypesContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.MealTypesContainerColumnInfo) realm.getSchema().getColumnInfo(MealTypesContainer.class), (MealTypesContainer) obj, update, cache, flags));
        } else if(clazz.equals(MealType.class)) {
            // MealType is the 14th test. A MealTypesContainer object stops one branch earlier, so
            // the two are never routed to each other's proxy.
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.MealTypeColumnInfo) realm.getSchema().getColumnInfo(MealType.class), (MealType) obj, update, cache, flags));
        } else if(clazz.equals(Ingredient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.IngredientColumnInfo) realm.getSchema().getColumnInfo(Ingredient.class), (Ingredient) obj, update, cache, flags));
        } else if(clazz.equals(Product.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        } else if(clazz.equals(ProductsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.ProductsContainerColumnInfo) realm.getSchema().getColumnInfo(ProductsContainer.class), (ProductsContainer) obj, update, cache, flags));
        } else if(clazz.equals(ServeOption.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.ServeOptionColumnInfo) realm.getSchema().getColumnInfo(ServeOption.class), (ServeOption) obj, update, cache, flags));
        } else if(clazz.equals(AssignedObject.class)) {
            // AssignedObject at 19 opens the four messages classes, which run to DfRecipient at
            // 22. Each branch fetches its own column info before calling its proxy.
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.AssignedObjectColumnInfo) realm.getSchema().getColumnInfo(AssignedObject.class), (AssignedObject) obj, update, cache, flags));
        } else if(clazz.equals(Message.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), (Message) obj, update, cache, flags));
        } else if(clazz.equals(MessagesWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.MessagesWrapperColumnInfo) realm.getSchema().getColumnInfo(MessagesWrapper.class), (MessagesWrapper) obj, update, cache, flags));
        } else if(clazz.equals(DfRecipient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.DfRecipientColumnInfo) realm.getSchema().getColumnInfo(DfRecipient.class), (DfRecipient) obj, update, cache, flags));
        } else if(clazz.equals(SyncStatus.class)) {
            // SyncStatus copies go through the 23rd branch. Its column info is looked up with
            // SyncStatus.class, the same key that createColumnInfo answered for.
            return clazz.cast(com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.SyncStatusColumnInfo) realm.getSchema().getColumnInfo(SyncStatus.class), (SyncStatus) obj, update, cache, flags));
        } else if(clazz.equals(EditGuestAmountContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.EditGuestAmountContainerColumnInfo) realm.getSchema().getColumnInfo(EditGuestAmountContainer.class), (EditGuestAmountContainer) obj, update, cache, flags));
        } else if(clazz.equals(VoucherPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class), (VoucherPosition) obj, update, cache, flags));
        } else if(clazz.equals(EditVoucherNameContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.EditVoucherNameContainerColumnInfo) realm.getSchema().getColumnInfo(EditVoucherNameContainer.class), (EditVoucherNameContainer) obj, update, cache, flags));
        } else if(clazz.equals(VoucherDetails.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.VoucherDetailsColumnInfo) realm.getSchema().getColumnInfo(VoucherDetails.class), (VoucherDetails) obj, update, cache, flags));
        } else if(clazz.equals(AssignReservationContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.AssignReservationContainerColumnInfo) realm.getSchema().getColumnInfo(AssignReservationContainer.class), (AssignReservationContainer) obj, update, cache, flags));
        } else if(clazz.equals(SendPositionsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.SendPositionsContainerColumnInfo) realm.getSchema().getColumnInfo(SendPositionsContainer.class), (SendPositionsContainer) obj, update, cache, flags));
        } else if(clazz.equals(ProfileDetails.class)) {
            // ProfileDetails at 30 passes the caller's cache and flags unchanged. This method adds
            // nothing to them and reads nothing from them.
            return clazz.cast(com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.ProfileDetailsColumnInfo) realm.getSchema().getColumnInfo(ProfileDetails.class), (ProfileDetails) obj, update, cache, flags));
        } else if(clazz.equals(VoucherTip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.VoucherTipColumnInfo) realm.getSchema().getColumnInfo(VoucherTip.class), (VoucherTip) obj, update, cache, flags));
        } else if(clazz.equals(PaymentAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.PaymentActionColumnInfo) realm.getSchema().getColumnInfo(PaymentAction.class), (PaymentAction) obj, update, cache, flags));
        } else if(clazz.equals(Tip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.TipColumnInfo) realm.getSchema().getColumnInfo(Tip.class), (Tip) obj, update, cache, flags));
        } else if(clazz.equals(PaymentStatus.class)) {
            // PaymentStatus at 34 follows PaymentAction at 32 and Tip at 33, all from the payment
            // package. Each has its own column info subtype, so a cast from one to another would
            // not succeed.
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.PaymentStatusColumnInfo) realm.getSchema().getColumnInfo(PaymentStatus.class), (PaymentStatus) obj, update, cache, flags));
        } else if(clazz.equals(Guest.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class), (Guest) obj, update, cache, flags));
        } else if(clazz.equals(Owner.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.OwnerColumnInfo) realm.getSchema().getColumnInfo(Owner.class), (Owner) obj, update, cache, flags));
        } else if(clazz.equals(VouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.VouchersWrapperColumnInfo) realm.getSchema().getColumnInfo(VouchersWrapper.class), (VouchersWrapper) obj, update, cache, flags));
        } else if(clazz.equals(Table.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.TableColumnInfo) realm.getSchema().getColumnInfo(Table.class), (Table) obj, update, cache, flags));
        } else if(clazz.equals(Meal.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.MealColumnInfo) realm.getSchema().getColumnInfo(Meal.class), (Meal) obj, update, cache, flags));
        } else if(clazz.equals(Voucher.class)) {
            // Only Voucher objects reach Voucher at 40. VouchersWrapper at 37 and VoucherBase at 3
            // stop earlier, with their own proxies and column info.
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.VoucherColumnInfo) realm.getSchema().getColumnInfo(Voucher.class), (Voucher) obj, update, cache, flags));
        } else if(clazz.equals(Reservation.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class), (Reservation) obj, update, cache, flags));
        } else if(clazz.equals(CancelPositionContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.CancelPositionContainerColumnInfo) realm.getSchema().getColumnInfo(CancelPositionContainer.class), (CancelPositionContainer) obj, update, cache, flags));
        } else if(clazz.equals(CancellationReasons.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.CancellationReasonsColumnInfo) realm.getSchema().getColumnInfo(CancellationReasons.class), (CancellationReasons) obj, update, cache, flags));
        } else if(clazz.equals(Waiter.class)) {
            // Waiter at 44: the result is cast back with clazz.cast, so the caller receives the
            // proxy's object typed as Waiter.
            return clazz.cast(com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.WaiterColumnInfo) realm.getSchema().getColumnInfo(Waiter.class), (Waiter) obj, update, cache, flags));
        } else if(clazz.equals(Category.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else if(clazz.equals(GiftVoucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.GiftVoucherColumnInfo) realm.getSchema().getColumnInfo(GiftVoucher.class), (GiftVoucher) obj, update, cache, flags));
        } else if(clazz.equals(AssignAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.AssignActionColumnInfo) realm.getSchema().getColumnInfo(AssignAction.class), (AssignAction) obj, update, cache, flags));
        } else if(clazz.equals(Room.class)) {
            // Room is the final branch. A managed Room proxy reports Room as its superclass and
            // arrives here after 47 misses.
            return clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.RoomColumnInfo) realm.getSchema().getColumnInfo(Room.class), (Room) obj, update, cache, flags));
        } else {
            // An object whose class, or whose proxy superclass, is none of the 48 ends here. So
            // does a subclass of a model that is not a proxy, because getClass() then names the
            // subclass, which has no branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    // Method to insert objects
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Raw Class, with no unchecked cast or warning suppression. The proxy-or-not choice
        // matches copyOrUpdate: a managed Room proxy reports Room as its superclass, and a plain
        // Room reports Room itself.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // Unlike createColumnInfo, there is no checkClass call. An unlisted class is caught only
        // by the final else, after 48 failed comparisons.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // The caller's cache is passed on as is. The collection insert below shows the
            // intended use: one map handed to several proxy inserts so that they share what is
            // recorded in it.
            com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            // TotalPositionsWrapper is matched at the second test, so only one comparison fails
            // before its proxy's insert runs.
            com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.VoucherBase) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.OrderPosition) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
            com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.MealsContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
            // An Order object arrives at the sixth branch and is cast with the fully qualified
            // name. That name and the imported Order denote the same Class object.
            com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.Order) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.TotalPosition) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.OrdersWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
            com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.splittable.model.SplitContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
            // AvailableVoucher at 10 is cast with its full newvoucher package name. That is the
            // same class as the imported name used in copyOrUpdate.
            com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
            com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.mealtypes.model.Currency) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.mealtypes.model.MealType) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
            com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.products.model.Ingredient) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
            com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.products.model.Product) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
            com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.products.model.ProductsContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
            // ServeOption at 18 is the last of the products classes. Its insert receives the same
            // cache map the caller supplied.
            com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.products.model.ServeOption) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
            com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.messages.model.AssignedObject) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
            com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.messages.model.Message) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
            com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.messages.model.MessagesWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
            com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.messages.model.DfRecipient) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
            // insert returns nothing, so for a SyncStatus object, as for the others, a caller
            // learns of a failure only through an exception from the proxy or from the final else.
            com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.syncstatus.SyncStatus) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
            com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
            // VoucherTip at 31 lives in the payment package, not among the vouchers classes. The
            // fully qualified test makes that package visible.
            com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.payment.model.VoucherTip) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
            com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.payment.model.PaymentAction) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
            com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.payment.model.Tip) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
            // PaymentStatus at 34 follows PaymentAction at 32. Both sit in the payment package,
            // but the test is per Class, so each object reaches only its own proxy's insert.
            com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.payment.model.PaymentStatus) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.vouchers.model.Guest) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.vouchers.model.Owner) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.vouchers.model.Table) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
            // Meal at 39 comes from the vouchers package. MealsContainer, from orders, is matched
            // much earlier, at 5.
            com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.vouchers.model.Meal) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.vouchers.model.Voucher) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.vouchers.model.Reservation) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
            com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
            // CancellationReasons lives directly in the cancel package, while
            // CancelPositionContainer, one branch earlier, is in cancel.model. The fully qualified
            // names make that difference visible in the test.
            com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.cancel.CancellationReasons) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
            com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.waiters.model.Waiter) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
            com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.categories.model.Category) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
            com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insert(realm, (com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
            // AssignAction sits in vouchers.assign, outside the data packages. The fully qualified
            // literal here and the imported name used elsewhere resolve to the same Class object,
            // so both branch styles compare alike.
            com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insert(realm, (com.norbenor.gastrokasse.vouchers.assign.AssignAction) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
            // Each proxy name is the fully qualified model name with dots replaced by underscores
            // and RealmProxy appended. For example, com.norbenor.gastrokasse.rooms.model.Room becomes
            // com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.
            com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insert(realm, (com.norbenor.gastrokasse.rooms.model.Room) object, cache);
        } else {
            // Thrown only after all 48 tests miss. At that point nothing has been written for this
            // object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Finds the proxy for the class of the first model and hands that model, and then
     * the rest of the collection, to that proxy's insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared. The first element is taken from it here, and the same iterator,
        // now past that element, goes to the proxy for the rest, so no element is inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object stays null only for an empty collection. In that case the if below is skipped,
        // and the method returns without any insert.
        RealmModel object = null;
        // The cache is sized to the element count. For three elements, HashMap(3) starts with four
        // slots and a threshold of three. An empty collection still creates the map, with capacity
        // 0, and leaves it unused.
        HashMap<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // Only the first element decides the target proxy. The rest go to that same proxy's
        // iterator insert, so the collection must hold a single model class.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The class chain mirrors the single-object insert but uses the imported names. Each
            // branch casts the first element to the tested class before the call.
            if (clazz.equals(ConversationWrapper.class)) {
                com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insert(realm, (ConversationWrapper) object, cache);
            } else if (clazz.equals(TotalPositionsWrapper.class)) {
                // For a TotalPositionsWrapper collection the first element is written here. If
                // more follow, the second chain below calls the same proxy's iterator insert.
                com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insert(realm, (TotalPositionsWrapper) object, cache);
            } else if (clazz.equals(VoucherBase.class)) {
                com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insert(realm, (VoucherBase) object, cache);
            } else if (clazz.equals(OrderPosition.class)) {
                com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insert(realm, (OrderPosition) object, cache);
            } else if (clazz.equals(MealsContainer.class)) {
                com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insert(realm, (MealsContainer) object, cache);
            } else if (clazz.equals(Order.class)) {
                // For [a, b, c], all Order objects, a goes to the Order proxy's single-object
                // insert here. b and c go to its iterator insert in the second chain below, and
                // both calls use the same cache map.
                com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insert(realm, (Order) object, cache);
            } else if (clazz.equals(TotalPosition.class)) {
                com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insert(realm, (TotalPosition) object, cache);
            } else if (clazz.equals(OrdersWrapper.class)) {
                com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insert(realm, (OrdersWrapper) object, cache);
            } else if (clazz.equals(SplitContainer.class)) {
                com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insert(realm, (SplitContainer) object, cache);
            } else if (clazz.equals(AvailableVoucher.class)) {
                com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insert(realm, (AvailableVoucher) object, cache);
            } else if (clazz.equals(AvailableVouchersWrapper.class)) {
                com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insert(realm, (AvailableVouchersWrapper) object, cache);
            } else if (clazz.equals(Currency.class)) {
                // Currency at 12 writes the first element on its own. The class test cannot fail
                // for the later elements, because they are never tested individually.
                com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insert(realm, (Currency) object, cache);
            } else if (clazz.equals(MealTypesContainer.class)) {
                com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insert(realm, (MealTypesContainer) object, cache);
            } else if (clazz.equals(MealType.class)) {
                com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insert(realm, (MealType) object, cache);
            } else if (clazz.equals(Ingredient.class)) {
                com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insert(realm, (Ingredient) object, cache);
            } else if (clazz.equals(Product.class)) {
                com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insert(realm, (Product) object, cache);
            } else if (clazz.equals(ProductsContainer.class)) {
                com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insert(realm, (ProductsContainer) object, cache);
            } else if (clazz.equals(ServeOption.class)) {
                com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insert(realm, (ServeOption) object, cache);
            } else if (clazz.equals(AssignedObject.class)) {
                com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insert(realm, (AssignedObject) object, cache);
            } else if (clazz.equals(Message.class)) {
                com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insert(realm, (Message) object, cache);
            } else if (clazz.equals(MessagesWrapper.class)) {
                com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insert(realm, (MessagesWrapper) object, cache);
            } else if (clazz.equals(DfRecipient.class)) {
                com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insert(realm, (DfRecipient) object, cache);
            } else if (clazz.equals(SyncStatus.class)) {
                // SyncStatus at 23: the first element of a SyncStatus collection is inserted here
                // on its own, before the remainder is passed on.
                com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insert(realm, (SyncStatus) object, cache);
            } else if (clazz.equals(EditGuestAmountContainer.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insert(realm, (EditGuestAmountContainer) object, cache);
            } else if (clazz.equals(VoucherPosition.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insert(realm, (VoucherPosition) object, cache);
            } else if (clazz.equals(EditVoucherNameContainer.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insert(realm, (EditVoucherNameContainer) object, cache);
            } else if (clazz.equals(VoucherDetails.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insert(realm, (VoucherDetails) object, cache);
            } else if (clazz.equals(AssignReservationContainer.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insert(realm, (AssignReservationContainer) object, cache);
            } else if (clazz.equals(SendPositionsContainer.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insert(realm, (SendPositionsContainer) object, cache);
            } else if (clazz.equals(ProfileDetails.class)) {
                com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insert(realm, (ProfileDetails) object, cache);
            } else if (clazz.equals(VoucherTip.class)) {
                com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insert(realm, (VoucherTip) object, cache);
            } else if (clazz.equals(PaymentAction.class)) {
                com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insert(realm, (PaymentAction) object, cache);
            } else if (clazz.equals(Tip.class)) {
                com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insert(realm, (Tip) object, cache);
            } else if (clazz.equals(PaymentStatus.class)) {
                com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insert(realm, (PaymentStatus) object, cache);
            } else if (clazz.equals(Guest.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insert(realm, (Guest) object, cache);
            } else if (clazz.equals(Owner.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insert(realm, (Owner) object, cache);
            } else if (clazz.equals(VouchersWrapper.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insert(realm, (VouchersWrapper) object, cache);
            } else if (clazz.equals(Table.class)) {
                // Table at 38 is the vouchers model. Its first element is written here, and a
                // Table collection of one element ends after this call.
                com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insert(realm, (Table) object, cache);
            } else if (clazz.equals(Meal.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insert(realm, (Meal) object, cache);
            } else if (clazz.equals(Voucher.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insert(realm, (Voucher) object, cache);
            } else if (clazz.equals(Reservation.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insert(realm, (Reservation) object, cache);
            } else if (clazz.equals(CancelPositionContainer.class)) {
                com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insert(realm, (CancelPositionContainer) object, cache);
            } else if (clazz.equals(CancellationReasons.class)) {
                com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insert(realm, (CancellationReasons) object, cache);
            } else if (clazz.equals(Waiter.class)) {
                com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insert(realm, (Waiter) object, cache);
            } else if (clazz.equals(Category.class)) {
                // Category at 45 is the only categories class. Its first element goes through the
                // single-object insert with the fresh cache map.
                com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insert(realm, (Category) object, cache);
            } else if (clazz.equals(GiftVoucher.class)) {
                com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insert(realm, (GiftVoucher) object, cache);
            } else if (clazz.equals(AssignAction.class)) {
                com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insert(realm, (AssignAction) object, cache);
            } else if (clazz.equals(Room.class)) {
                com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insert(realm, (Room) object, cache);
            } else {
                // Thrown before any element is written when the first element's class is unlisted.
                // The iterator insert below is then never attempted.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection had one element, because the iterator is then exhausted.
            // A two-element collection sends exactly one element through this second dispatch.
            if (iterator.hasNext()) {
                // The clazz of the first element selects the same proxy here as in the first
                // chain. For a Room collection each chain makes 48 comparisons, 96 in all, however
                // many elements follow.
                if (clazz.equals(ConversationWrapper.class)) {
                    com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TotalPositionsWrapper.class)) {
                    com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherBase.class)) {
                    com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderPosition.class)) {
                    com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MealsContainer.class)) {
                    com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    // Continuing the [a, b, c] Order example, the Order proxy receives the
                    // iterator positioned at b, together with the map that a's insert already
                    // used.
                    com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TotalPosition.class)) {
                    com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrdersWrapper.class)) {
                    com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SplitContainer.class)) {
                    // SplitContainer at 9 is the only splittable class. Its iterator insert
                    // handles every element after the first in one call.
                    com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AvailableVoucher.class)) {
                    com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AvailableVouchersWrapper.class)) {
                    com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Currency.class)) {
                    com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MealTypesContainer.class)) {
                    com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MealType.class)) {
                    com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ingredient.class)) {
                    com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductsContainer.class)) {
                    com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServeOption.class)) {
                    com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssignedObject.class)) {
                    com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Message.class)) {
                    com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessagesWrapper.class)) {
                    com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DfRecipient.class)) {
                    // DfRecipient at 22 receives the iterator once. The per-element work happens
                    // inside that proxy, not in this chain.
                    com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SyncStatus.class)) {
                    com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EditGuestAmountContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherPosition.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EditVoucherNameContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherDetails.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssignReservationContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SendPositionsContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfileDetails.class)) {
                    com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherTip.class)) {
                    com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentAction.class)) {
                    com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tip.class)) {
                    com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentStatus.class)) {
                    com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Guest.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Owner.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VouchersWrapper.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Table.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Meal.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Voucher.class)) {
                    // Voucher's iterator branch at 40 gets the remaining Voucher elements.
                    // VouchersWrapper elements would have been routed at 37 instead.
                    com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reservation.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CancelPositionContainer.class)) {
                    com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CancellationReasons.class)) {
                    com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Waiter.class)) {
                    com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GiftVoucher.class)) {
                    com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssignAction.class)) {
                    com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Room.class)) {
                    // Room, the last branch, receives the iterator for the second and later Room
                    // elements. The dispatch happens once, not once per element.
                    com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but each branch calls the proxy's insertOrUpdate.
     * In Realm that writes a new row or, for a class with a primary key, updates the row that has
     * that key.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
         // This cast is correct because object is either
         // generated by RealmProxy or the original type extending directly from RealmObject
         @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // No checkClass call precedes the chain. The Class comes from the object, as in insert,
        // and an unlisted class reaches the final else after 48 comparisons.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // ConversationWrapper, the first test, matches at once. The object is cast with its
            // fully qualified name and handed over with the caller's cache.
            com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            // TotalPositionsWrapper at 2 follows after a single miss. The cast to its type cannot
            // fail here, because the branch was entered on an exact Class match.
            com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.VoucherBase) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.OrderPosition) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
            com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.MealsContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
            // An Order object, plain or managed, arrives at the sixth branch and goes to the Order
            // proxy's insertOrUpdate with the same cache map the caller passed in.
            com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.Order) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.TotalPosition) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.OrdersWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
            com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.splittable.model.SplitContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
            com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
            com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
            // Currency at 12 is the mealtypes model, named here by its full package, so it cannot
            // be taken for java.util.Currency.
            com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.mealtypes.model.Currency) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.mealtypes.model.MealType) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
            com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.products.model.Ingredient) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
            com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.products.model.Product) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
            com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.products.model.ProductsContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
            com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.products.model.ServeOption) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
            com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.messages.model.AssignedObject) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
            com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.messages.model.Message) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
            com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.messages.model.MessagesWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
            com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.messages.model.DfRecipient) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
            com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.syncstatus.SyncStatus) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
            // ProfileDetails at 30 is cast with its full profiledetails package name, the same
            // class imported at the top.
            com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
            com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.payment.model.VoucherTip) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
            com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.payment.model.PaymentAction) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
            com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.payment.model.Tip) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
            com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.payment.model.PaymentStatus) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Guest) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Owner) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Table) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Meal) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
            // Only Voucher objects reach Voucher at 40. VoucherBase and VouchersWrapper, despite
            // the shared prefix, stop earlier, at 3 and 37.
            com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Voucher) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Reservation) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
            com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
            com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.cancel.CancellationReasons) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
            // Waiter at 44 is the only waiters class. Its proxy's insertOrUpdate receives the
            // caller's map unchanged.
            com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.waiters.model.Waiter) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
            com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.categories.model.Category) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
            com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
            com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.vouchers.assign.AssignAction) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
            // Room, the last branch, takes the most comparisons: a Room object passes 47 misses
            // before its proxy's insertOrUpdate is called.
            com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.rooms.model.Room) object, cache);
        } else {
            // Thrown when the object's class is none of the 48. Nothing has been written for it at
            // that point.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate. The first element picks the proxy and is written on its
     * own, and the rest reach the same proxy through the shared iterator. All of these calls use
     * one cache map, which is created here and not returned.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // java.util.HashMap written out is the same class as the imported HashMap. The map is
        // sized to the collection: ten elements give HashMap(10) a 16-slot table with a threshold
        // of 12.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything below. The map is created but never passed to a
        // proxy.
        if (iterator.hasNext()) {
            // first is consumed from the iterator here, so the iterator handed on later starts at
            // the second element.
            RealmModel first = iterator.next();
            // Raw Class again, chosen from the first element only. A managed first element
            // contributes its superclass, and a plain one its own class.
            Class clazz = (first instanceof RealmObjectProxy)
                    ? first.getClass().getSuperclass()
                    : first.getClass();

            // The first chain writes first alone. The cast in each branch cannot fail, because the
            // branch is entered only when first's class, or its proxy superclass, equals the
            // tested class.
            if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
                com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
                com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
                com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.VoucherBase) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
                // OrderPosition at 4 is matched before Order at 6, but the exact test means an
                // OrderPosition never reaches the Order proxy, nor the reverse.
                com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.OrderPosition) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
                com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.MealsContainer) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
                // For [x, y], two Order objects, x is written here by the Order proxy, and y
                // through the Order iterator branch below.
                com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.Order) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
                com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.TotalPosition) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
                com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.OrdersWrapper) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
                com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.splittable.model.SplitContainer) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
                com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
                com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
                com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.mealtypes.model.Currency) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
                com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
                com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.mealtypes.model.MealType) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
                // Ingredient at 15 writes the first element alone. Any further Ingredient elements
                // are handled by one iterator call in the second chain.
                com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.products.model.Ingredient) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
                com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.products.model.Product) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
                com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.products.model.ProductsContainer) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
                com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.products.model.ServeOption) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
                com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.messages.model.AssignedObject) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
                com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.messages.model.Message) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
                com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.messages.model.MessagesWrapper) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
                com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.messages.model.DfRecipient) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
                // SyncStatus at 23 handles a SyncStatus first element on its own before the
                // iterator is considered.
                com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.syncstatus.SyncStatus) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
                com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
                com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
                com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.payment.model.VoucherTip) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
                com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.payment.model.PaymentAction) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
                com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.payment.model.Tip) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
                // PaymentStatus at 34 writes the first element. PaymentAction at 32 would have
                // taken a PaymentAction first element two branches earlier.
                com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.payment.model.PaymentStatus) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Guest) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Owner) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Table) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Meal) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Voucher) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
                com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.vouchers.model.Reservation) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
                com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
                com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.cancel.CancellationReasons) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
                com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.waiters.model.Waiter) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
                com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.categories.model.Category) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
                com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
                com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.vouchers.assign.AssignAction) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
                com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.rooms.model.Room) first, cache);
            } else {
                // Thrown before any element is written if the first element's class is unlisted.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when first was the only element. Otherwise the second chain runs once for
            // all remaining elements, not once per element.
            if (iterator.hasNext()) {
                //  The remaining items have to be of same type.
                if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
                    // The second chain repeats the 48 tests with the clazz of the first element,
                    // so both chains choose the same proxy.
                    com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
                    com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
                    com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
                    com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
                    com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
                    // Continuing the [x, y] Order example, the Order proxy receives the iterator
                    // positioned at y, together with the map that x's write already used.
                    com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
                    com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
                    com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
                    com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
                    com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
                    com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
                    // Currency at 12 hands the iterator to its proxy together with the same map.
                    // Both Currency calls therefore see one shared cache.
                    com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
                    com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
                    com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
                    com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
                    com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
                    com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
                    com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
                    com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
                    com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
                    com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
                    com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
                    com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
                    com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
                    com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
                    com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
                    com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
                    com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
                    // VouchersWrapper at 37 receives the iterator for the remaining elements.
                    // Voucher elements would have selected branch 40 instead.
                    com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
                    com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
                    com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
                    com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
                    com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
                    com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
                    com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
                    // Room's iterator branch is the last. For a Room collection, both chains pass
                    // 47 misses before reaching their Room call.
                    com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of the requested class from a parsed JSONObject by calling the
     * proxy's createOrUpdateUsingJsonObject with the caller's update flag. Here the class is a
     * parameter, not read from an object. A JSONException from the proxy propagates unchanged
     * through the throws clause.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before the chain, so the base mediator checks the requested class before
        // any proxy sees the JSON.
        checkClass(clazz);
        // clazz is compared as given. Unlike copyOrUpdate, there is no superclass step, so a proxy
        // Class passed here finds no branch.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            // VoucherBase at 3 receives the json object and the update flag unchanged. The result
            // is cast to VoucherBase before it is returned as E.
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
            // For Order the proxy builds or updates an Order from json, and clazz.cast checks the
            // result against Order at run time before it is returned as E.
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
            // Product at 16 comes right after Ingredient at 15. The JSON content plays no part in
            // which of the two is chosen; only clazz does.
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
            // SyncStatus at 23 hands the JSON to its proxy with the update flag unchanged. That
            // proxy decides whether update has any effect.
            return clazz.cast(com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
            // PaymentAction at 32 gets the same realm and json. This method keeps no reference to
            // either after the call returns.
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
            // Voucher at 40 receives the same json object the caller passed. This method does not
            // inspect the JSON to pick a branch; only the Class decides.
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
            // Room, the last branch, needs 48 comparisons. The JSON's content has no influence on
            // how long the search takes.
            return clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown when clazz is none of the 48. The JSON object is then left unread.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a model object from a JSON stream by dispatching the requested class to its
     * matching proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs first. The reader is untouched until a branch calls its proxy, so a
        // rejected class leaves the stream at its current position.
        checkClass(clazz);

        // Unlike the JSONObject form, there is no update flag: the proxy gets only the realm and
        // the reader. The reader is shared, so whatever the proxy consumes advances it for the
        // caller as well.
        if (clazz.equals(ConversationWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            // TotalPositionsWrapper at 2 reads from the stream where the caller left it. The
            // returned object is checked against TotalPositionsWrapper by clazz.cast.
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherBase.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MealsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Order.class)) {
            // For Order the proxy reads an Order from wherever the caller left the reader. An
            // IOException from that read passes straight through.
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TotalPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrdersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SplitContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AvailableVoucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AvailableVouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MealTypesContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MealType.class)) {
            // MealType at 14 reads from the shared reader. MealTypesContainer, tested one branch
            // earlier, would read through its own proxy instead.
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Ingredient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServeOption.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssignedObject.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Message.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessagesWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DfRecipient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SyncStatus.class)) {
            // A proxy name is the full package and class name joined with underscores, plus
            // RealmProxy. For example, com.norbenor.gastrokasse.data.syncstatus.SyncStatus becomes
            // com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy. Moving a model to another
            // package therefore changes the proxy its branch must call.
            return clazz.cast(com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EditGuestAmountContainer.class)) {
            // EditGuestAmountContainer at 24 is the first of six voucheritem classes, which run to
            // SendPositionsContainer at 29.
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EditVoucherNameContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherDetails.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssignReservationContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendPositionsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileDetails.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherTip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Tip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentStatus.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Guest.class)) {
            // Guest at 35 opens the seven vouchers-package classes, which run to Reservation at
            // 41. Each has its own stream reader in its proxy.
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Owner.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Table.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Meal.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Voucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reservation.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CancelPositionContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CancellationReasons.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Waiter.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftVoucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssignAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Room.class)) {
            // Room, the last branch, reads a Room from the stream. An IOException from the proxy
            // passes through the throws clause unchanged.
            return clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // For an unlisted class the reader has not been touched when this throws.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, following references down to maxDepth, by
     * calling the proxy's createDetachedCopy with a starting depth of 0 and the caller's cache.
     * The class is read from the object's superclass, so realmObject is expected to be a proxy. A
     * null realmObject fails with NullPointerException at getClass, before any branch.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Generated proxies extend the model class, so the superclass names the model type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Separate if statements that each end in a return behave like an else-if chain: the first
        // match returns, and later tests are skipped. Because getSuperclass is used with no proxy
        // check, a plain model object presents its own superclass, which matches no branch unless
        // that superclass is itself a listed model.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            // A managed TotalPositionsWrapper presents its model class as superclass and matches
            // here, at the second test. The cast of realmObject to that type then cannot fail.
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.VoucherBase) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.OrderPosition) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.MealsContainer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
            // A managed Order presents Order as its superclass and matches at the sixth test. The
            // 0 passed with maxDepth marks this object as the top level from which depth is
            // counted.
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.Order) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.TotalPosition) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.OrdersWrapper) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.splittable.model.SplitContainer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.mealtypes.model.Currency) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
            // MealType at 14 passes the caller's cache and maxDepth on unchanged. Only the
            // starting depth is fixed here, at 0.
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.mealtypes.model.MealType) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.products.model.Ingredient) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.products.model.Product) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.products.model.ProductsContainer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.products.model.ServeOption) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.messages.model.AssignedObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.messages.model.Message) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.messages.model.MessagesWrapper) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.messages.model.DfRecipient) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
            // SyncStatus at 23 passes the caller's cache map to its proxy unchanged. This method
            // neither reads nor clears that map.
            return clazz.cast(com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.syncstatus.SyncStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
            // SendPositionsContainer at 29 is the last of the six voucheritem classes. A managed
            // one is copied through its own proxy with starting depth 0.
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.payment.model.VoucherTip) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.payment.model.PaymentAction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.payment.model.Tip) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.payment.model.PaymentStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Guest) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Owner) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
            // Table at 38 is the vouchers model. A managed Table presents it as superclass and is
            // copied by the Table proxy.
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Table) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Meal) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Voucher) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Reservation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
            // CancellationReasons at 43 is checked after CancelPositionContainer at 42. A managed
            // object of either class reaches only its own proxy's copy routine.
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.cancel.CancellationReasons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.waiters.model.Waiter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.categories.model.Category) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.vouchers.assign.AssignAction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
            // Room is the last if. A managed Room passes 47 failed tests first.
            return clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.rooms.model.Room) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass matched none of the 48 ifs, for example for a plain model
        // object whose superclass is not one of the listed classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true. Nothing here depends on a class or on any state, so every call on
     * this mediator gives the same answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
