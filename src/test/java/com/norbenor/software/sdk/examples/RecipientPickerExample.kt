/*
 * Hosts the SDK's token picker in a fragment. The activity sets a Material theme and adds the
 * fragment, passing its intent extras as the fragment's arguments. The fragment inflates the
 * picker layout and builds a GSDRemoteData from the url, user and password arguments. It then
 * wires a RecipientsRepository over a Realm-backed local store and a remote source. When the
 * repository's LiveData reports success, the picker's dropdown and dialog get the recipients, and
 * the dialog's choice comes back through onDialogItemsSelected as new tokens.
 */
package com.norbenor.software.sdk.examples

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.norbenor.gastrokasse.GastroKasseApp
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.offlinetools.RealmStorage
import com.norbenor.software.sdk.viewcomponents.userpicker.Token
import com.norbenor.software.sdk.viewcomponents.userpicker.TokenPicker
import com.norbenor.software.sdk.viewcomponents.userpicker.dialog.ItemsDialogFragment
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.RecipientsRepository
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.local.RecipientsLocal
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.remote.RecipientsRemote
import com.norbenor.software.sdk.utils.string.toMd5
import io.realm.Realm

/**
 * Example of a caller of the SDK's recipient picker (no app screen uses it): a screen that loads the
 * server's users through RecipientsRepository into a TokenPicker, whose dialog hands the chosen ones
 * back. The picker's chips and dialog are Material components, so the host takes a Material theme.
 */
class RecipientPickerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate, so that every view inflated from here on
        // takes the Material theme.
        setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would put a second picker on screen; commitNow adds it before onCreate returns.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().add(android.R.id.content, RecipientPickerFragment().apply { arguments = intent.extras }).commitNow()
    }
}

class RecipientPickerFragment : Fragment(), ItemsDialogFragment.Listener {

    /**
     * Set in onViewCreated; onDialogItemsSelected relies on it, so it may only be called once the
     * view exists.
     */
    lateinit var picker: TokenPicker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.item_token_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        picker = TokenPicker(requireContext(), view)
        // The arguments are the activity's intent extras; url, user and password must each be
        // present or the !! throws, and the password is passed on as its toMd5 hash.
        val args = requireArguments()
        val remoteData = GSDRemoteData(requireContext(), args.getString("url")!!, args.getString("user")!!,
            args.getString("password")!!.toMd5(), GastroKasseApp.API_KEY, GastroKasseApp.appNames)
        // Realm.getDefaultInstance needs Realm to be initialised before this runs.
        val storage = object : RealmStorage { override val realm: Realm = Realm.getDefaultInstance() }
        val recipients = RecipientsRepository(RecipientsLocal(storage), RecipientsRemote(remoteData))
        // The callback is left empty; the list itself is read from getRecipients below.
        recipients.loadRecipients { }
        // Observed with viewLifecycleOwner so that updates stop when the view is destroyed; any
        // result other than Success leaves the picker as it was.
        recipients.getRecipients().observe(viewLifecycleOwner) { result ->
            if (result is RepositoryResult.Success) {
                picker.setDropdown(result.data)
                picker.setDialog(this, REQUEST_RECIPIENTS, result.data)
            }
        }
    }

    /**
     * The request code is not checked, so the items of any dialog that reports to this listener
     * are added to the picker.
     */
    override fun onDialogItemsSelected(requestCode: Int, items: List<Token>) = picker.addTokens(items)

    companion object {
        const val REQUEST_RECIPIENTS = 1
    }
}
