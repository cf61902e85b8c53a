package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks this mediator as the Realm module for the model classes it dispatches. Every model class
 * that JSON import must handle needs a branch below; any class without one reaches the exception
 * at the end.
 */
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates or updates one object of the given model class from a JSON object, inside the given
     * Realm. It only picks the proxy that matches clazz and passes realm, json and update through
     * unchanged. Each proxy decides what update means for its own class. A JSONException from a
     * proxy is not caught here and reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs the base class check on clazz before any comparison below, so a rejected argument
        // fails before any proxy is called.
        checkClass(clazz);
        // Dispatch uses Class.equals, which is exact identity of the Class object. A subclass or a
        // proxy subclass of a listed model does not match its parent's branch and falls through to
        // the exception. Each branch tests a different class, so at most one can match. Their
        // order changes only how many comparisons run before a match, never which proxy is chosen.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // The proxy's return type is its concrete model class, not E. Since clazz equals that
            // class here, clazz.cast restores the generic type and cannot throw
            // ClassCastException. The same holds for every branch below.
            return clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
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
            return clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for any class that passed the check above but has no branch, for example a
            // model class added without a matching case. The base class builds the exception and
            // this method throws it, so the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

}
