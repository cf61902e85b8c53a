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
 * Routes each model class listed in the imports to its generated proxy class. Both dispatch chains
 * in insert must list the same classes, because a class missing from either one falls through to
 * the final else and throws.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every element of objects into realm. Only the first element decides which proxy
     * handles the whole collection. The remaining elements go to that same proxy with no class
     * check here, so a mixed collection is not split by type.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is held on to rather than re-created from objects. After the first element
        // is taken, the proxy's iterator overload continues from the second one, so the first
        // element is never written twice.
        Iterator<? extends RealmModel> iter = objects.iterator();
        // One cache is shared by the single-object call and the iterator call, so both fill the
        // same map from model to Long. Its initial capacity is the element count, for example 3
        // for a three-element list.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and returns before any class lookup. No exception is
        // raised for it, even though the cache has already been created.
        if (!iter.hasNext()) {
            return;
        }
        // This consumes the first element from the iterator that is later handed to the proxy.
        RealmModel object = iter.next();
        // Proxy instances are generated subclasses of the model, so their superclass is the model
        // class compared below. A plain instance is compared by its own class. Because the checks
        // use equals, only an exact match counts, so a non-proxy subclass of a model matches no
        // branch and throws.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The first element goes through the single-object insert. Each cast holds because clazz
        // is either object's own class or, for a proxy, its direct superclass.
        if (clazz.equals(ConversationWrapper.class)) {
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
            // Reached for any class with no proxy listed here, which includes a non-proxy subclass
            // of a listed model.
            throw getMissingProxyClassException(clazz);
        }
        // A one-element collection is complete after the single insert, so the iterator overload
        // is never called for it.
        if (!iter.hasNext()) {
            return;
        }
        // Same class list as above, still keyed on the first element's class. The rest of the
        // collection is passed as the iterator, which is already positioned past that first
        // element.
        if (clazz.equals(ConversationWrapper.class)) {
            com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(VoucherBase.class)) {
            com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(OrderPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(MealsContainer.class)) {
            com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Order.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(TotalPosition.class)) {
            com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(OrdersWrapper.class)) {
            com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(SplitContainer.class)) {
            com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(AvailableVoucher.class)) {
            com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(AvailableVouchersWrapper.class)) {
            com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Currency.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(MealTypesContainer.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(MealType.class)) {
            com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Ingredient.class)) {
            com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Product.class)) {
            com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(ProductsContainer.class)) {
            com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(ServeOption.class)) {
            com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(AssignedObject.class)) {
            com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Message.class)) {
            com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(MessagesWrapper.class)) {
            com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(DfRecipient.class)) {
            com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(SyncStatus.class)) {
            com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(EditGuestAmountContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(VoucherPosition.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(EditVoucherNameContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(VoucherDetails.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(AssignReservationContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(SendPositionsContainer.class)) {
            com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(ProfileDetails.class)) {
            com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(VoucherTip.class)) {
            com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(PaymentAction.class)) {
            com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Tip.class)) {
            com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(PaymentStatus.class)) {
            com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Guest.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Owner.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(VouchersWrapper.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Table.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Meal.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Voucher.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Reservation.class)) {
            com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(CancelPositionContainer.class)) {
            com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(CancellationReasons.class)) {
            com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Waiter.class)) {
            com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Category.class)) {
            com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(GiftVoucher.class)) {
            com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(AssignAction.class)) {
            com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.insert(realm, iter, cache);
        } else if (clazz.equals(Room.class)) {
            com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.insert(realm, iter, cache);
        } else {
            // Only reachable if this chain and the one above list different classes, since a class
            // unknown to the first chain has already thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

}
