/*
 * Routes Realm's per-class work for 48 model classes to the static methods of each class's
 * generated proxy. Each method first settles on one model class. That is either the Class argument
 * itself or, for object arguments, the object's class with a proxy unwrapped to its superclass. It
 * then walks an if-else chain of exact equals tests and forwards its arguments unchanged to the
 * matching proxy, throwing getMissingProxyClassException for anything unmatched. The only state
 * held here is the fixed MODEL_CLASSES set, and newInstance fills and clears the per-thread object
 * context around proxy construction.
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
 * Mediator that maps each Realm model class to its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of every model class this mediator serves, built once during class
     * initialization and returned as is by getModelClasses. Membership is by Class identity, so
     * two classes with the same simple name in different packages would be separate entries. The
     * 48 simple names listed here are all distinct, which also keeps the name literals returned by
     * getSimpleClassNameImpl distinct from one another.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 48 matches the 48 adds below. HashSet rounds it up to a table of 64 buckets
        // with a resize threshold of 64 × 0.75 = 48, and it resizes only when the size goes past
        // the threshold, so all 48 entries fit without rehashing. A 49th model class would trigger
        // one resize, which is harmless but is a reason to update this number along with the list.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(48);
        // The order of these adds does not carry into the set, because HashSet iterates by hash
        // bucket, so code that walks getModelClasses sees an order unrelated to this listing. The
        // same 48 classes, in this same listing order, appear in every dispatch chain below. There
        // the order does affect cost, because each chain tests classes one by one from the top.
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
        // SyncStatus is imported from a package without the model segment most of the others use;
        // only the Class object matters for membership, so the package path has no effect here
        // beyond naming the right type.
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
        // Table here is the imported application model class. The single-type import at the top
        // names the vouchers model Table, and a single-type import shadows any same-named type
        // from this file's own package io.realm. io.realm.internal.Table is not imported, so every
        // unqualified Table in this file means the model class.
        modelClasses.add(Table.class);
        modelClasses.add(Meal.class);
        modelClasses.add(Voucher.class);
        modelClasses.add(Reservation.class);
        modelClasses.add(CancelPositionContainer.class);
        modelClasses.add(CancellationReasons.class);
        modelClasses.add(Waiter.class);
        modelClasses.add(Category.class);
        modelClasses.add(GiftVoucher.class);
        modelClasses.add(AssignAction.class);
        modelClasses.add(Room.class);
        // Wrapping the set in an unmodifiable view makes add or remove on the returned set throw
        // UnsupportedOperationException. The backing modelClasses set is a local that is stored
        // nowhere else, so once this static block finishes nothing can change the membership.
        // Every caller of getModelClasses therefore shares this one read-only instance without
        // copying it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema description its
     * proxy reports. The map is a plain mutable HashMap handed to the caller, so changes a caller
     * makes do not affect later calls. Its keys are the same 48 classes as MODEL_CLASSES, and a
     * class registered in one but not the other would leave the two descriptions of this module
     * out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 48 gives 64 buckets and a threshold of 48, so the 48 puts below fill the map
        // exactly up to the threshold without a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(48);
        // Each value is fetched from the proxy's static getExpectedObjectSchemaInfo at call time.
        // This mediator keeps no copy between calls, so whatever that method returns on this call
        // is what goes into the map.
        map.put(ConversationWrapper.class, com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TotalPositionsWrapper.class, com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VoucherBase.class, com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderPosition.class, com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MealsContainer.class, com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Order.class, com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TotalPosition.class, com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrdersWrapper.class, com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SplitContainer.class, com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AvailableVoucher.class, com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AvailableVouchersWrapper.class, com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Currency.class, com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MealTypesContainer.class, com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MealType.class, com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Ingredient.class, com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Product.class, com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductsContainer.class, com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ServeOption.class, com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssignedObject.class, com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Message.class, com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MessagesWrapper.class, com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DfRecipient.class, com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SyncStatus.class, com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EditGuestAmountContainer.class, com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VoucherPosition.class, com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EditVoucherNameContainer.class, com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VoucherDetails.class, com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssignReservationContainer.class, com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SendPositionsContainer.class, com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileDetails.class, com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VoucherTip.class, com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentAction.class, com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Tip.class, com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentStatus.class, com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Guest.class, com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Owner.class, com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VouchersWrapper.class, com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Table.class, com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Meal.class, com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Voucher.class, com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Reservation.class, com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CancelPositionContainer.class, com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CancellationReasons.class, com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Waiter.class, com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Category.class, com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GiftVoucher.class, com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssignAction.class, com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.getExpectedObjectSchemaInfo());
        // Room is the last of the 48 entries. A class added to MODEL_CLASSES also needs a put
        // here, since nothing in this method derives the map from the set.
        map.put(Room.class, com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Returns the column description for one model class by passing the caller's schemaInfo to
     * that class's proxy. The argument must be the model class itself: a proxy subclass is not
     * unwrapped here, so it fails every equals test and reaches the exception at the end. The
     * ColumnInfo returned is the proxy's own nested subtype, the same kind the casts in
     * copyOrUpdate expect when they read column info back from the realm schema.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base mediator's checkClass runs before any comparison, so whatever it rejects never
        // reaches the chain.
        checkClass(clazz);

        // Class.equals compares identity, so only the exact model class matches. For example,
        // passing the ConversationWrapper proxy class instead of ConversationWrapper.class skips
        // this branch, matches none of the others, and ends in the thrown exception.
        if (clazz.equals(ConversationWrapper.class)) {
            return com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            return com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VoucherBase.class)) {
            return com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrderPosition.class)) {
            return com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MealsContainer.class)) {
            return com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Order.class)) {
            return com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TotalPosition.class)) {
            return com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(OrdersWrapper.class)) {
            return com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SplitContainer.class)) {
            return com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AvailableVoucher.class)) {
            return com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AvailableVouchersWrapper.class)) {
            return com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Currency.class)) {
            return com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MealTypesContainer.class)) {
            return com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MealType.class)) {
            return com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Ingredient.class)) {
            return com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Product.class)) {
            // Product and ProductsContainer, tested next, are separate classes; equals compares
            // whole Class objects rather than name prefixes, so each reaches only its own proxy's
            // createColumnInfo.
            return com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductsContainer.class)) {
            return com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ServeOption.class)) {
            return com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssignedObject.class)) {
            return com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Message.class)) {
            return com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MessagesWrapper.class)) {
            return com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DfRecipient.class)) {
            return com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncStatus.class)) {
            return com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EditGuestAmountContainer.class)) {
            return com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VoucherPosition.class)) {
            return com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EditVoucherNameContainer.class)) {
            return com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VoucherDetails.class)) {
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
            return com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Voucher.class)) {
            return com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Reservation.class)) {
            return com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CancelPositionContainer.class)) {
            return com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CancellationReasons.class)) {
            return com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Waiter.class)) {
            return com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            return com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GiftVoucher.class)) {
            return com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AssignAction.class)) {
            return com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Room.class)) {
            // Room is tested last, so a lookup for it performs 48 equals comparisons, while
            // ConversationWrapper needs one. Every dispatch chain in this file uses the same
            // order, so the same counts apply throughout.
            return com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the 48 above that checkClass let through, so the
            // method never returns null. The exception object is built by the base class's
            // getMissingProxyClassException and thrown here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a fixed name string. Unlike the chains elsewhere, this is a run of
     * independent if statements, each ending in return. That behaves the same as else-if, because
     * a matched branch leaves the method at once. As in createColumnInfo, only the exact model
     * class matches, never a proxy subclass.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation runs before the name tests, as in the other methods that take a Class
        // argument.
        checkClass(clazz);

        // Fully qualified class literals here name the same Class objects as the short imported
        // names used in other methods, so these comparisons are identical to theirs.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // The name is a string literal rather than a call to getSimpleName(), so renaming the
            // model class leaves this result unchanged until the literal is edited. At present
            // each literal equals the class's simple name, for example ConversationWrapper for the
            // ConversationWrapper class.
            return "ConversationWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            return "TotalPositionsWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            return "VoucherBase";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
            return "OrderPosition";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
            return "MealsContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
            return "Order";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
            return "TotalPosition";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
            return "OrdersWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
            return "SplitContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
            return "AvailableVoucher";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
            return "AvailableVouchersWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
            return "Currency";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
            return "MealTypesContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
            return "MealType";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
            return "Ingredient";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
            return "Product";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
            return "ProductsContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
            return "ServeOption";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
            return "AssignedObject";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
            return "Message";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
            return "MessagesWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
            return "DfRecipient";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
            // SyncStatus comes from a package with no model segment, but only the last segment
            // appears in the result, which is plain SyncStatus.
            return "SyncStatus";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
            return "EditGuestAmountContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
            return "VoucherPosition";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
            return "EditVoucherNameContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
            return "VoucherDetails";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
            return "AssignReservationContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
            return "SendPositionsContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
            return "ProfileDetails";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
            return "VoucherTip";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
            return "PaymentAction";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
            return "Tip";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
            return "PaymentStatus";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
            return "Guest";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
            return "Owner";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
            return "VouchersWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
            // The literal Table belongs to the vouchers model Table that this test names by its
            // full package path.
            return "Table";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
            return "Meal";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
            return "Voucher";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
            return "Reservation";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
            return "CancelPositionContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
            // CancellationReasons sits in data.cancel, while CancelPositionContainer just above
            // sits in data.cancel.model. Their returned names differ, so the two results stay
            // distinct despite the shared package root.
            return "CancellationReasons";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
            return "Waiter";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
            return "Category";
        }
        // GiftVoucher, AssignAction and Room come from packages outside data, so the class list is
        // not tied to one package tree. Only the exact Class object decides the match.
        if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
            return "GiftVoucher";
        }
        if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
            return "AssignAction";
        }
        if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
            return "Room";
        }
        // Falls through to here only when none of the 48 tests matched. Like the other dispatch
        // methods, this one never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates an empty proxy instance for a model class, tied to an existing row. The realm, row,
     * column info, default-value flag and excluded field names are not passed to the proxy's
     * constructor. Instead they are placed in the current thread's object context just before
     * construction and cleared afterwards, so anything reading that context during construction
     * sees these values and nothing sees them after the call.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // BaseRealm.objectContext is read through get(), which gives this thread's context object.
        // Holding that one reference lets the finally block clear exactly the object that set()
        // filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled at the start of the try body, before checkClass and the
            // comparisons. Every exit, whether a failed check, an unmatched class or a constructor
            // exception, therefore passes through the finally that clears it. The Object baseRealm
            // parameter is cast to BaseRealm here; any other type throws ClassCastException, and
            // clear() still runs because that also happens inside try.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked after the context is set, so even a rejected class leaves the thread's
            // context cleared by finally instead of holding this call's values.
            checkClass(clazz);

            if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
                // The proxy is built with a no-argument constructor. clazz.cast checks at run time
                // that the new proxy is an instance of the requested model class, which holds
                // because a proxy's superclass is its model class, so the E result needs no
                // unchecked cast.
                return clazz.cast(new com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ProductRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_TipRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
                // For clazz = Meal.class, the 38 tests above fail first and this 39th succeeds.
                // MealType and MealsContainer are tested earlier but are different classes, so
                // they never capture a Meal request.
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_rooms_model_RoomRealmProxy());
            }
            // Thrown with the context still set; the exception leaves the method only after
            // finally has cleared it.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every exit means this call's realm, row, column info and excluded fields
            // do not stay in the thread's context after the method returns or throws.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call. Callers needing a mutable set must copy it,
     * and its iteration order is the HashSet's order, not the listing order in the static block.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Routes copy-or-update of one object to its proxy's copyOrUpdate, adding this class's column
     * info read from the realm schema, and returns the proxy's result typed as E. The model class
     * comes from the object rather than a parameter, so managed and unmanaged inputs of one model
     * reach the same proxy. A null obj throws NullPointerException at obj.getClass(), since
     * instanceof is false for null. The update flag, cache and flags are forwarded unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy's superclass is the model class; otherwise obj is an instance of the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        if (clazz.equals(ConversationWrapper.class)) {
            // This cast cannot fail once the class test has passed, because obj's class is
            // ConversationWrapper or a proxy subclass of it.
            ConversationWrapper conversationWrapperObj = (ConversationWrapper) obj;
            // Column info is looked up with the model class literal, which equals clazz here, and
            // cast to the proxy's nested ConversationWrapperColumnInfo. If the schema held a
            // ColumnInfo of another type for this class, the cast would throw ClassCastException
            // before the proxy is called.
            ConversationWrapper rlmObj = com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.ConversationWrapperColumnInfo) realm.getSchema().getColumnInfo(ConversationWrapper.class), conversationWrapperObj, update, cache, flags);
            // clazz.cast checks at run time that the proxy's result is an instance of the model
            // class; the outer (E) cast only sets the static type.
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            TotalPositionsWrapper totalPositionsWrapperObj = (TotalPositionsWrapper) obj;
            TotalPositionsWrapper rlmObj = com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.TotalPositionsWrapperColumnInfo) realm.getSchema().getColumnInfo(TotalPositionsWrapper.class), totalPositionsWrapperObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(VoucherBase.class)) {
            VoucherBase voucherBaseObj = (VoucherBase) obj;
            VoucherBase rlmObj = com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.VoucherBaseColumnInfo) realm.getSchema().getColumnInfo(VoucherBase.class), voucherBaseObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(OrderPosition.class)) {
            OrderPosition orderPositionObj = (OrderPosition) obj;
            OrderPosition rlmObj = com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.OrderPositionColumnInfo) realm.getSchema().getColumnInfo(OrderPosition.class), orderPositionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(MealsContainer.class)) {
            MealsContainer mealsContainerObj = (MealsContainer) obj;
            MealsContainer rlmObj = com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.MealsContainerColumnInfo) realm.getSchema().getColumnInfo(MealsContainer.class), mealsContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Order.class)) {
            // Reached for both an unmanaged Order and a managed one. For the managed object, the
            // superclass step at the top already reduced the proxy class to Order, so both reach
            // this sixth test. TotalPosition and OrdersWrapper after it are never considered for
            // an Order.
            Order orderObj = (Order) obj;
            Order rlmObj = com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), orderObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(TotalPosition.class)) {
            TotalPosition totalPositionObj = (TotalPosition) obj;
            TotalPosition rlmObj = com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.TotalPositionColumnInfo) realm.getSchema().getColumnInfo(TotalPosition.class), totalPositionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(OrdersWrapper.class)) {
            OrdersWrapper ordersWrapperObj = (OrdersWrapper) obj;
            OrdersWrapper rlmObj = com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.OrdersWrapperColumnInfo) realm.getSchema().getColumnInfo(OrdersWrapper.class), ordersWrapperObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(SplitContainer.class)) {
            SplitContainer splitContainerObj = (SplitContainer) obj;
            SplitContainer rlmObj = com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.SplitContainerColumnInfo) realm.getSchema().getColumnInfo(SplitContainer.class), splitContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(AvailableVoucher.class)) {
            AvailableVoucher availableVoucherObj = (AvailableVoucher) obj;
            AvailableVoucher rlmObj = com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.AvailableVoucherColumnInfo) realm.getSchema().getColumnInfo(AvailableVoucher.class), availableVoucherObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(AvailableVouchersWrapper.class)) {
            AvailableVouchersWrapper availableVouchersWrapperObj = (AvailableVouchersWrapper) obj;
            AvailableVouchersWrapper rlmObj = com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.AvailableVouchersWrapperColumnInfo) realm.getSchema().getColumnInfo(AvailableVouchersWrapper.class), availableVouchersWrapperObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Currency.class)) {
            Currency currencyObj = (Currency) obj;
            Currency rlmObj = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), currencyObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(MealTypesContainer.class)) {
            MealTypesContainer mealTypesContainerObj = (MealTypesContainer) obj;
            MealTypesContainer rlmObj = com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.MealTypesContainerColumnInfo) realm.getSchema().getColumnInfo(MealTypesContainer.class), mealTypesContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(MealType.class)) {
            MealType mealTypeObj = (MealType) obj;
            MealType rlmObj = com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.MealTypeColumnInfo) realm.getSchema().getColumnInfo(MealType.class), mealTypeObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Ingredient.class)) {
            Ingredient ingredientObj = (Ingredient) obj;
            Ingredient rlmObj = com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.IngredientColumnInfo) realm.getSchema().getColumnInfo(Ingredient.class), ingredientObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Product.class)) {
            Product productObj = (Product) obj;
            Product rlmObj = com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), productObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(ProductsContainer.class)) {
            ProductsContainer productsContainerObj = (ProductsContainer) obj;
            ProductsContainer rlmObj = com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.ProductsContainerColumnInfo) realm.getSchema().getColumnInfo(ProductsContainer.class), productsContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(ServeOption.class)) {
            ServeOption serveOptionObj = (ServeOption) obj;
            ServeOption rlmObj = com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.ServeOptionColumnInfo) realm.getSchema().getColumnInfo(ServeOption.class), serveOptionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(AssignedObject.class)) {
            AssignedObject assignedObjectObj = (AssignedObject) obj;
            AssignedObject rlmObj = com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.AssignedObjectColumnInfo) realm.getSchema().getColumnInfo(AssignedObject.class), assignedObjectObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Message.class)) {
            Message messageObj = (Message) obj;
            Message rlmObj = com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), messageObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(MessagesWrapper.class)) {
            MessagesWrapper messagesWrapperObj = (MessagesWrapper) obj;
            MessagesWrapper rlmObj = com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.MessagesWrapperColumnInfo) realm.getSchema().getColumnInfo(MessagesWrapper.class), messagesWrapperObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(DfRecipient.class)) {
            DfRecipient dfRecipientObj = (DfRecipient) obj;
            DfRecipient rlmObj = com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.DfRecipientColumnInfo) realm.getSchema().getColumnInfo(DfRecipient.class), dfRecipientObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(SyncStatus.class)) {
            SyncStatus syncStatusObj = (SyncStatus) obj;
            SyncStatus rlmObj = com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.SyncStatusColumnInfo) realm.getSchema().getColumnInfo(SyncStatus.class), syncStatusObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(EditGuestAmountContainer.class)) {
            EditGuestAmountContainer editGuestAmountContainerObj = (EditGuestAmountContainer) obj;
            EditGuestAmountContainer rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.EditGuestAmountContainerColumnInfo) realm.getSchema().getColumnInfo(EditGuestAmountContainer.class), editGuestAmountContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(VoucherPosition.class)) {
            VoucherPosition voucherPositionObj = (VoucherPosition) obj;
            VoucherPosition rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class), voucherPositionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(EditVoucherNameContainer.class)) {
            EditVoucherNameContainer editVoucherNameContainerObj = (EditVoucherNameContainer) obj;
            EditVoucherNameContainer rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.EditVoucherNameContainerColumnInfo) realm.getSchema().getColumnInfo(EditVoucherNameContainer.class), editVoucherNameContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(VoucherDetails.class)) {
            VoucherDetails voucherDetailsObj = (VoucherDetails) obj;
            VoucherDetails rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.VoucherDetailsColumnInfo) realm.getSchema().getColumnInfo(VoucherDetails.class), voucherDetailsObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(AssignReservationContainer.class)) {
            AssignReservationContainer assignReservationContainerObj = (AssignReservationContainer) obj;
            AssignReservationContainer rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.AssignReservationContainerColumnInfo) realm.getSchema().getColumnInfo(AssignReservationContainer.class), assignReservationContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(SendPositionsContainer.class)) {
            SendPositionsContainer sendPositionsContainerObj = (SendPositionsContainer) obj;
            SendPositionsContainer rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.SendPositionsContainerColumnInfo) realm.getSchema().getColumnInfo(SendPositionsContainer.class), sendPositionsContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(ProfileDetails.class)) {
            ProfileDetails profileDetailsObj = (ProfileDetails) obj;
            ProfileDetails rlmObj = com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.ProfileDetailsColumnInfo) realm.getSchema().getColumnInfo(ProfileDetails.class), profileDetailsObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(VoucherTip.class)) {
            VoucherTip voucherTipObj = (VoucherTip) obj;
            VoucherTip rlmObj = com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.VoucherTipColumnInfo) realm.getSchema().getColumnInfo(VoucherTip.class), voucherTipObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(PaymentAction.class)) {
            PaymentAction paymentActionObj = (PaymentAction) obj;
            PaymentAction rlmObj = com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.PaymentActionColumnInfo) realm.getSchema().getColumnInfo(PaymentAction.class), paymentActionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Tip.class)) {
            Tip tipObj = (Tip) obj;
            Tip rlmObj = com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.TipColumnInfo) realm.getSchema().getColumnInfo(Tip.class), tipObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(PaymentStatus.class)) {
            PaymentStatus paymentStatusObj = (PaymentStatus) obj;
            PaymentStatus rlmObj = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.PaymentStatusColumnInfo) realm.getSchema().getColumnInfo(PaymentStatus.class), paymentStatusObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Guest.class)) {
            Guest guestObj = (Guest) obj;
            Guest rlmObj = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class), guestObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Owner.class)) {
            Owner ownerObj = (Owner) obj;
            Owner rlmObj = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.OwnerColumnInfo) realm.getSchema().getColumnInfo(Owner.class), ownerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(VouchersWrapper.class)) {
            VouchersWrapper vouchersWrapperObj = (VouchersWrapper) obj;
            VouchersWrapper rlmObj = com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.VouchersWrapperColumnInfo) realm.getSchema().getColumnInfo(VouchersWrapper.class), vouchersWrapperObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Table.class)) {
            Table tableObj = (Table) obj;
            Table rlmObj = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.TableColumnInfo) realm.getSchema().getColumnInfo(Table.class), tableObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Meal.class)) {
            Meal mealObj = (Meal) obj;
            Meal rlmObj = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.MealColumnInfo) realm.getSchema().getColumnInfo(Meal.class), mealObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Voucher.class)) {
            Voucher voucherObj = (Voucher) obj;
            Voucher rlmObj = com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.VoucherColumnInfo) realm.getSchema().getColumnInfo(Voucher.class), voucherObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Reservation.class)) {
            Reservation reservationObj = (Reservation) obj;
            Reservation rlmObj = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class), reservationObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(CancelPositionContainer.class)) {
            CancelPositionContainer cancelPositionContainerObj = (CancelPositionContainer) obj;
            CancelPositionContainer rlmObj = com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.CancelPositionContainerColumnInfo) realm.getSchema().getColumnInfo(CancelPositionContainer.class), cancelPositionContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(CancellationReasons.class)) {
            CancellationReasons cancellationReasonsObj = (CancellationReasons) obj;
            CancellationReasons rlmObj = com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.CancellationReasonsColumnInfo) realm.getSchema().getColumnInfo(CancellationReasons.class), cancellationReasonsObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Waiter.class)) {
            Waiter waiterObj = (Waiter) obj;
            Waiter rlmObj = com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.WaiterColumnInfo) realm.getSchema().getColumnInfo(Waiter.class), waiterObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Category.class)) {
            Category categoryObj = (Category) obj;
            Category rlmObj = com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), categoryObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(GiftVoucher.class)) {
            GiftVoucher giftVoucherObj = (GiftVoucher) obj;
            GiftVoucher rlmObj = com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.GiftVoucherColumnInfo) realm.getSchema().getColumnInfo(GiftVoucher.class), giftVoucherObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(AssignAction.class)) {
            AssignAction assignActionObj = (AssignAction) obj;
            AssignAction rlmObj = com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.AssignActionColumnInfo) realm.getSchema().getColumnInfo(AssignAction.class), assignActionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Room.class)) {
            Room roomObj = (Room) obj;
            Room rlmObj = com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.RoomColumnInfo) realm.getSchema().getColumnInfo(Room.class), roomObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else {
            // An object whose resolved class is not one of the 48 models ends here, and no proxy
            // has been called, so nothing has been copied.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its proxy's insert and returns nothing. The caller's cache map is
     * passed on as is, so whatever the proxy records there stays available to the caller and to
     * later calls that reuse the same map. Unlike copyOrUpdate, there is no column-info lookup
     * here. A null object throws NullPointerException at getClass().
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

        // Each branch casts object to the class it just matched. The cast cannot fail, because
        // object's class is that model or a proxy subclass of it.
        if (clazz.equals(ConversationWrapper.class)) {
            com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insert(realm, (ConversationWrapper) object, cache);
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insert(realm, (TotalPositionsWrapper) object, cache);
        } else if (clazz.equals(VoucherBase.class)) {
            com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insert(realm, (VoucherBase) object, cache);
        } else if (clazz.equals(OrderPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insert(realm, (OrderPosition) object, cache);
        } else if (clazz.equals(MealsContainer.class)) {
            com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insert(realm, (MealsContainer) object, cache);
        } else if (clazz.equals(Order.class)) {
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
            // Example: for a managed VoucherTip, getClass() is its proxy, instanceof
            // RealmObjectProxy is true, and getSuperclass() gives VoucherTip. The chain then
            // reaches this branch after 30 failed tests.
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
            com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(GiftVoucher.class)) {
            com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insert(realm, (GiftVoucher) object, cache);
        } else if (clazz.equals(AssignAction.class)) {
            com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insert(realm, (AssignAction) object, cache);
        } else if (clazz.equals(Room.class)) {
            com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insert(realm, (Room) object, cache);
        } else {
            // An unmatched class throws before any proxy is called, so the cache is left exactly
            // as the caller passed it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection, using the first element's class to choose one proxy for all
     * elements. The first element goes through the proxy's single-object insert. The rest go
     * through its iterator overload, which receives this same iterator already advanced past the
     * first element, so no element is written twice. One cache map, created here, is shared by
     * both calls.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and handed on later, so its position carries over from this
        // method into the proxy's bulk insert.
        Iterator<? extends RealmModel> iter = objects.iterator();
        // The cache is presized to the element count, for example room for 10 entries when 10
        // objects are passed. It is allocated even for an empty collection, which then returns
        // just below.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and never reaches getMissingProxyClassException,
        // whatever its declared element type.
        if (!iter.hasNext()) {
            return;
        }
        // Only this first element's class is examined; later elements are never compared with it
        // in this method. A null first element makes getClass() below throw NullPointerException,
        // since instanceof is false for null.
        RealmModel object = iter.next();
        // A raw Class is used rather than a parameterized one. It is only compared with equals, so
        // the missing type argument changes nothing at run time.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The first chain writes element one on its own and also acts as the class check, because
        // an unlisted class throws here before the iterator is handed to any proxy.
        if (clazz.equals(ConversationWrapper.class)) {
            com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insert(realm, (ConversationWrapper) object, cache);
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insert(realm, (TotalPositionsWrapper) object, cache);
        } else if (clazz.equals(VoucherBase.class)) {
            com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insert(realm, (VoucherBase) object, cache);
        } else if (clazz.equals(OrderPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insert(realm, (OrderPosition) object, cache);
        } else if (clazz.equals(MealsContainer.class)) {
            com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insert(realm, (MealsContainer) object, cache);
        } else if (clazz.equals(Order.class)) {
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
            // Example: for a list of three Guest objects, this branch writes the first.
            // iter.hasNext() is then true, and the Guest branch of the second chain receives the
            // iterator positioned at the second Guest, so the proxy writes the remaining two.
            com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insert(realm, (Guest) object, cache);
        } else if (clazz.equals(Owner.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insert(realm, (Owner) object, cache);
        } else if (clazz.equals(VouchersWrapper.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insert(realm, (VouchersWrapper) object, cache);
        } else if (clazz.equals(Table.class)) {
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
            com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(GiftVoucher.class)) {
            com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insert(realm, (GiftVoucher) object, cache);
        } else if (clazz.equals(AssignAction.class)) {
            com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insert(realm, (AssignAction) object, cache);
        } else if (clazz.equals(Room.class)) {
            com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insert(realm, (Room) object, cache);
        } else {
            // Thrown before anything has been written, since the first element is the only one
            // examined so far.
            throw getMissingProxyClassException(clazz);
        }
        // A one-element collection ends here after the single insert; the second chain runs only
        // when at least two elements exist.
        if (!iter.hasNext()) {
            return;
        }
        // The second chain repeats the first chain's comparisons on the same clazz, so it picks
        // the same proxy. It passes the iterator rather than an element, leaving the proxy to read
        // every remaining element itself.
        if (clazz.equals(ConversationWrapper.class)) {
            // Every element after the first is passed to this proxy whatever its class, because
            // this method does not check later elements.
            com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(VoucherBase.class)) {
            com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(OrderPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(MealsContainer.class)) {
            com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Order.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(TotalPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(OrdersWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(SplitContainer.class)) {
            com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(AvailableVoucher.class)) {
            com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(AvailableVouchersWrapper.class)) {
            com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Currency.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(MealTypesContainer.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(MealType.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Ingredient.class)) {
            com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Product.class)) {
            com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(ProductsContainer.class)) {
            com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(ServeOption.class)) {
            com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(AssignedObject.class)) {
            com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Message.class)) {
            com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(MessagesWrapper.class)) {
            com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(DfRecipient.class)) {
            com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(SyncStatus.class)) {
            com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(EditGuestAmountContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(VoucherPosition.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(EditVoucherNameContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(VoucherDetails.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(AssignReservationContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(SendPositionsContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(ProfileDetails.class)) {
            com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(VoucherTip.class)) {
            com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(PaymentAction.class)) {
            com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Tip.class)) {
            com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(PaymentStatus.class)) {
            com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Guest.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Owner.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(VouchersWrapper.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Table.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Meal.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Voucher.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Reservation.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(CancelPositionContainer.class)) {
            com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(CancellationReasons.class)) {
            com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Waiter.class)) {
            com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Category.class)) {
            com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(GiftVoucher.class)) {
            com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(AssignAction.class)) {
            com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Room.class)) {
            com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insert(realm, iter, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Single-object counterpart of insert that calls each proxy's insertOrUpdate instead. Routing,
     * casts and cache handling match the insert overload, and a null object again fails at
     * getClass() with NullPointerException.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The conditional picks the superclass for a proxy and the object's own class otherwise.
        // The cast to Class<? extends RealmModel> only sets the static type and performs no check
        // at run time.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // The spaces before the argument list are layout only; Java allows whitespace between
            // a method name and its parentheses, so the call is an ordinary static call.
            com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insertOrUpdate                      (realm, (com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insertOrUpdate                      (realm, (com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insertOrUpdate                                  (realm, (com.norbenor.gastrokasse.data.orders.model.VoucherBase) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insertOrUpdate                                (realm, (com.norbenor.gastrokasse.data.orders.model.OrderPosition) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
            com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insertOrUpdate                                (realm, (com.norbenor.gastrokasse.data.orders.model.MealsContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insertOrUpdate                                        (realm, (com.norbenor.gastrokasse.data.orders.model.Order) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insertOrUpdate                                (realm, (com.norbenor.gastrokasse.data.orders.model.TotalPosition) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insertOrUpdate                                (realm, (com.norbenor.gastrokasse.data.orders.model.OrdersWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
            com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insertOrUpdate                            (realm, (com.norbenor.gastrokasse.data.splittable.model.SplitContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
            com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insertOrUpdate                          (realm, (com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
            com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insertOrUpdate                  (realm, (com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insertOrUpdate                                  (realm, (com.norbenor.gastrokasse.data.mealtypes.model.Currency) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insertOrUpdate                         (realm, (com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insertOrUpdate                                  (realm, (com.norbenor.gastrokasse.data.mealtypes.model.MealType) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
            com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insertOrUpdate                                 (realm, (com.norbenor.gastrokasse.data.products.model.Ingredient) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
            com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insertOrUpdate                                    (realm, (com.norbenor.gastrokasse.data.products.model.Product) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
            com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insertOrUpdate                           (realm, (com.norbenor.gastrokasse.data.products.model.ProductsContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
            com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insertOrUpdate                                (realm, (com.norbenor.gastrokasse.data.products.model.ServeOption) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
            com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insertOrUpdate                              (realm, (com.norbenor.gastrokasse.data.messages.model.AssignedObject) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
            com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insertOrUpdate                                    (realm, (com.norbenor.gastrokasse.data.messages.model.Message) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
            com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insertOrUpdate                             (realm, (com.norbenor.gastrokasse.data.messages.model.MessagesWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
            com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insertOrUpdate                                 (realm, (com.norbenor.gastrokasse.data.messages.model.DfRecipient) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
            com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insertOrUpdate                                      (realm, (com.norbenor.gastrokasse.data.syncstatus.SyncStatus) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insertOrUpdate                 (realm, (com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate                          (realm, (com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insertOrUpdate                 (realm, (com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insertOrUpdate                           (realm, (com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insertOrUpdate               (realm, (com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insertOrUpdate                   (realm, (com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
            com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insertOrUpdate                        (realm, (com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
            com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insertOrUpdate                                  (realm, (com.norbenor.gastrokasse.data.payment.model.VoucherTip) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
            com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insertOrUpdate                               (realm, (com.norbenor.gastrokasse.data.payment.model.PaymentAction) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
            com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insertOrUpdate                                          (realm, (com.norbenor.gastrokasse.data.payment.model.Tip) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
            com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insertOrUpdate                               (realm, (com.norbenor.gastrokasse.data.payment.model.PaymentStatus) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insertOrUpdate                                       (realm, (com.norbenor.gastrokasse.data.vouchers.model.Guest) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insertOrUpdate                                       (realm, (com.norbenor.gastrokasse.data.vouchers.model.Owner) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insertOrUpdate                             (realm, (com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insertOrUpdate                                       (realm, (com.norbenor.gastrokasse.data.vouchers.model.Table) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate                                        (realm, (com.norbenor.gastrokasse.data.vouchers.model.Meal) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insertOrUpdate                                     (realm, (com.norbenor.gastrokasse.data.vouchers.model.Voucher) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insertOrUpdate                                 (realm, (com.norbenor.gastrokasse.data.vouchers.model.Reservation) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
            com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insertOrUpdate                       (realm, (com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
            com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insertOrUpdate                                (realm, (com.norbenor.gastrokasse.data.cancel.CancellationReasons) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
            com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insertOrUpdate                                       (realm, (com.norbenor.gastrokasse.data.waiters.model.Waiter) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
            com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insertOrUpdate                                 (realm, (com.norbenor.gastrokasse.data.categories.model.Category) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
            com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insertOrUpdate                             (realm, (com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
            com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insertOrUpdate                                    (realm, (com.norbenor.gastrokasse.vouchers.assign.AssignAction) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
            com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insertOrUpdate                                                (realm, (com.norbenor.gastrokasse.rooms.model.Room) object, cache);
        } else {
            // An unlisted class ends here without touching the caller's cache.
            throw getMissingProxyClassException(clazz);
        }
    }

  /*
   * Bulk insert-or-update dispatch: finds the proxy for the model type of the first
   * element in the collection and hands the whole collection to that proxy.
   */
  @Override
  @SuppressWarnings("cast")
  public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
    // This iterator yields the first element here and is later handed to the proxy, so the proxy
    // continues from element two.
    Iterator<? extends RealmModel> iterator = objects.iterator();
    // object starts as null and is assigned only inside the if below, so an empty collection never
    // reads it.
    RealmModel object = null;
    // Presized to the collection size and allocated even when the collection is empty. Unlike bulk
    // insert there is no early return: an empty collection skips the whole if block, and the
    // method ends with nothing written.
    Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
    if (iterator.hasNext()) {
      //  access the first element to figure out the clazz for the routing below
      object = iterator.next();
      // This cast is correct because object is either
      // generated by RealmProxy or the original type extending directly from RealmObject
      @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

      // As in bulk insert, this first chain both writes element one and rejects an unlisted class
      // before the remaining elements are touched.
      if (clazz.equals(ConversationWrapper.class)) {
        com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insertOrUpdate(realm, (ConversationWrapper) object, cache);
      } else if (clazz.equals(TotalPositionsWrapper.class)) {
        com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insertOrUpdate(realm, (TotalPositionsWrapper) object, cache);
      } else if (clazz.equals(VoucherBase.class)) {
        com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insertOrUpdate(realm, (VoucherBase) object, cache);
      } else if (clazz.equals(OrderPosition.class)) {
        com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insertOrUpdate(realm, (OrderPosition) object, cache);
      } else if (clazz.equals(MealsContainer.class)) {
        com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insertOrUpdate(realm, (MealsContainer) object, cache);
      } else if (clazz.equals(Order.class)) {
        com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insertOrUpdate(realm, (Order) object, cache);
      } else if (clazz.equals(TotalPosition.class)) {
        com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insertOrUpdate(realm, (TotalPosition) object, cache);
      } else if (clazz.equals(OrdersWrapper.class)) {
        com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insertOrUpdate(realm, (OrdersWrapper) object, cache);
      } else if (clazz.equals(SplitContainer.class)) {
        com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insertOrUpdate(realm, (SplitContainer) object, cache);
      } else if (clazz.equals(AvailableVoucher.class)) {
        com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insertOrUpdate(realm, (AvailableVoucher) object, cache);
      } else if (clazz.equals(AvailableVouchersWrapper.class)) {
        com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insertOrUpdate(realm, (AvailableVouchersWrapper) object, cache);
      } else if (clazz.equals(Currency.class)) {
        com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insertOrUpdate(realm, (Currency) object, cache);
      } else if (clazz.equals(MealTypesContainer.class)) {
        com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insertOrUpdate(realm, (MealTypesContainer) object, cache);
      } else if (clazz.equals(MealType.class)) {
        com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insertOrUpdate(realm, (MealType) object, cache);
      } else if (clazz.equals(Ingredient.class)) {
        com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insertOrUpdate(realm, (Ingredient) object, cache);
      } else if (clazz.equals(Product.class)) {
        // For a collection whose first element is a managed Product, the proxy's superclass is
        // Product and this 16th test passes. ProductsContainer, tested next, is a separate class
        // and is not matched by a Product.
        com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insertOrUpdate(realm, (Product) object, cache);
      } else if (clazz.equals(ProductsContainer.class)) {
        com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insertOrUpdate(realm, (ProductsContainer) object, cache);
      } else if (clazz.equals(ServeOption.class)) {
        com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insertOrUpdate(realm, (ServeOption) object, cache);
      } else if (clazz.equals(AssignedObject.class)) {
        com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insertOrUpdate(realm, (AssignedObject) object, cache);
      } else if (clazz.equals(Message.class)) {
        com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insertOrUpdate(realm, (Message) object, cache);
      } else if (clazz.equals(MessagesWrapper.class)) {
        com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insertOrUpdate(realm, (MessagesWrapper) object, cache);
      } else if (clazz.equals(DfRecipient.class)) {
        com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insertOrUpdate(realm, (DfRecipient) object, cache);
      } else if (clazz.equals(SyncStatus.class)) {
        com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insertOrUpdate(realm, (SyncStatus) object, cache);
      } else if (clazz.equals(EditGuestAmountContainer.class)) {
        com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insertOrUpdate(realm, (EditGuestAmountContainer) object, cache);
      } else if (clazz.equals(VoucherPosition.class)) {
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, (VoucherPosition) object, cache);
      } else if (clazz.equals(EditVoucherNameContainer.class)) {
        com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insertOrUpdate(realm, (EditVoucherNameContainer) object, cache);
      } else if (clazz.equals(VoucherDetails.class)) {
        com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insertOrUpdate(realm, (VoucherDetails) object, cache);
      } else if (clazz.equals(AssignReservationContainer.class)) {
        com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insertOrUpdate(realm, (AssignReservationContainer) object, cache);
      } else if (clazz.equals(SendPositionsContainer.class)) {
        com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insertOrUpdate(realm, (SendPositionsContainer) object, cache);
      } else if (clazz.equals(ProfileDetails.class)) {
        com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insertOrUpdate(realm, (ProfileDetails) object, cache);
      } else if (clazz.equals(VoucherTip.class)) {
        com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insertOrUpdate(realm, (VoucherTip) object, cache);
      } else if (clazz.equals(PaymentAction.class)) {
        com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insertOrUpdate(realm, (PaymentAction) object, cache);
      } else if (clazz.equals(Tip.class)) {
        com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insertOrUpdate(realm, (Tip) object, cache);
      } else if (clazz.equals(PaymentStatus.class)) {
        com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insertOrUpdate(realm, (PaymentStatus) object, cache);
      } else if (clazz.equals(Guest.class)) {
        com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insertOrUpdate(realm, (Guest) object, cache);
      } else if (clazz.equals(Owner.class)) {
        com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insertOrUpdate(realm, (Owner) object, cache);
      } else if (clazz.equals(VouchersWrapper.class)) {
        com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insertOrUpdate(realm, (VouchersWrapper) object, cache);
      } else if (clazz.equals(Table.class)) {
        com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insertOrUpdate(realm, (Table) object, cache);
      } else if (clazz.equals(Meal.class)) {
        com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, (Meal) object, cache);
      } else if (clazz.equals(Voucher.class)) {
        com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insertOrUpdate(realm, (Voucher) object, cache);
      } else if (clazz.equals(Reservation.class)) {
        com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insertOrUpdate(realm, (Reservation) object, cache);
      } else if (clazz.equals(CancelPositionContainer.class)) {
        com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insertOrUpdate(realm, (CancelPositionContainer) object, cache);
      } else if (clazz.equals(CancellationReasons.class)) {
        com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insertOrUpdate(realm, (CancellationReasons) object, cache);
      } else if (clazz.equals(Waiter.class)) {
        com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insertOrUpdate(realm, (Waiter) object, cache);
      } else if (clazz.equals(Category.class)) {
        com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
      } else if (clazz.equals(GiftVoucher.class)) {
        com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insertOrUpdate(realm, (GiftVoucher) object, cache);
      } else if (clazz.equals(AssignAction.class)) {
        com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insertOrUpdate(realm, (AssignAction) object, cache);
      } else if (clazz.equals(Room.class)) {
        com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insertOrUpdate(realm, (Room) object, cache);
      } else {
        // Thrown with nothing written, because no proxy has been called yet.
        throw getMissingProxyClassException(clazz);
      }
      // Skipped for a single-element collection, which is then complete after the call above.
      if (iterator.hasNext()) {
        // The same comparisons on the same clazz as the chain above, now passing the iterator.
        // Every remaining element goes to this one proxy, whatever its own class.
        if (clazz.equals(ConversationWrapper.class)) {
          com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
          com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(VoucherBase.class)) {
          com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(OrderPosition.class)) {
          com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MealsContainer.class)) {
          com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Order.class)) {
          com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(TotalPosition.class)) {
          com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(OrdersWrapper.class)) {
          com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SplitContainer.class)) {
          com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(AvailableVoucher.class)) {
          com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(AvailableVouchersWrapper.class)) {
          com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Currency.class)) {
          com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MealTypesContainer.class)) {
          com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MealType.class)) {
          com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Ingredient.class)) {
          com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Product.class)) {
          com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ProductsContainer.class)) {
          com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ServeOption.class)) {
          com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(AssignedObject.class)) {
          com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Message.class)) {
          com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(MessagesWrapper.class)) {
          com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(DfRecipient.class)) {
          com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SyncStatus.class)) {
          com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(EditGuestAmountContainer.class)) {
          com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(VoucherPosition.class)) {
          com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(EditVoucherNameContainer.class)) {
          com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(VoucherDetails.class)) {
          com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(AssignReservationContainer.class)) {
          com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(SendPositionsContainer.class)) {
          com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(ProfileDetails.class)) {
          com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(VoucherTip.class)) {
          com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(PaymentAction.class)) {
          com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Tip.class)) {
          com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(PaymentStatus.class)) {
          com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Guest.class)) {
          com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Owner.class)) {
          com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(VouchersWrapper.class)) {
          com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Table.class)) {
          com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Meal.class)) {
          com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Voucher.class)) {
          com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Reservation.class)) {
          com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CancelPositionContainer.class)) {
          com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(CancellationReasons.class)) {
          com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Waiter.class)) {
          com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Category.class)) {
          com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(GiftVoucher.class)) {
          com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(AssignAction.class)) {
          com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else if (clazz.equals(Room.class)) {
          com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insertOrUpdate(realm, iterator, cache);
        } else {
          throw getMissingProxyClassException(clazz);
        }
      }
    }
  }

    /**
     * Creates or updates one object of the given class from a parsed JSON object by delegating to
     * the proxy, with the update flag forwarded unchanged. The target class comes from the
     * argument, not from the JSON content, and must be the exact model class. A JSONException from
     * the proxy propagates to the caller, since nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before any proxy is reached, so a class that checkClass rejects never has its JSON
        // read.
        checkClass(clazz);
        // The fully qualified literals here refer to the same classes as the imported names used
        // elsewhere, so this chain matches the same 48 classes in the same order.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // The (E) cast and clazz.cast together turn the proxy's model-typed result into E;
            // clazz.cast is the one that checks at run time.
            return (E) clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
            // Message is the 20th test. MessagesWrapper is a separate class tested next, so JSON
            // meant for the wrapper must come with MessagesWrapper.class to reach that proxy.
            return (E) clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown for an unlisted class before json is read by any proxy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of createOrUpdateUsingJsonObject: the proxy reads the object's fields
     * from reader, and any IOException from that read propagates. Unlike the JSONObject variant,
     * this path takes no update parameter. Where reader is left after the call depends on the
     * proxy, which matters to a caller reading more values from the same stream.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass and the whole chain run before any proxy touches reader, so an unmatched
        // class throws with the stream still at its starting position.
        checkClass(clazz);

        if (clazz.equals(ConversationWrapper.class)) {
            // clazz.cast alone suffices here, because clazz is Class<E> and its cast already
            // returns E.
            return clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherBase.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MealsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Order.class)) {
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
            return clazz.cast(com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EditGuestAmountContainer.class)) {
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
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Owner.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Table.class)) {
            // Table.class here is the application model imported at the top, so this branch reads
            // the JSON stream through that model's proxy.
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
            return clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached before reader is read, leaving the stream position unchanged.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a detached copy of a managed object through the proxy's createDetachedCopy, passing
     * maxDepth and the caller's CacheData map unchanged. The current depth is given as 0 for this
     * root object, so the proxy receives depths counted from the object passed in.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are proxy subclasses, so the model class is the superclass
        Class clazz = realmObject.getClass().getSuperclass();

        // Unlike copyOrUpdate, no instanceof test comes before getSuperclass(), so the lookup
        // assumes realmObject is a proxy. For an instance of the plain model class, the model's
        // own parent type is compared instead of the model. A null realmObject throws
        // NullPointerException.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // The literal 0 is the starting depth for the root object. Deeper levels are handled
            // inside the proxy, which receives both depth values and the same cache.
            return (E) clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.VoucherBase) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.OrderPosition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.MealsContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.Order) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.TotalPosition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.OrdersWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.splittable.model.SplitContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.mealtypes.model.Currency) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.mealtypes.model.MealType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.products.model.Ingredient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.products.model.Product) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.products.model.ProductsContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.products.model.ServeOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.messages.model.AssignedObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.messages.model.Message) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.messages.model.MessagesWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.messages.model.DfRecipient) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.syncstatus.SyncStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.payment.model.VoucherTip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.payment.model.PaymentAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.payment.model.Tip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.payment.model.PaymentStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Guest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Owner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Table) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Meal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
            // Voucher is the 40th test. VoucherBase, VoucherTip, VoucherPosition, VoucherDetails
            // and VouchersWrapper are separate classes, so only an object whose resolved class is
            // exactly Voucher lands here.
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Voucher) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.vouchers.model.Reservation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.cancel.CancellationReasons) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.waiters.model.Waiter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.categories.model.Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.vouchers.assign.AssignAction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.rooms.model.Room) realmObject, 0, maxDepth, cache));
        } else {
            // An object whose superclass is none of the 48 models ends here, including an
            // unmanaged instance whose parent type is not one of them.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true to the base mediator; no field or argument is consulted, so every
     * call gives the same answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
