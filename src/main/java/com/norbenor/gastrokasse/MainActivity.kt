/*
 * Decides which screen to show at startup and after a deep link. On first creation it asks
 * MainActivityViewModel to resolve the login and sync state. The observed result registers a
 * connector when the user is logged in, then opens the first setup step still missing, in the
 * fixed order server URL, login, sync, lock type and room. When every step is done it starts
 * VoucherActivity and closes this task's activities. A URL taken from the intent's "referrer"
 * query parameter is handed to SetupUrlFragment.
 */
package com.norbenor.gastrokasse

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norbenor.gastrokasse.lock.choosetype.ChooseLockTypeFragment
import com.norbenor.gastrokasse.login.LoginFragment
import com.norbenor.gastrokasse.rooms.view.RoomsFragment
import com.norbenor.gastrokasse.setupurl.SetupUrlFragment
import com.norbenor.gastrokasse.sharedpreferences.lockscreen.LockScreenPreferences
import com.norbenor.gastrokasse.sharedpreferences.room.RoomPreferences
import com.norbenor.gastrokasse.sharedpreferences.serverurl.ServerPreferences
import com.norbenor.gastrokasse.sync.SyncFragment
import com.norbenor.gastrokasse.utils.replaceFragmentAsynchronously
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Entry point of the application; shows the fragment that matches the current setup and login state.
 */
class MainActivity : AppCompatActivity() {
	private companion object {
		@Deprecated("Deprecated")
		const val REFERRER = "referrer"
	}

	private val viewModel: MainActivityViewModel by viewModel()
	/**
	 * Lazy, so it is computed once on first access; later changes to the login state while this
	 * activity lives are not seen through this property.
	 */
	private val isUserLoggedIn: Boolean by lazy {
		CurrentUser.isUserLoggedIn(this, "123", GastroKasseApp.appNames)
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.main_activity)
		setupLoggedUserData()
		// Runs only on first creation; after recreation the ViewModel survives and the fragment
		// manager restores the shown fragment, so the check is not repeated.
		if (savedInstanceState == null) viewModel.checkLoggedUserData(isUserLoggedIn, CurrentUser.currentAccessData)
	}

	private fun setupLoggedUserData() {
		viewModel.loggedUserData.observe(this) { data ->
			if (data.isUserLoggedIn) registerConnector()
			startFragment(data.isUserLoggedIn, data.isDataSynced)
		}
	}

	private fun startFragment(isUserLoggedIn: Boolean, isDataSynced: Boolean) {
		val hasUrl = !get<ServerPreferences>().getUrl().isBlank()
		// Lazy delegates mean these preferences are read only if the earlier branches fail; for
		// example, with no URL stored, neither is read.
		val isLockChosen by lazy { get<LockScreenPreferences>().initialLockSelected }
		val isRoomSelected by lazy { !get<RoomPreferences>().getId().isBlank() }
		when {
			// Branch order is the setup order: each step is shown only when all earlier ones are
			// satisfied.
			!hasUrl -> startSetupUrlFragment(getUrlFromDeepLink(intent))
			!isUserLoggedIn -> replaceFragmentAsynchronously(this, R.id.container, LoginFragment())
			!isDataSynced -> replaceFragmentAsynchronously(this, R.id.container, SyncFragment())
			!isLockChosen -> replaceFragmentAsynchronously(this, R.id.container, ChooseLockTypeFragment())
			!isRoomSelected -> replaceFragmentAsynchronously(this, R.id.container, RoomsFragment())
			else -> {
				startActivity(Intent(this, VoucherActivity::class.java))
				// Clears this activity and those below it in the task, so Back from vouchers does
				// not return to setup.
				finishAffinity()
			}
		}
	}

	private fun registerConnector() {
		val remoteData by inject<GSDRemoteData>()
		// No connector is created when there is no current access data.
		CurrentUser.currentAccessData?.let { remoteData.createNewConnector(this, it) }
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		handleDeepLink(intent)
	}

	private fun handleDeepLink(intent: Intent?) {
		// A new deep link is applied only while SetupUrlFragment is in the container and the
		// intent has a referrer; otherwise it is ignored.
		supportFragmentManager.findFragmentById(R.id.container)
			.let { it as? SetupUrlFragment }
			?.let { getUrlFromDeepLink(intent) }
			?.let { startSetupUrlFragment(it) }
	}

	private fun startSetupUrlFragment(url: String?) {
		val fragment = SetupUrlFragment()
		val bundle = Bundle(1)
		bundle.putString("DEEP_LINK_URL", url)
		fragment.arguments = bundle
		replaceFragmentAsynchronously(this, R.id.container, fragment)
	}

	/**
	 * Null when the intent, its data URI or the parameter is missing.
	 */
	private fun getUrlFromDeepLink(intent: Intent?) = intent?.data?.getQueryParameter(REFERRER)
}
