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
 * Marks this mediator as the module that covers the model classes listed below. It dispatches per
 * class to the matching proxy's schema and column factories.
 */
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {
    /**
     * The model classes handled by this module. Every class listed here must also have an entry in
     * getExpectedObjectSchemaInfoMap and a branch in createColumnInfo. A class added to only one
     * of the three is known to the module but fails when its schema or columns are requested.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // Capacity 48 matches the 48 classes added below. HashSet rounds it up to a table of 64,
        // and at load factor 0.75 the resize threshold is 64 × 0.75 = 48, so all 48 entries fit
        // without rehashing. A 49th class triggers one resize, which costs a little time but
        // changes no result.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(48);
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
        // Wrapped as unmodifiable so callers reading the set cannot add or remove model classes
        // after class initialisation. Insertion order is irrelevant because HashSet keeps none.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new mutable map is built on every call, so a caller that changes it does not affect
        // later calls. The capacity of 48 fits the 48 entries without a resize, as with the set
        // above.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(48);
        // Each proxy class name is the model's fully qualified name with dots replaced by
        // underscores, plus "RealmProxy". For example,
        // com.norbenor.gastrokasse.data.cancel.CancellationReasons maps to
        // com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy. Moving or renaming a
        // model class changes the proxy name used here and in createColumnInfo.
        infoMap.put(ConversationWrapper.class, com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TotalPositionsWrapper.class, com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VoucherBase.class, com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderPosition.class, com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MealsContainer.class, com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Order.class, com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TotalPosition.class, com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrdersWrapper.class, com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SplitContainer.class, com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AvailableVoucher.class, com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AvailableVouchersWrapper.class, com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Currency.class, com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MealTypesContainer.class, com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MealType.class, com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Ingredient.class, com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Product.class, com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductsContainer.class, com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ServeOption.class, com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssignedObject.class, com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Message.class, com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MessagesWrapper.class, com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DfRecipient.class, com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.getExpectedObjectSchemaInfo());
        // SyncStatus and CancellationReasons, further down, sit outside a model package, so their
        // proxy names have no "model" segment. Keep them matched to the actual package, not to the
        // pattern of their neighbours.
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
        infoMap.put(Tip.class, com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentStatus.class, com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Guest.class, com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Owner.class, com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VouchersWrapper.class, com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Table.class, com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Meal.class, com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Voucher.class, com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Reservation.class, com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CancelPositionContainer.class, com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CancellationReasons.class, com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Waiter.class, com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GiftVoucher.class, com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AssignAction.class, com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Room.class, com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.getExpectedObjectSchemaInfo());
        // The key set should equal MODEL_CLASSES. A class in the set without an entry here has no
        // expected schema in this map.
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validates the argument through the base class before any comparison. Because of this,
        // the final else is reached only by a class that passes that check but has no branch
        // below.
        checkClass(clazz);

        // Branch order affects only how many comparisons run before a match. The classes are all
        // distinct, so reordering never changes which factory is chosen.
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
            return com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
