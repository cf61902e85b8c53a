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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

// Maps the app's model classes to their simple names and generated proxy classes.
@RealmModule
class RealmModuleMediator extends RealmProxyMediator {

    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the simple class name for a model class. Each returned string equals the simple name
     * of the class it is tested against. Two model classes with the same simple name in different
     * packages would therefore get the same string here.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation runs before any comparison, so an argument that checkClass rejects never
        // reaches the lookup chain.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class matches. A subclass, including
        // a generated proxy class, matches no branch and falls through to the exception. Each
        // class appears once, so branch order does not change the result.
        if (clazz.equals(ConversationWrapper.class)) {
            return "ConversationWrapper";
        } else if (clazz.equals(TotalPositionsWrapper.class)) {
            return "TotalPositionsWrapper";
        } else if (clazz.equals(VoucherBase.class)) {
            return "VoucherBase";
        } else if (clazz.equals(OrderPosition.class)) {
            return "OrderPosition";
        } else if (clazz.equals(MealsContainer.class)) {
            return "MealsContainer";
        } else if (clazz.equals(Order.class)) {
            return "Order";
        } else if (clazz.equals(TotalPosition.class)) {
            return "TotalPosition";
        } else if (clazz.equals(OrdersWrapper.class)) {
            return "OrdersWrapper";
        } else if (clazz.equals(SplitContainer.class)) {
            return "SplitContainer";
        } else if (clazz.equals(AvailableVoucher.class)) {
            return "AvailableVoucher";
        } else if (clazz.equals(AvailableVouchersWrapper.class)) {
            return "AvailableVouchersWrapper";
        } else if (clazz.equals(Currency.class)) {
            return "Currency";
        } else if (clazz.equals(MealTypesContainer.class)) {
            return "MealTypesContainer";
        } else if (clazz.equals(MealType.class)) {
            return "MealType";
        } else if (clazz.equals(Ingredient.class)) {
            return "Ingredient";
        } else if (clazz.equals(Product.class)) {
            return "Product";
        } else if (clazz.equals(ProductsContainer.class)) {
            return "ProductsContainer";
        } else if (clazz.equals(ServeOption.class)) {
            return "ServeOption";
        } else if (clazz.equals(AssignedObject.class)) {
            return "AssignedObject";
        } else if (clazz.equals(Message.class)) {
            return "Message";
        } else if (clazz.equals(MessagesWrapper.class)) {
            return "MessagesWrapper";
        } else if (clazz.equals(DfRecipient.class)) {
            return "DfRecipient";
        } else if (clazz.equals(SyncStatus.class)) {
            return "SyncStatus";
        } else if (clazz.equals(EditGuestAmountContainer.class)) {
            return "EditGuestAmountContainer";
        } else if (clazz.equals(VoucherPosition.class)) {
            return "VoucherPosition";
        } else if (clazz.equals(EditVoucherNameContainer.class)) {
            return "EditVoucherNameContainer";
        } else if (clazz.equals(VoucherDetails.class)) {
            return "VoucherDetails";
        } else if (clazz.equals(AssignReservationContainer.class)) {
            return "AssignReservationContainer";
        } else if (clazz.equals(SendPositionsContainer.class)) {
            return "SendPositionsContainer";
        } else if (clazz.equals(ProfileDetails.class)) {
            return "ProfileDetails";
        } else if (clazz.equals(VoucherTip.class)) {
            return "VoucherTip";
        } else if (clazz.equals(PaymentAction.class)) {
            return "PaymentAction";
        } else if (clazz.equals(Tip.class)) {
            return "Tip";
        } else if (clazz.equals(PaymentStatus.class)) {
            return "PaymentStatus";
        } else if (clazz.equals(Guest.class)) {
            return "Guest";
        } else if (clazz.equals(Owner.class)) {
            return "Owner";
        } else if (clazz.equals(VouchersWrapper.class)) {
            return "VouchersWrapper";
        } else if (clazz.equals(Table.class)) {
            return "Table";
        } else if (clazz.equals(Meal.class)) {
            return "Meal";
        } else if (clazz.equals(Voucher.class)) {
            return "Voucher";
        } else if (clazz.equals(Reservation.class)) {
            return "Reservation";
        } else if (clazz.equals(CancelPositionContainer.class)) {
            return "CancelPositionContainer";
        } else if (clazz.equals(CancellationReasons.class)) {
            return "CancellationReasons";
        } else if (clazz.equals(Waiter.class)) {
            return "Waiter";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else if (clazz.equals(GiftVoucher.class)) {
            return "GiftVoucher";
        } else if (clazz.equals(AssignAction.class)) {
            return "AssignAction";
        } else if (clazz.equals(Room.class)) {
            return "Room";
        } else {
            // Any class without a branch ends here. A model class added to the module needs a
            // branch both in this method and in newInstance.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the generated proxy for one model class, bound to the given realm, row and column
     * info. The same classes are listed here and in getSimpleClassNameImpl, and both fall back to
     * getMissingProxyClassException for anything else.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // One context object is fetched from BaseRealm and filled for the duration of a single
        // construction. The finally block below empties it again.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before any proxy is constructed, so
            // every proxy created in the chain below is built while realm, row, column info,
            // acceptDefaultValue and excludeFields are already set. baseRealm is cast here. A
            // value that is not a BaseRealm throws ClassCastException inside the try, so the
            // context is still cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation happens after the context is filled. A rejected class therefore still
            // passes through the finally block and leaves no stale state behind.
            checkClass(clazz);

            // Each branch pairs a model class with its generated proxy. The proxy name is built
            // from the package and the class name with dots replaced by underscores, plus
            // RealmProxy. For example, data.orders.model.Order maps to
            // com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy. clazz.cast checks at run time
            // that the proxy is an instance of the requested type before it is returned as E.
            if (clazz.equals(ConversationWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy());
            } else if (clazz.equals(TotalPositionsWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy());
            } else if (clazz.equals(VoucherBase.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy());
            } else if (clazz.equals(OrderPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy());
            } else if (clazz.equals(MealsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy());
            } else if (clazz.equals(Order.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy());
            } else if (clazz.equals(TotalPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy());
            } else if (clazz.equals(OrdersWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy());
            } else if (clazz.equals(SplitContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy());
            } else if (clazz.equals(AvailableVoucher.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy());
            } else if (clazz.equals(AvailableVouchersWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy());
            } else if (clazz.equals(Currency.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy());
            } else if (clazz.equals(MealTypesContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy());
            } else if (clazz.equals(MealType.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy());
            } else if (clazz.equals(Ingredient.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy());
            } else if (clazz.equals(Product.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ProductRealmProxy());
            } else if (clazz.equals(ProductsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy());
            } else if (clazz.equals(ServeOption.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy());
            } else if (clazz.equals(AssignedObject.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy());
            } else if (clazz.equals(Message.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy());
            } else if (clazz.equals(MessagesWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy());
            } else if (clazz.equals(DfRecipient.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy());
            } else if (clazz.equals(SyncStatus.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy());
            } else if (clazz.equals(EditGuestAmountContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy());
            } else if (clazz.equals(VoucherPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy());
            } else if (clazz.equals(EditVoucherNameContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy());
            } else if (clazz.equals(VoucherDetails.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy());
            } else if (clazz.equals(AssignReservationContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy());
            } else if (clazz.equals(SendPositionsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy());
            } else if (clazz.equals(ProfileDetails.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy());
            } else if (clazz.equals(VoucherTip.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy());
            } else if (clazz.equals(PaymentAction.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy());
            } else if (clazz.equals(Tip.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_TipRealmProxy());
            } else if (clazz.equals(PaymentStatus.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy());
            } else if (clazz.equals(Guest.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy());
            } else if (clazz.equals(Owner.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy());
            } else if (clazz.equals(VouchersWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy());
            } else if (clazz.equals(Table.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy());
            } else if (clazz.equals(Meal.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy());
            } else if (clazz.equals(Voucher.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy());
            } else if (clazz.equals(Reservation.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy());
            } else if (clazz.equals(CancelPositionContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy());
            } else if (clazz.equals(CancellationReasons.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy());
            } else if (clazz.equals(Waiter.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy());
            } else if (clazz.equals(Category.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy());
            } else if (clazz.equals(GiftVoucher.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy());
            } else if (clazz.equals(AssignAction.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy());
            } else if (clazz.equals(Room.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_rooms_model_RoomRealmProxy());
            } else {
                // An unknown class throws here, after the context has been filled. The finally
                // block still clears it.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on every exit: a normal return, a ClassCastException, a
            // checkClass failure or a missing proxy. Without it, the realm, row and field list of
            // this call would remain in the context for the next object built from it.
            objectContext.clear();
        }
    }

    /**
     * Returns the same set instance on every call rather than building a new one. It holds the
     * model classes handled by this mediator.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }
}
