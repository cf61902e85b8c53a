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

/**
 * Mediator that maps each Realm model class to its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model class the schema knows about. A class must appear here, have a schema entry in
     * getExpectedObjectSchemaInfoMap and have a branch in createColumnInfo. If one of the three is
     * left out, the lists disagree and a lookup for that class falls through to the exception at
     * the end of createColumnInfo.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 48 matches the 48 classes added below. HashSet rounds it up to a table of 64,
        // and 64 × 0.75 gives a resize threshold of 48, so all entries fit without rehashing. A
        // 49th class would cause one resize, which costs time but does not change the result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(48);
        // Insertion order has no meaning here, because HashSet does not keep it. Callers iterating
        // MODEL_CLASSES must not depend on this order.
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
        // Wrapped so that callers holding the set cannot add or remove model classes after class
        // initialisation. Attempts to change it throw UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema, keyed by the same 48 classes as MODEL_CLASSES. A new map is
     * created on every call, so a caller changing the returned map does not affect later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as MODEL_CLASSES: a capacity of 48 gives a 64-slot table with a threshold of
        // 48, so the 48 puts below never trigger a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(48);
        // Each proxy name is the model's full package and class name with dots replaced by
        // underscores, plus RealmProxy. Moving a model to another package therefore changes which
        // proxy name has to appear here and in createColumnInfo.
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
        // SyncStatus sits directly in data.syncstatus, not in a model subpackage, so its proxy
        // name has no "model" segment.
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
        // CancellationReasons lives in data.cancel while CancelPositionContainer lives in
        // data.cancel.model. The two proxy names differ in that segment and must not be swapped.
        map.put(CancellationReasons.class, com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Waiter.class, com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Category.class, com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        // GiftVoucher, AssignAction and Room are outside the data package, and their proxy names
        // follow their own packages.
        map.put(GiftVoucher.class, com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssignAction.class, com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Room.class, com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.getExpectedObjectSchemaInfo());
        // Contains 48 entries when the class list and this method agree. No null key or value is
        // added here by the shown code.
        return map;
    }

    /**
     * Resolves the column layout for one model class against the given schema info. Only the exact
     * classes listed above are handled.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before the dispatch, so an argument that checkClass rejects never reaches the
        // equals chain.
        checkClass(clazz);

        // Matching uses equals on the exact class object. A subclass of a model, including a proxy
        // subclass, matches no branch and ends in the exception below. Callers must pass the model
        // class itself.
        if (clazz.equals(ConversationWrapper.class)) {
            return com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            // No two branches test the same class, so reordering them changes only how many
            // comparisons a lookup takes, not its result.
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
            // The proxy name uses data_cancel without "model", matching the package of
            // CancellationReasons. Copying the pattern from the neighbouring
            // CancelPositionContainer branch would name the wrong proxy.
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
            // Room is tested last, after 47 failed comparisons. Lookup cost grows with a class's
            // position in this chain.
            return com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class with no branch above, including classes that are in
            // MODEL_CLASSES but were never given a branch here. The exception is built by
            // getMissingProxyClassException and thrown, so this method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
