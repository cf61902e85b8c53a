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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes each model class to its generated proxy by exact class match. The 48 model classes listed
 * in the insert chains are the only ones it can route; a class missing from them ends in the
 * exception from getMissingProxyClassException.
 */
@RealmModule()
class RealmModuleMediator extends RealmProxyMediator {

    /*
     * Finds the proxy for the class of the first model and hands that model, and then
     * the rest of the collection, to that proxy's insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves the first-element step and the bulk step. The first next() call
        // consumes one element, so the bulk insert picks up at the second element and never sees
        // the first again.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null only when the collection is empty, and in that case nothing below reads it.
        RealmModel object = null;
        // One map is shared by the single insert and the bulk insert, so entries recorded while
        // inserting the first element are still present for the rest. Sizing it to the collection
        // only sets the initial capacity. With the default 0.75 load factor, 100 objects give a
        // 128-slot table that first grows at the 97th entry.
        HashMap<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection makes no proxy call, throws nothing and leaves the realm untouched.
        // A null collection already failed one line up with a NullPointerException from
        // iterator(), and a null first element fails below on getClass().
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Only the first element's class picks the proxy. The whole collection is expected to
            // hold that one model class, because the rest is handed over without any per-element
            // class check. equals is exact, so a subclass of a listed model matches no branch and
            // reaches the exception. The chain runs in a fixed order, so a list of Room objects
            // costs 48 comparisons here and 48 more in the second chain. That cost is paid once
            // per call, not once per element.
            if (clazz.equals(ConversationWrapper.class)) {
                // The cast cannot fail. Either clazz is exactly this class, or the object is a
                // proxy whose direct superclass is this class, and a proxy is an instance of its
                // superclass.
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
                // Thrown before any proxy insert runs. For a class with no branch, not even the
                // first element is written.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. Everything after the first element goes to the
            // matching proxy in one call, so per-element routing is not repeated.
            if (iterator.hasNext()) {
                // This chain must list exactly the same classes as the first chain, each paired
                // with the same proxy. A new model class needs a branch in both chains. If it is
                // added only to the first, its first element is inserted and then the else below
                // throws for the remainder.
                if (clazz.equals(ConversationWrapper.class)) {
                    // Receives the iterator rather than the collection, so it continues from the
                    // current position and does not re-insert the element already written above.
                    // It also receives the same cache map as the first-element call.
                    com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TotalPositionsWrapper.class)) {
                    com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherBase.class)) {
                    com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderPosition.class)) {
                    com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MealsContainer.class)) {
                    com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Order.class)) {
                    com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TotalPosition.class)) {
                    com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrdersWrapper.class)) {
                    com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SplitContainer.class)) {
                    com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AvailableVoucher.class)) {
                    com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AvailableVouchersWrapper.class)) {
                    com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Currency.class)) {
                    com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MealTypesContainer.class)) {
                    com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MealType.class)) {
                    com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ingredient.class)) {
                    com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Product.class)) {
                    com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductsContainer.class)) {
                    com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServeOption.class)) {
                    com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssignedObject.class)) {
                    com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Message.class)) {
                    com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MessagesWrapper.class)) {
                    com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DfRecipient.class)) {
                    com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SyncStatus.class)) {
                    com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EditGuestAmountContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherPosition.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EditVoucherNameContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherDetails.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssignReservationContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SendPositionsContainer.class)) {
                    com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfileDetails.class)) {
                    com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VoucherTip.class)) {
                    com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentAction.class)) {
                    com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tip.class)) {
                    com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentStatus.class)) {
                    com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Guest.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Owner.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VouchersWrapper.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Table.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Meal.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Voucher.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Reservation.class)) {
                    com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CancelPositionContainer.class)) {
                    com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CancellationReasons.class)) {
                    com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Waiter.class)) {
                    com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GiftVoucher.class)) {
                    com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssignAction.class)) {
                    com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Room.class)) {
                    com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reachable only if the two chains drift apart. Any class that gets this far
                    // has already matched a branch in the first chain, and the first element has
                    // already been inserted.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
