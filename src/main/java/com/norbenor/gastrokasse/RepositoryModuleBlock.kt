package com.norbenor.gastrokasse

import com.norbenor.gastrokasse.autologout.AutoLogoutDataSource
import com.norbenor.gastrokasse.data.avatar.AvatarDataSource
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.categories.CategoriesDataSource
import com.norbenor.gastrokasse.data.conversation.ConversationDataSource
import com.norbenor.gastrokasse.data.loggeduser.LoggedUserLiveDataSource
import com.norbenor.gastrokasse.data.login.LoginDataSource
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.messages.MessagesDataSource
import com.norbenor.gastrokasse.data.newvoucher.NewVoucherDataSource
import com.norbenor.gastrokasse.data.orders.OrdersDataSource
import com.norbenor.gastrokasse.data.password.ChangePasswordDataSource
import com.norbenor.gastrokasse.data.payment.PaymentDataSource
import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.profiledetails.ProfileDetailsDataSource
import com.norbenor.gastrokasse.data.recipients.RecipientsDataSource
import com.norbenor.gastrokasse.data.rooms.RoomsDataSource
import com.norbenor.gastrokasse.data.serverstatus.ServerStatusDataSource
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.syncstatus.SyncStatusDataSource
import com.norbenor.gastrokasse.data.versioninfo.VersionInfoDataSource
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.vouchers.VouchersDataSource
import com.norbenor.gastrokasse.data.waiters.WaitersDataSource
import com.norbenor.gastrokasse.lock.LockScreenDataSource
import com.norbenor.gastrokasse.printsettings.logo.PrintLogoDataSource
import com.norbenor.software.sdk.netconnector.repository.LoggedUserRepository

import org.koin.core.module.Module

/**
 * Every entry is a Koin single, so each data source is built once per Koin container, on first
 * request, and that instance is shared by all who inject it. Each definition resolves its constructor
 * arguments by type when the instance is created, so the order of lines here does not matter. A
 * missing definition fails only at that point, at runtime. LoggedUserRepository is registered here
 * too, so every consumer shares one instance.
 */
internal val RepositoryModuleBlock: Module.() -> Unit = {
    single<ServerStatusDataSource>(definition = ServerStatusDataSourceFactory)
    single<LoginDataSource>(definition = LoginDataSourceDefinition)
    single<VouchersDataSource>(definition = VouchersDataSourceDefinition)
    single<RoomsDataSource>(definition = RoomsDataSourceDefinition)
    single<LoggedUserRepository>(definition = LoggedUserRepositoryDefinition)
    single<AvatarDataSource>(definition = AvatarDataSourceDefinition)
    single<NewVoucherDataSource>(definition = NewVoucherDataSourceDefinition)
    single<CategoriesDataSource>(definition = CategoriesDataSourceDefinition)
    single<ProductsDataSource>(definition = ProductsDataSourceDefinition)
    single<SyncStatusDataSource>(definition = SyncStatusDataSourceFactory)
    single<MealTypesDataSource>(definition = MealTypesDataSourceFactory)
    single<PaymentDataSource>(definition = PaymentDataSourceFactory)
    single<SplitTableDataSource>(definition = SplitTableDataSourceFactory)
    single<VersionInfoDataSource>(definition = VersionInfoDataSourceFactory)
    single<WaitersDataSource>(definition = WaitersDataSourceFactory)
    single<MessagesDataSource>(definition = MessagesDataSourceDefinition)
    single<ConversationDataSource>(definition = ConversationDataSourceDefinition)
    single<ChangePasswordDataSource>(definition = ChangePasswordDataSourceDefinition)
    single<RecipientsDataSource>(definition = RecipientsDataSourceDefinition)
    single<ProfileDetailsDataSource>(definition = ProfileDetailsDataSourceDefinition)
    single<LoggedUserLiveDataSource>(definition = LoggedUserLiveDataSourceDefinition)
    single<OrdersDataSource>(definition = OrdersDataSourceDefinition)
    single<LockScreenDataSource>(definition = LockScreenDataSourceDefinition)
    single<AutoLogoutDataSource>(definition = AutoLogoutDataSourceDefinition)
    single<PrintLogoDataSource>(definition = PrintLogoDataSourceDefinition)
    single<VoucherDetailsDataSource>(definition = VoucherDetailsDataSourceFactory)
    single<CancelDataSource>(definition = CancelDataSourceDefinition)
}
