package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Every model class that insert can accept needs its own branch below. A model added to the schema
 * without a branch here ends in the exception on insert.
 */
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {

    // Method to insert objects
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of its proxy class, which extends the model class.
        // Stepping one level up the hierarchy yields the model class that the branches below test
        // for. Without this step, every managed object would miss all branches and reach the
        // exception. A null object fails the instanceof test, then throws NullPointerException
        // from getClass.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals, not isAssignableFrom, so only the exact model class hits a branch.
        // A plain subclass of a listed model falls through to the exception. Each class equals at
        // most one literal, so the order of the branches never changes which one runs.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // The cast cannot fail, because clazz equals the target class and the object is either
            // that class or its proxy. The realm and the cache are passed on unchanged. The cache
            // belongs to the caller, and this method neither reads nor clears it.
            com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.VoucherBase) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.OrderPosition) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
            com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.MealsContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.Order) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.TotalPosition) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.orders.model.OrdersWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
            com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.splittable.model.SplitContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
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
            com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.payment.model.VoucherTip) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
            com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.payment.model.PaymentAction) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
            com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.payment.model.Tip) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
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
            com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.vouchers.model.Meal) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.vouchers.model.Voucher) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.vouchers.model.Reservation) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
            com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
            com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.cancel.CancellationReasons) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
            com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.waiters.model.Waiter) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
            com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insert(realm, (com.norbenor.gastrokasse.data.categories.model.Category) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
            com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insert(realm, (com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
            com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insert(realm, (com.norbenor.gastrokasse.vouchers.assign.AssignAction) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
            // Each proxy name is the fully qualified model name with dots replaced by underscores
            // and RealmProxy appended. For example, com.norbenor.gastrokasse.rooms.model.Room becomes
            // com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.
            com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insert(realm, (com.norbenor.gastrokasse.rooms.model.Room) object, cache);
        } else {
            // Any class without a branch ends here. The method throws instead of returning, so an
            // unknown class never produces a silent no-op insert.
            throw getMissingProxyClassException(clazz);
        }
    }

}
