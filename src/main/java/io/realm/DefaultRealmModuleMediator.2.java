package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Marks this mediator as a Realm module. The set of models it covers is MODEL_CLASSES, and each of
 * those models is handled by the branches below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every class in this set needs a matching branch in both getSimpleClassNameImpl and
     * newInstance. Otherwise a lookup for that class ends in getMissingProxyClassException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Maps each model class to a fixed simple name. The names are string literals, so renaming or
     * moving a Java class does not change what is returned here. To keep the two in step, the
     * matching literal has to be edited by hand.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The check runs before any comparison, so every class that reaches the branches below has
        // already passed it.
        checkClass(clazz);

        // Each test is an exact equals on the Class object, so only the listed class itself
        // matches and a subclass falls through. Two models sharing a simple name in different
        // packages would get the same string here, and all names in this list are distinct. For
        // example, VoucherBase and Voucher are separate entries with separate results.
        if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
            return "ConversationWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
            return "TotalPositionsWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
            return "VoucherBase";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
            return "OrderPosition";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
            return "MealsContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
            return "Order";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
            return "TotalPosition";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
            return "OrdersWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
            return "SplitContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
            return "AvailableVoucher";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
            return "AvailableVouchersWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
            return "Currency";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
            return "MealTypesContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
            return "MealType";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
            return "Ingredient";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
            return "Product";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
            return "ProductsContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
            return "ServeOption";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
            return "AssignedObject";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
            return "Message";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
            return "MessagesWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
            return "DfRecipient";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
            return "SyncStatus";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
            return "EditGuestAmountContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
            return "VoucherPosition";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
            return "EditVoucherNameContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
            return "VoucherDetails";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
            return "AssignReservationContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
            return "SendPositionsContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
            return "ProfileDetails";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
            return "VoucherTip";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
            return "PaymentAction";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
            return "Tip";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
            return "PaymentStatus";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
            return "Guest";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
            return "Owner";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
            return "VouchersWrapper";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
            return "Table";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
            return "Meal";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
            return "Voucher";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
            return "Reservation";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
            return "CancelPositionContainer";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
            return "CancellationReasons";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
            return "Waiter";
        }
        if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
            return "Category";
        }
        if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
            return "GiftVoucher";
        }
        if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
            return "AssignAction";
        }
        if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
            return "Room";
        }
        // This is reached for any class that passes checkClass but has no branch above.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * "cast" is suppressed because each return passes through clazz.cast even where the proxy type
     * already fits.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The object context is per thread and is read by the proxy's constructor, so it has to be
        // filled in before any proxy below is created. A proxy created without this step would not
        // be bound to the given realm, row and column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Setting the context comes before checkClass on purpose. If the check throws, the
            // finally block still clears a context that was fully set, rather than one that was
            // only partly filled.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class is checked only after the context is set, so a rejected class still goes
            // through the finally block and its clear.
            checkClass(clazz);

            // The branches match the exact class only. A subclass of a listed model falls through
            // every branch to the exception, and so does any class not listed here. Adding a model
            // means adding a branch in this method and in getSimpleClassNameImpl, and adding the
            // class to MODEL_CLASSES.
            if (clazz.equals(com.norbenor.gastrokasse.data.conversation.model.ConversationWrapper.class)) {
                // The proxy's constructor takes no arguments, because its state comes from the
                // object context set above. clazz.cast checks at runtime that the proxy really is
                // an E, which lets the generic return type hold without an unchecked cast.
                return clazz.cast(new com_norbenor_gastrokasse_data_conversation_model_ConversationWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPositionsWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_TotalPositionsWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.VoucherBase.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_VoucherBaseRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrderPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrderPositionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.MealsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_MealsContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.Order.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrderRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.TotalPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_TotalPositionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.orders.model.OrdersWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_orders_model_OrdersWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.splittable.model.SplitContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_splittable_model_SplitContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVoucher.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_newvoucher_model_AvailableVoucherRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.newvoucher.model.AvailableVouchersWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_newvoucher_model_AvailableVouchersWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.Currency.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_CurrencyRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_MealTypesContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.mealtypes.model.MealType.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_mealtypes_model_MealTypeRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Ingredient.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_IngredientRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.products.model.Product.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ProductRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ProductsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ProductsContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.products.model.ServeOption.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_products_model_ServeOptionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.AssignedObject.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_AssignedObjectRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.Message.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_MessageRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.MessagesWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_MessagesWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.messages.model.DfRecipient.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_messages_model_DfRecipientRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.syncstatus.SyncStatus.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_syncstatus_SyncStatusRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditGuestAmountContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_EditGuestAmountContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_VoucherPositionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.EditVoucherNameContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_EditVoucherNameContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.VoucherDetails.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_VoucherDetailsRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.AssignReservationContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_AssignReservationContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.voucheritem.model.SendPositionsContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_voucheritem_model_SendPositionsContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_profiledetails_model_ProfileDetailsRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.VoucherTip.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_VoucherTipRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentAction.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_PaymentActionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.Tip.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_TipRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.payment.model.PaymentStatus.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_payment_model_PaymentStatusRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Guest.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_GuestRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Owner.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_OwnerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.VouchersWrapper.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_VouchersWrapperRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Table.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_TableRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Meal.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_MealRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Voucher.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_VoucherRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.vouchers.model.Reservation.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_vouchers_model_ReservationRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_cancel_model_CancelPositionContainerRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.cancel.CancellationReasons.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_cancel_CancellationReasonsRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.waiters.model.Waiter.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_waiters_model_WaiterRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.data.categories.model.Category.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_data_categories_model_CategoryRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.giftvoucherdialog.model.GiftVoucher.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_giftvoucherdialog_model_GiftVoucherRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.vouchers.assign.AssignAction.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_vouchers_assign_AssignActionRealmProxy());
            }
            if (clazz.equals(com.norbenor.gastrokasse.rooms.model.Room.class)) {
                return clazz.cast(new com_norbenor_gastrokasse_rooms_model_RoomRealmProxy());
            }
            // This is reached when a class gets past checkClass but no branch above names it. The
            // finally block still runs before the exception leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally means an exception does not leave this realm, row and column
            // info behind for the next object built on the same thread. The exception may come
            // from checkClass, from an unmatched class or from a proxy constructor.
            objectContext.clear();
        }
    }

    /**
     * Returns the same set instance on every call. Callers share it, so anything that changes it
     * would change what every caller sees.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // This set is the list of models the two lookups above must cover, one branch per class in
        // each.
        return MODEL_CLASSES;
    }

}
