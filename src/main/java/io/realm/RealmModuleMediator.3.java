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
import java.util.Map;
import java.util.Set;

/**
 * Routes each model class in this module to its generated proxy. A proxy's name is the model's
 * full package path with dots turned into underscores, followed by RealmProxy. For example,
 * com.norbenor.gastrokasse.rooms.model.Room maps to com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.
 */
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {
    /**
     * Routes the copy-or-update call for each model class to its generated proxy.
     */
    @Override

    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy subclasses the model class, so its superclass is the model class.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) (obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass());

        // Branches match on the exact class, so their order has no effect and each model class
        // must appear only once. A null obj never gets this far, because obj.getClass() above
        // throws NullPointerException first.
        if(clazz.equals(ConversationWrapper.class)) {
            // Each branch names the model class in three places: the equals test, getColumnInfo
            // and the argument cast. All three must be the same class. A mismatch still compiles
            // but fails at run time with ClassCastException. The column info comes from the given
            // realm's schema on every call.
            return clazz.cast(com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.ConversationWrapperColumnInfo) realm.getSchema().getColumnInfo(ConversationWrapper.class), (ConversationWrapper) obj, update, cache, flags));
        } else if(clazz.equals(TotalPositionsWrapper.class)) {
            // update, cache and flags reach the proxy unchanged, and this method does no copying
            // of its own. The same cache map instance is handed on, so entries the proxy records
            // in it stay visible to the caller after the return.
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.TotalPositionsWrapperColumnInfo) realm.getSchema().getColumnInfo(TotalPositionsWrapper.class), (TotalPositionsWrapper) obj, update, cache, flags));
        } else if(clazz.equals(VoucherBase.class)) {
            // The exact match means a Voucher object never takes this branch, whatever the
            // relation between Voucher and VoucherBase. Each class reaches only its own proxy.
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.VoucherBaseColumnInfo) realm.getSchema().getColumnInfo(VoucherBase.class), (VoucherBase) obj, update, cache, flags));
        } else if(clazz.equals(OrderPosition.class)) {
            // clazz.cast checks the proxy's result against the class found above. This keeps the
            // generic return type E honest even though the proxy is declared to return the
            // concrete model type.
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.OrderPositionColumnInfo) realm.getSchema().getColumnInfo(OrderPosition.class), (OrderPosition) obj, update, cache, flags));
        } else if(clazz.equals(MealsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.MealsContainerColumnInfo) realm.getSchema().getColumnInfo(MealsContainer.class), (MealsContainer) obj, update, cache, flags));
        } else if(clazz.equals(Order.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), (Order) obj, update, cache, flags));
        } else if(clazz.equals(TotalPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.TotalPositionColumnInfo) realm.getSchema().getColumnInfo(TotalPosition.class), (TotalPosition) obj, update, cache, flags));
        } else if(clazz.equals(OrdersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.OrdersWrapperColumnInfo) realm.getSchema().getColumnInfo(OrdersWrapper.class), (OrdersWrapper) obj, update, cache, flags));
        } else if(clazz.equals(SplitContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.SplitContainerColumnInfo) realm.getSchema().getColumnInfo(SplitContainer.class), (SplitContainer) obj, update, cache, flags));
        } else if(clazz.equals(AvailableVoucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.AvailableVoucherColumnInfo) realm.getSchema().getColumnInfo(AvailableVoucher.class), (AvailableVoucher) obj, update, cache, flags));
        } else if(clazz.equals(AvailableVouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.AvailableVouchersWrapperColumnInfo) realm.getSchema().getColumnInfo(AvailableVouchersWrapper.class), (AvailableVouchersWrapper) obj, update, cache, flags));
        } else if(clazz.equals(Currency.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), (Currency) obj, update, cache, flags));
        } else if(clazz.equals(MealTypesContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.MealTypesContainerColumnInfo) realm.getSchema().getColumnInfo(MealTypesContainer.class), (MealTypesContainer) obj, update, cache, flags));
        } else if(clazz.equals(MealType.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.MealTypeColumnInfo) realm.getSchema().getColumnInfo(MealType.class), (MealType) obj, update, cache, flags));
        } else if(clazz.equals(Ingredient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.IngredientColumnInfo) realm.getSchema().getColumnInfo(Ingredient.class), (Ingredient) obj, update, cache, flags));
        } else if(clazz.equals(Product.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), (Product) obj, update, cache, flags));
        } else if(clazz.equals(ProductsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.ProductsContainerColumnInfo) realm.getSchema().getColumnInfo(ProductsContainer.class), (ProductsContainer) obj, update, cache, flags));
        } else if(clazz.equals(ServeOption.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.ServeOptionColumnInfo) realm.getSchema().getColumnInfo(ServeOption.class), (ServeOption) obj, update, cache, flags));
        } else if(clazz.equals(AssignedObject.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.AssignedObjectColumnInfo) realm.getSchema().getColumnInfo(AssignedObject.class), (AssignedObject) obj, update, cache, flags));
        } else if(clazz.equals(Message.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), (Message) obj, update, cache, flags));
        } else if(clazz.equals(MessagesWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.MessagesWrapperColumnInfo) realm.getSchema().getColumnInfo(MessagesWrapper.class), (MessagesWrapper) obj, update, cache, flags));
        } else if(clazz.equals(DfRecipient.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.DfRecipientColumnInfo) realm.getSchema().getColumnInfo(DfRecipient.class), (DfRecipient) obj, update, cache, flags));
        } else if(clazz.equals(SyncStatus.class)) {
            // SyncStatus sits directly in the syncstatus package, so its proxy name has no model
            // segment. The name always mirrors the real package, not a fixed pattern.
            return clazz.cast(com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.SyncStatusColumnInfo) realm.getSchema().getColumnInfo(SyncStatus.class), (SyncStatus) obj, update, cache, flags));
        } else if(clazz.equals(EditGuestAmountContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.EditGuestAmountContainerColumnInfo) realm.getSchema().getColumnInfo(EditGuestAmountContainer.class), (EditGuestAmountContainer) obj, update, cache, flags));
        } else if(clazz.equals(VoucherPosition.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class), (VoucherPosition) obj, update, cache, flags));
        } else if(clazz.equals(EditVoucherNameContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.EditVoucherNameContainerColumnInfo) realm.getSchema().getColumnInfo(EditVoucherNameContainer.class), (EditVoucherNameContainer) obj, update, cache, flags));
        } else if(clazz.equals(VoucherDetails.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.VoucherDetailsColumnInfo) realm.getSchema().getColumnInfo(VoucherDetails.class), (VoucherDetails) obj, update, cache, flags));
        } else if(clazz.equals(AssignReservationContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.AssignReservationContainerColumnInfo) realm.getSchema().getColumnInfo(AssignReservationContainer.class), (AssignReservationContainer) obj, update, cache, flags));
        } else if(clazz.equals(SendPositionsContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.SendPositionsContainerColumnInfo) realm.getSchema().getColumnInfo(SendPositionsContainer.class), (SendPositionsContainer) obj, update, cache, flags));
        } else if(clazz.equals(ProfileDetails.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.ProfileDetailsColumnInfo) realm.getSchema().getColumnInfo(ProfileDetails.class), (ProfileDetails) obj, update, cache, flags));
        } else if(clazz.equals(VoucherTip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.VoucherTipColumnInfo) realm.getSchema().getColumnInfo(VoucherTip.class), (VoucherTip) obj, update, cache, flags));
        } else if(clazz.equals(PaymentAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.PaymentActionColumnInfo) realm.getSchema().getColumnInfo(PaymentAction.class), (PaymentAction) obj, update, cache, flags));
        } else if(clazz.equals(Tip.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.TipColumnInfo) realm.getSchema().getColumnInfo(Tip.class), (Tip) obj, update, cache, flags));
        } else if(clazz.equals(PaymentStatus.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.PaymentStatusColumnInfo) realm.getSchema().getColumnInfo(PaymentStatus.class), (PaymentStatus) obj, update, cache, flags));
        } else if(clazz.equals(Guest.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class), (Guest) obj, update, cache, flags));
        } else if(clazz.equals(Owner.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.OwnerColumnInfo) realm.getSchema().getColumnInfo(Owner.class), (Owner) obj, update, cache, flags));
        } else if(clazz.equals(VouchersWrapper.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.VouchersWrapperColumnInfo) realm.getSchema().getColumnInfo(VouchersWrapper.class), (VouchersWrapper) obj, update, cache, flags));
        } else if(clazz.equals(Table.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.TableColumnInfo) realm.getSchema().getColumnInfo(Table.class), (Table) obj, update, cache, flags));
        } else if(clazz.equals(Meal.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.MealColumnInfo) realm.getSchema().getColumnInfo(Meal.class), (Meal) obj, update, cache, flags));
        } else if(clazz.equals(Voucher.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.VoucherColumnInfo) realm.getSchema().getColumnInfo(Voucher.class), (Voucher) obj, update, cache, flags));
        } else if(clazz.equals(Reservation.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class), (Reservation) obj, update, cache, flags));
        } else if(clazz.equals(CancelPositionContainer.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.CancelPositionContainerColumnInfo) realm.getSchema().getColumnInfo(CancelPositionContainer.class), (CancelPositionContainer) obj, update, cache, flags));
        } else if(clazz.equals(CancellationReasons.class)) {
            // CancellationReasons lives in the cancel package, while CancelPositionContainer above
            // lives in cancel.model. The two proxy names therefore differ by that segment, and
            // renaming or moving either model class changes the proxy name this line must use.
            return clazz.cast(com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.CancellationReasonsColumnInfo) realm.getSchema().getColumnInfo(CancellationReasons.class), (CancellationReasons) obj, update, cache, flags));
        } else if(clazz.equals(Waiter.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.WaiterColumnInfo) realm.getSchema().getColumnInfo(Waiter.class), (Waiter) obj, update, cache, flags));
        } else if(clazz.equals(Category.class)) {
            return clazz.cast(com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else if(clazz.equals(GiftVoucher.class)) {
            // GiftVoucher, like AssignAction and Room below, lives outside the data package tree.
            // It is still part of this module and needs its own branch like any other model class.
            return clazz.cast(com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.GiftVoucherColumnInfo) realm.getSchema().getColumnInfo(GiftVoucher.class), (GiftVoucher) obj, update, cache, flags));
        } else if(clazz.equals(AssignAction.class)) {
            return clazz.cast(com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.AssignActionColumnInfo) realm.getSchema().getColumnInfo(AssignAction.class), (AssignAction) obj, update, cache, flags));
        } else if(clazz.equals(Room.class)) {
            return clazz.cast(com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.RoomColumnInfo) realm.getSchema().getColumnInfo(Room.class), (Room) obj, update, cache, flags));
        } else {
            // Reached by any class without an exact branch above, including a plain subclass of a
            // model class, because every test compares with equals. A model class added to the
            // schema without its own branch here fails on every copy.
            throw getMissingProxyClassException(clazz);
        }
    }

}
