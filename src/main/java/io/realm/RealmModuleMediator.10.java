package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The model classes dispatched below make up this module's schema. Every model needs its own
 * branch here, or detaching it ends in the exception at the bottom.
 */
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns an unmanaged copy of a managed object, following links up to maxDepth levels, by
     * dispatching on the model class to the matching generated proxy. realmObject must be a proxy
     * instance, because the model type is read from its superclass; passing a plain model object
     * skips the branch for its own class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Generated proxies extend the model class, so the superclass names the model type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Matching uses equals, not isAssignableFrom, so only the exact model class hits a branch.
        // A subclass of a listed model does not fall into its parent's branch. Since each class
        // appears once, branch order carries no meaning, and a new model can go anywhere before
        // the throw.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // The literal 0 is the depth of the root object, and maxDepth bounds how many link
            // levels below it are copied. The cache is passed through unchanged, so an object
            // reached more than once during one copy resolves to the same detached instance.
            // clazz.cast is a checked cast: a proxy returning the wrong type fails here with
            // ClassCastException, not later at the caller.
            return clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper) realmObject, 0, maxDepth, cache));
        }
        // Each proxy class name is the model's fully qualified name with dots replaced by
        // underscores, plus "RealmProxy". Renaming or moving a model therefore changes both the
        // class literal and the proxy reference in its branch.
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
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
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.cancel.CancellationReasons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.waiters.model.Waiter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.data.categories.model.Category) realmObject, 0, maxDepth, cache));
        }
        // Models from the giftvoucherdialog, vouchers.assign and rooms packages are dispatched the
        // same way as those under data. The package a model lives in has no effect on the lookup.
        if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.vouchers.assign.AssignAction) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
            return clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createDetachedCopy((com.norbenor.gastrokasse.rooms.model.Room) realmObject, 0, maxDepth, cache));
        }
        // Reached for any class this module does not list, including a model added without a
        // matching branch. The base class builds the exception from clazz, so the message names
        // the unmatched type.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Always reports true. Realm reads this flag to confirm that the model classes went through
     * its bytecode transformer, and treats false as a build setup error.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
