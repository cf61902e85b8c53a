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
 * Dispatch point for every model class of this Realm module. Each branch maps one model class to
 * its proxy. Adding, renaming or moving a model class means adding or changing a branch here too.
 * A class without a branch cannot be built from JSON through this mediator and falls through to
 * the exception at the end of the chain.
 */
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates a model object from a JSON stream by dispatching the requested class to its
     * matching proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The argument is checked before any comparison. A null clazz would otherwise fail with a
        // bare NullPointerException at the first equals call below.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class is found. A subclass of a
        // listed model matches no branch and reaches the exception. That includes the class of a
        // managed instance taken from getClass(). Because every match is exact, branch order never
        // changes the result; it only decides how many of the 48 comparisons run before a hit.
        if (clazz.equals(ConversationWrapper.class)) {
            // The proxy reads one object from the reader and returns an instance of the model
            // class. clazz.cast converts it to E with a checked cast instead of an unchecked
            // generic one. It would throw ClassCastException only if a branch paired a class with
            // the wrong proxy. An IOException from the reader propagates to the caller unchanged.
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
            // A proxy name is the full package and class name joined with underscores, plus
            // RealmProxy. For example, com.norbenor.gastrokasse.data.syncstatus.SyncStatus becomes
            // com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy. Moving a model to another
            // package therefore changes the proxy its branch must call.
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
            // This model sits directly in the cancel package rather than in a model subpackage, so
            // its proxy name lacks the model segment that CancelPositionContainer's has.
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
            return clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // getMissingProxyClassException only builds the exception; this throw is what ends the
            // call. Any class not among the 48 listed here lands in this branch, including model
            // classes that belong to a different module.
            throw getMissingProxyClassException(clazz);
        }
    }
}
