package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every model class this module can build from JSON needs its own branch below. A model class with
 * no branch here reaches the throw at the end instead of being created.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds or updates one managed object of the exact type clazz from json in the given realm.
     * The update flag is passed unchanged to the matching proxy. Any JSONException the proxy
     * raises propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // This check runs before any branch, so the equals chain below only ever sees a class that
        // has passed it.
        checkClass(clazz);
        // Matching uses equals, not isAssignableFrom. Only the exact model class is accepted, and
        // a subclass of any class listed here falls through to the exception. Because each class
        // can equal at most one branch, the order of the branches does not change the result.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // The proxy class name is the model's fully qualified name with dots turned into
            // underscores, plus "RealmProxy". clazz.cast checks at run time that the proxy's
            // result really is a clazz. The (E) cast is unchecked and only satisfies the generic
            // return type.
            return (E) clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            return (E) clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            // VoucherBase and Voucher are separate model classes with separate proxies. Matching
            // on one never handles the other.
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
            throw getMissingProxyClassException(clazz);
        }
    }

}
