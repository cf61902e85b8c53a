package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * Routes bulk insert-or-update calls to the generated proxy class of each model. Every model class
 * accepted here has one branch in each of the two dispatch chains below. Any other class is
 * rejected with the exception built by getMissingProxyClassException.
 */
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection through the proxy of the first object's class. An
     * empty collection returns without touching the realm and without checking any type. A null
     * collection throws NullPointerException at the iterator call. Only the first element's class
     * is inspected, so callers must pass objects of a single model class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The first element is read from it here, and the same
        // iterator, already past that element, is handed on for the rest. A fresh iterator in the
        // second stage would write the first object a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same map is passed to every proxy call in this invocation, so whatever the first
        // call records is visible while the remaining objects are written. It is sized from the
        // collection's element count.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // Nothing below runs for an empty collection, so no exception is raised for it even though
        // no class could be determined.
        if (iterator.hasNext()) {
            RealmModel first = iterator.next();
            // Managed objects are instances of a generated proxy subclass, so going one level up
            // gives the model class the branches compare against. A null first element throws
            // NullPointerException here: instanceof is false for null, so getClass is then called
            // on it. Only one level is stripped and the comparison is exact, so a plain, non-proxy
            // subclass of a model class matches no branch.
            Class clazz = (first instanceof RealmObjectProxy)
                    ? first.getClass().getSuperclass()
                    : first.getClass();

            // The comparison uses equals, not instanceof, so at most one branch can match. Branch
            // order therefore never changes which proxy is picked, even for related model classes.
            if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
                // The first object goes to the single-object overload. The cast holds because
                // clazz is either the object's own class or the direct superclass of a proxy
                // instance.
                com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
                com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
                com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.VoucherBase) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
                com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.OrderPosition) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
                com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insertOrUpdate(realm, (com.norbenor.gastrokasse.data.orders.model.MealsContainer) first, cache);
            } else if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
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
                // When this is thrown, nothing from the collection has been written, because no
                // branch matched the first object.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection skips this stage. For example, with three Order objects,
            // the first goes through the single-object overload above. The other two go through
            // the iterator overload below, and all three calls share one cache.
            if (iterator.hasNext()) {
                //  The remaining items have to be of same type.
                if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
                    // This chain must list the same classes as the one above, each mapped to the
                    // same proxy. If a model is missing here, its first object is written above
                    // and the rest are then rejected by the throw at the end of this chain. The
                    // overload here receives the iterator positioned at the second element.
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
                    com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This is reached only when the first chain matched clazz and this chain did
                    // not. By then the first object has already been written through the
                    // single-object overload.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
