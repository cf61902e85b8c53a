package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator of the default Realm module: dispatches operations on model objects
 * to the generated proxy class that matches the model's class.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a standalone copy of a managed object by handing it to the generated proxy of its
     * model class. The unchecked cast to E is acceptable because each branch returns an instance
     * of the class whose proxy produced it. Whatever the proxy returns for maxDepth and the cache
     * is passed back without further checks here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects are proxy subclasses, so the model class is the superclass
        Class clazz = realmObject.getClass().getSuperclass();

        // Matching uses Class.equals, not instanceof, so only the exact class taken from
        // getSuperclass matches. The order of the branches therefore does not change which one
        // runs, and a class that extends a listed model does not fall into its parent's branch.
        // Every model class in this module needs its own branch, or its objects reach the
        // exception at the end.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // The 0 is the starting depth for the root object. maxDepth and the cache go to the
            // proxy unchanged, so nested objects reached during the copy share the same cache map
            // the caller supplied. Class.cast checks the result against the model class at runtime
            // and passes a null result through as null.
            return (E) clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            // VoucherBase is matched only as its exact class. An object whose superclass is the
            // Voucher model reaches the Voucher branch further down, never this one.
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
            // This is reached when the superclass of the object's runtime class is none of the
            // listed models, for example an object whose class is itself a model rather than a
            // proxy of one. The helper only builds the exception, and throwing it here means an
            // unknown class never produces a null copy.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The result is a constant and does not depend on any state or argument of this mediator.
     */
    @Override
    public boolean transformerApplied() {
        // Always true, whatever objects or classes are involved.
        return true;
    }
}
