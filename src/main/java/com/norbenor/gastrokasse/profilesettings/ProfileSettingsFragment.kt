/*
 * Edits the profile details and avatar through EditProfileViewModel. It fills the fields from
 * profileDetails, shows the avatar from avatarPath, and sends saves and new photos back to the
 * view model. A new photo comes from a camera preview or a content picker, is written to a cache
 * file, and is handed over by path. The progress dialog follows two view-model streams:
 * isProgressOpened for showing and dismissing it, and progressStatus for its status. The dialog
 * calls back into this fragment when it starts, finishes and completes.
 */
package com.norbenor.gastrokasse.profilesettings

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.profiledetails.model.ProfileDetails
import com.norbenor.gastrokasse.databinding.DialogNewPhotoBinding
import com.norbenor.gastrokasse.databinding.FragmentProfileSettingsBinding
import com.norbenor.gastrokasse.utils.requestPermission
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.OutputStream

/**
 * The logged-in person's name, phone number and photo. Saving and uploading show
 * EditProfileProgressDialogFragment, which reports back through SafeProgressUpdateListener.
 */
class ProfileSettingsFragment : Fragment(), NewPhotoListener,
    EditProfileProgressDialogFragment.SafeProgressUpdateListener {

    private val viewModel: EditProfileViewModel by viewModel()

    /**
     * Registered as a field because result launchers must be registered before the fragment is
     * started. A null bitmap, as from a cancelled capture, does nothing.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let { updateAvatar { out -> it.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out) } }
    }

    /**
     * GetContent returns a content Uri, or null when nothing was picked. The picked content is
     * copied as is, without re-encoding.
     */
    private val choosePhotoLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { updateAvatar { out -> requireContext().contentResolver.openInputStream(it)?.use { it.copyTo(out) } } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProfileSettingsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is not kept in a field. Each listener captures this local one, which lives
        // as long as the view.
        val binding = FragmentProfileSettingsBinding.bind(view)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A new view
        // receives the latest value again.
        viewModel.profileDetails.observe(viewLifecycleOwner) {
            binding.etName1.setText(it.name1)
            binding.etName2.setText(it.name2)
            binding.etContact.setText(it.phoneNumber)
        }
        viewModel.avatarPath.observe(viewLifecycleOwner) {
            // Glide.with(this) ties the image load to this fragment's lifecycle.
            Glide.with(this).load(it).into(binding.ivWaiterAvatar)
        }
        // Shown at once, as the view model may report it opened again before a later commit.
        viewModel.isProgressOpened.observe(viewLifecycleOwner) { isOpened ->
            when {
                // The tag lookup stops a second dialog from opening when the value is delivered
                // again. For example, after a rotation the fragment manager has already restored
                // the dialog, and the lookup finds it.
                isOpened && progressDialog() == null ->
                    EditProfileProgressDialogFragment().showNow(parentFragmentManager, PROGRESS_DIALOG_TAG)
                // A true value while a dialog already exists matches neither branch and does
                // nothing. A false value with no dialog found does nothing too.
                !isOpened -> progressDialog()?.dismiss()
            }
        }
        // The dialog can take a status only once its view exists; onProgressStarted hands it the
        // status reached before that.
        viewModel.progressStatus.observe(viewLifecycleOwner) { status ->
            progressDialog()?.takeIf { it.view != null }?.updateStatus(status)
        }
        binding.tvSave.setOnClickListener {
            // The fields are read at click time, so whatever is typed at that moment is saved.
            viewModel.saveProfileDetails(
                ProfileDetails(
                    name1 = binding.etName1.text.toString(),
                    name2 = binding.etName2.text.toString(),
                    phoneNumber = binding.etContact.text.toString()
                )
            )
        }
        binding.tvUploadNewAvatar.setOnClickListener { showNewPhotoDialog() }
        // Loading only on a fresh start relies on the view model keeping the details across a
        // configuration change. The observer above refills the fields from them.
        if (savedInstanceState == null) viewModel.loadProfileDetails()
    }

    private fun showNewPhotoDialog() {
        val dialogBinding = DialogNewPhotoBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).show()
        dialogBinding.btnTakePhoto.setOnClickListener {
            dialog.dismiss()
            takePhoto()
        }
        dialogBinding.btnChoosePhoto.setOnClickListener {
            dialog.dismiss()
            choosePhoto()
        }
    }

    override fun takePhoto() {
        // The camera permission is asked for first. The preview launches only if it is granted;
        // otherwise a short toast appears.
        requireActivity().requestPermission(arrayOf(Manifest.permission.CAMERA), { takePhotoLauncher.launch(null) }) {
            Toast.makeText(requireActivity(), R.string.no_access, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The picker is limited to image MIME types.
     */
    override fun choosePhoto() = choosePhotoLauncher.launch(IMAGE_TYPE)

    /** Writes the new photo to a file of its own and uploads it from there. */
    private fun updateAvatar(write: (OutputStream) -> Unit) {
        // The same file name is used every time, so each new photo overwrites the last one before
        // upload.
        val file = File(requireContext().cacheDir, AVATAR_FILE_NAME)
        // use closes the stream even when writing throws, and the upload starts only after the
        // write has returned.
        file.outputStream().use(write)
        viewModel.updateAvatar(file.path)
    }

    /**
     * Looked up by tag each time instead of held in a field, so it also finds a dialog the
     * fragment manager restored after recreation.
     */
    private fun progressDialog() =
        parentFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? EditProfileProgressDialogFragment

    override fun onProgressStarted() {
        // Hands over the status reached so far, if there is one, now that the dialog is ready for
        // it.
        viewModel.progressStatus.value?.let { progressDialog()?.updateStatus(it) }
    }

    /**
     * Closing the dialog is left to the view model rather than done here.
     */
    override fun onProgressFinished() = viewModel.closeProgressDialog()

    override fun onComplete() {
        // Leaves this screen once the dialog reports completion.
        findNavController().navigateUp()
    }

    private companion object {
        const val PROGRESS_DIALOG_TAG = "EditProfileProgressDialog"
        const val AVATAR_FILE_NAME = "avatar.jpg"
        const val IMAGE_TYPE = "image/*"
        const val JPEG_QUALITY = 90
    }
}
