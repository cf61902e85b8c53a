package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator describing which model classes are part of the 'default' module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Routes one object to the insertOrUpdate of the generated proxy for its model class. The same
     * cache map is passed unchanged to whichever proxy handles the object, so every write in one
     * call chain shares it.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are generated proxy subclasses of a model class, so one step up to the
        // superclass gives the model class that the literals below name. Without it, every managed
        // object would fall through to the exception. Only one level is climbed: an unmanaged
        // subclass of a model class keeps its own class and matches nothing. A null object throws
        // a NullPointerException here, because instanceof is false and getClass is then called on
        // null.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

        // Matching uses exact class equality, not assignability. Each model class must have its
        // own branch, and the branch order does not change the result. A model class added to this
        // module without a branch here ends in the exception at the bottom. The chain is checked
        // top to bottom, so lookup cost grows with the number of classes listed.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            // The cast cannot fail, because clazz is either the object's own class or the direct
            // superclass of its proxy, and it equals the class named in the cast.
            com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insertOrUpdate                      (realm, (com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insertOrUpdate                      (realm, (com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper) object, cache);
        } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            // VoucherBase and Voucher are matched separately. Exact equality sends a Voucher
            // object only to the Voucher branch, never to this one.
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
            // Only objects whose model class is exactly Voucher arrive here. A VoucherBase object
            // has already been taken by its own branch.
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
            // This is reached for any class not listed above, including subclasses of listed model
            // classes. Nothing is written before the throw, so the caller sees no partial insert
            // from this method.
            throw getMissingProxyClassException(clazz);
        }
    }

}
