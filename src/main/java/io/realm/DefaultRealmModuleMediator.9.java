package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Dispatches each model class to its proxy, one branch per class. A model class with no branch
 * here cannot be created from JSON through this mediator and always ends in the exception at the
 * bottom of the method.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates one object of type clazz in realm from the JSON value at the reader's current
     * position. The reader is handed to the matching proxy as it is, and it stays wherever that
     * proxy stops reading. Read errors reach the caller as IOException, and nothing in this method
     * catches them.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before any comparison, so every model type gets the same argument check. With a
        // null clazz, the first equals call below would otherwise fail with a
        // NullPointerException.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class hits a branch. A subclass, or
        // a proxy class passed as clazz, falls through to the exception at the end. Every branch
        // tests a different class, so the order of the branches does not change the result.
        if (clazz.equals(ConversationWrapper.class)) {
            // The cast ties the proxy's result to E. A branch paired with the proxy of a different
            // model would still compile, then fail here at run time with a ClassCastException.
            return clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherBase.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MealsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Order.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TotalPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrdersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SplitContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AvailableVoucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AvailableVouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MealTypesContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MealType.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Ingredient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Product.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ServeOption.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssignedObject.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Message.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MessagesWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DfRecipient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SyncStatus.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EditGuestAmountContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EditVoucherNameContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherDetails.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssignReservationContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendPositionsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileDetails.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VoucherTip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Tip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentStatus.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Guest.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Owner.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Table.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Meal.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Voucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Reservation.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CancelPositionContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CancellationReasons.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Waiter.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftVoucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssignAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Room.class)) {
            // Last listed model. A newly added model class needs its own else-if before the final
            // else, paired with the proxy of that same class, or it reaches the exception.
            return clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException returns the exception rather than throwing it, so the
            // throw is needed. Without it the method would end with no return value and would not
            // compile. This is reached for every class that no branch above lists.
            throw getMissingProxyClassException(clazz);
        }
    }

}
