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
 * Routes each Realm model class in this module to its own proxy class. Lookup is by exact class,
 * so every model class that should be copyable into a Realm needs its own branch below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Copies obj into realm, or updates the existing row when update is true, and returns the
     * managed instance typed as the caller's model class. A null obj throws NullPointerException
     * on getClass(), since instanceof is false for null. The cache and flags are passed on
     * unchanged, so nested copies made by a proxy share the same cache map as this call.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy's superclass is the model class; otherwise obj is an instance of the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        // The checks use equals rather than instanceof or isAssignableFrom. An unmanaged subclass
        // of a listed model is not matched and falls through to the exception at the end. Because
        // each test is an exact match, the order of the branches does not change which one is
        // taken; it only changes how many comparisons run before a hit.
        if (clazz.equals(ConversationWrapper.class)) {
            // This cast cannot fail. clazz equals ConversationWrapper only when obj is a
            // ConversationWrapper or a proxy whose superclass is ConversationWrapper.
            ConversationWrapper conversationWrapperObj = (ConversationWrapper) obj;
            // The column info comes from the realm's schema and is cast to this proxy's own
            // ColumnInfo type. If the schema held column info of another type for this class, the
            // cast would throw ClassCastException before any copy is made.
            ConversationWrapper rlmObj = com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy.ConversationWrapperColumnInfo) realm.getSchema().getColumnInfo(ConversationWrapper.class), conversationWrapperObj, update, cache, flags);
            // clazz.cast checks the result at run time. The proxy returned is a subclass of
            // ConversationWrapper, so it passes the check that backs the unchecked (E) cast.
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            TotalPositionsWrapper totalPositionsWrapperObj = (TotalPositionsWrapper) obj;
            // The proxy class name is the model's full package path with dots turned into
            // underscores, followed by RealmProxy. Moving a model class to another package
            // therefore changes the name used in its branch.
            TotalPositionsWrapper rlmObj = com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy.TotalPositionsWrapperColumnInfo) realm.getSchema().getColumnInfo(TotalPositionsWrapper.class), totalPositionsWrapperObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(VoucherBase.class)) {
            // VoucherBase, Voucher and VoucherDetails each have a separate branch and proxy. An
            // object is routed by its own class, or by its proxy's direct superclass, and never by
            // any shared supertype.
            VoucherBase voucherBaseObj = (VoucherBase) obj;
            VoucherBase rlmObj = com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy.VoucherBaseColumnInfo) realm.getSchema().getColumnInfo(VoucherBase.class), voucherBaseObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(OrderPosition.class)) {
            OrderPosition orderPositionObj = (OrderPosition) obj;
            // Each branch picks its column info by the model class literal. The literal here and
            // the cast type must name the same model, or the cast fails at run time.
            OrderPosition rlmObj = com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy.OrderPositionColumnInfo) realm.getSchema().getColumnInfo(OrderPosition.class), orderPositionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(MealsContainer.class)) {
            MealsContainer mealsContainerObj = (MealsContainer) obj;
            MealsContainer rlmObj = com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy.MealsContainerColumnInfo) realm.getSchema().getColumnInfo(MealsContainer.class), mealsContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Order.class)) {
            Order orderObj = (Order) obj;
            Order rlmObj = com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy.OrderColumnInfo) realm.getSchema().getColumnInfo(Order.class), orderObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(TotalPosition.class)) {
            TotalPosition totalPositionObj = (TotalPosition) obj;
            TotalPosition rlmObj = com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy.TotalPositionColumnInfo) realm.getSchema().getColumnInfo(TotalPosition.class), totalPositionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(OrdersWrapper.class)) {
            OrdersWrapper ordersWrapperObj = (OrdersWrapper) obj;
            OrdersWrapper rlmObj = com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy.OrdersWrapperColumnInfo) realm.getSchema().getColumnInfo(OrdersWrapper.class), ordersWrapperObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(SplitContainer.class)) {
            SplitContainer splitContainerObj = (SplitContainer) obj;
            SplitContainer rlmObj = com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy.SplitContainerColumnInfo) realm.getSchema().getColumnInfo(SplitContainer.class), splitContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(AvailableVoucher.class)) {
            AvailableVoucher availableVoucherObj = (AvailableVoucher) obj;
            AvailableVoucher rlmObj = com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy.AvailableVoucherColumnInfo) realm.getSchema().getColumnInfo(AvailableVoucher.class), availableVoucherObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(AvailableVouchersWrapper.class)) {
            AvailableVouchersWrapper availableVouchersWrapperObj = (AvailableVouchersWrapper) obj;
            AvailableVouchersWrapper rlmObj = com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy.AvailableVouchersWrapperColumnInfo) realm.getSchema().getColumnInfo(AvailableVouchersWrapper.class), availableVouchersWrapperObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Currency.class)) {
            Currency currencyObj = (Currency) obj;
            Currency rlmObj = com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), currencyObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(MealTypesContainer.class)) {
            MealTypesContainer mealTypesContainerObj = (MealTypesContainer) obj;
            MealTypesContainer rlmObj = com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy.MealTypesContainerColumnInfo) realm.getSchema().getColumnInfo(MealTypesContainer.class), mealTypesContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(MealType.class)) {
            MealType mealTypeObj = (MealType) obj;
            MealType rlmObj = com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy.MealTypeColumnInfo) realm.getSchema().getColumnInfo(MealType.class), mealTypeObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Ingredient.class)) {
            Ingredient ingredientObj = (Ingredient) obj;
            Ingredient rlmObj = com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy.IngredientColumnInfo) realm.getSchema().getColumnInfo(Ingredient.class), ingredientObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Product.class)) {
            Product productObj = (Product) obj;
            Product rlmObj = com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ProductRealmProxy.ProductColumnInfo) realm.getSchema().getColumnInfo(Product.class), productObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(ProductsContainer.class)) {
            ProductsContainer productsContainerObj = (ProductsContainer) obj;
            ProductsContainer rlmObj = com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy.ProductsContainerColumnInfo) realm.getSchema().getColumnInfo(ProductsContainer.class), productsContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(ServeOption.class)) {
            ServeOption serveOptionObj = (ServeOption) obj;
            ServeOption rlmObj = com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy.ServeOptionColumnInfo) realm.getSchema().getColumnInfo(ServeOption.class), serveOptionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(AssignedObject.class)) {
            AssignedObject assignedObjectObj = (AssignedObject) obj;
            AssignedObject rlmObj = com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy.AssignedObjectColumnInfo) realm.getSchema().getColumnInfo(AssignedObject.class), assignedObjectObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Message.class)) {
            Message messageObj = (Message) obj;
            Message rlmObj = com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy.MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class), messageObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(MessagesWrapper.class)) {
            MessagesWrapper messagesWrapperObj = (MessagesWrapper) obj;
            MessagesWrapper rlmObj = com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy.MessagesWrapperColumnInfo) realm.getSchema().getColumnInfo(MessagesWrapper.class), messagesWrapperObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(DfRecipient.class)) {
            DfRecipient dfRecipientObj = (DfRecipient) obj;
            DfRecipient rlmObj = com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy.DfRecipientColumnInfo) realm.getSchema().getColumnInfo(DfRecipient.class), dfRecipientObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(SyncStatus.class)) {
            SyncStatus syncStatusObj = (SyncStatus) obj;
            // SyncStatus sits directly in the syncstatus package rather than a model subpackage,
            // so its proxy name has no model segment.
            SyncStatus rlmObj = com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy.SyncStatusColumnInfo) realm.getSchema().getColumnInfo(SyncStatus.class), syncStatusObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(EditGuestAmountContainer.class)) {
            EditGuestAmountContainer editGuestAmountContainerObj = (EditGuestAmountContainer) obj;
            // The update flag is passed straight through to the proxy, which decides whether an
            // existing row is overwritten. This method adds no rule of its own for that choice.
            EditGuestAmountContainer rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy.EditGuestAmountContainerColumnInfo) realm.getSchema().getColumnInfo(EditGuestAmountContainer.class), editGuestAmountContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(VoucherPosition.class)) {
            VoucherPosition voucherPositionObj = (VoucherPosition) obj;
            VoucherPosition rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy.VoucherPositionColumnInfo) realm.getSchema().getColumnInfo(VoucherPosition.class), voucherPositionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(EditVoucherNameContainer.class)) {
            EditVoucherNameContainer editVoucherNameContainerObj = (EditVoucherNameContainer) obj;
            EditVoucherNameContainer rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy.EditVoucherNameContainerColumnInfo) realm.getSchema().getColumnInfo(EditVoucherNameContainer.class), editVoucherNameContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(VoucherDetails.class)) {
            VoucherDetails voucherDetailsObj = (VoucherDetails) obj;
            VoucherDetails rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy.VoucherDetailsColumnInfo) realm.getSchema().getColumnInfo(VoucherDetails.class), voucherDetailsObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(AssignReservationContainer.class)) {
            AssignReservationContainer assignReservationContainerObj = (AssignReservationContainer) obj;
            AssignReservationContainer rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy.AssignReservationContainerColumnInfo) realm.getSchema().getColumnInfo(AssignReservationContainer.class), assignReservationContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(SendPositionsContainer.class)) {
            SendPositionsContainer sendPositionsContainerObj = (SendPositionsContainer) obj;
            SendPositionsContainer rlmObj = com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy.SendPositionsContainerColumnInfo) realm.getSchema().getColumnInfo(SendPositionsContainer.class), sendPositionsContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(ProfileDetails.class)) {
            ProfileDetails profileDetailsObj = (ProfileDetails) obj;
            ProfileDetails rlmObj = com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy.ProfileDetailsColumnInfo) realm.getSchema().getColumnInfo(ProfileDetails.class), profileDetailsObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(VoucherTip.class)) {
            VoucherTip voucherTipObj = (VoucherTip) obj;
            VoucherTip rlmObj = com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy.VoucherTipColumnInfo) realm.getSchema().getColumnInfo(VoucherTip.class), voucherTipObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(PaymentAction.class)) {
            PaymentAction paymentActionObj = (PaymentAction) obj;
            PaymentAction rlmObj = com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy.PaymentActionColumnInfo) realm.getSchema().getColumnInfo(PaymentAction.class), paymentActionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Tip.class)) {
            Tip tipObj = (Tip) obj;
            Tip rlmObj = com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_TipRealmProxy.TipColumnInfo) realm.getSchema().getColumnInfo(Tip.class), tipObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(PaymentStatus.class)) {
            PaymentStatus paymentStatusObj = (PaymentStatus) obj;
            PaymentStatus rlmObj = com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy.PaymentStatusColumnInfo) realm.getSchema().getColumnInfo(PaymentStatus.class), paymentStatusObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Guest.class)) {
            Guest guestObj = (Guest) obj;
            Guest rlmObj = com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy.GuestColumnInfo) realm.getSchema().getColumnInfo(Guest.class), guestObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Owner.class)) {
            Owner ownerObj = (Owner) obj;
            Owner rlmObj = com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy.OwnerColumnInfo) realm.getSchema().getColumnInfo(Owner.class), ownerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(VouchersWrapper.class)) {
            VouchersWrapper vouchersWrapperObj = (VouchersWrapper) obj;
            VouchersWrapper rlmObj = com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy.VouchersWrapperColumnInfo) realm.getSchema().getColumnInfo(VouchersWrapper.class), vouchersWrapperObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Table.class)) {
            Table tableObj = (Table) obj;
            Table rlmObj = com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy.TableColumnInfo) realm.getSchema().getColumnInfo(Table.class), tableObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Meal.class)) {
            Meal mealObj = (Meal) obj;
            Meal rlmObj = com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy.MealColumnInfo) realm.getSchema().getColumnInfo(Meal.class), mealObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Voucher.class)) {
            Voucher voucherObj = (Voucher) obj;
            // Voucher is matched here only when obj's class, or its proxy's superclass, is exactly
            // Voucher. Any other class that extends Voucher goes to the exception below.
            Voucher rlmObj = com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy.VoucherColumnInfo) realm.getSchema().getColumnInfo(Voucher.class), voucherObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Reservation.class)) {
            Reservation reservationObj = (Reservation) obj;
            Reservation rlmObj = com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy.ReservationColumnInfo) realm.getSchema().getColumnInfo(Reservation.class), reservationObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(CancelPositionContainer.class)) {
            CancelPositionContainer cancelPositionContainerObj = (CancelPositionContainer) obj;
            CancelPositionContainer rlmObj = com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy.CancelPositionContainerColumnInfo) realm.getSchema().getColumnInfo(CancelPositionContainer.class), cancelPositionContainerObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(CancellationReasons.class)) {
            CancellationReasons cancellationReasonsObj = (CancellationReasons) obj;
            // CancellationReasons sits directly in the cancel package, while
            // CancelPositionContainer sits in cancel.model. Their proxy names differ in that
            // segment.
            CancellationReasons rlmObj = com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy.CancellationReasonsColumnInfo) realm.getSchema().getColumnInfo(CancellationReasons.class), cancellationReasonsObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Waiter.class)) {
            Waiter waiterObj = (Waiter) obj;
            Waiter rlmObj = com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy.WaiterColumnInfo) realm.getSchema().getColumnInfo(Waiter.class), waiterObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Category.class)) {
            Category categoryObj = (Category) obj;
            Category rlmObj = com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), categoryObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(GiftVoucher.class)) {
            GiftVoucher giftVoucherObj = (GiftVoucher) obj;
            // GiftVoucher, AssignAction and Room live outside the data package, yet they belong to
            // this same module. Any model class needs a branch here regardless of its package.
            GiftVoucher rlmObj = com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy.GiftVoucherColumnInfo) realm.getSchema().getColumnInfo(GiftVoucher.class), giftVoucherObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(AssignAction.class)) {
            AssignAction assignActionObj = (AssignAction) obj;
            // AssignAction comes from the vouchers.assign package, and its proxy name follows that
            // path.
            AssignAction rlmObj = com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy.AssignActionColumnInfo) realm.getSchema().getColumnInfo(AssignAction.class), assignActionObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else if (clazz.equals(Room.class)) {
            Room roomObj = (Room) obj;
            // Room is the last listed model. A class reaching past this point is not part of the
            // module.
            Room rlmObj = com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.copyOrUpdate(realm, (com_norbenor_gastrokasse_rooms_model_RoomRealmProxy.RoomColumnInfo) realm.getSchema().getColumnInfo(Room.class), roomObj, update, cache, flags);
            return (E) clazz.cast(rlmObj);

        } else {
            // Reached for any class without a branch above, including a model class left out of
            // this module. It is also reached for a proxy whose direct superclass is not itself a
            // listed model class. Nothing is written to the realm in that case.
            throw getMissingProxyClassException(clazz);
        }
    }

}
