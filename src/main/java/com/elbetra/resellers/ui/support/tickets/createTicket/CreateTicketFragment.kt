/*
 * Lets the user attach gallery or camera images to a new support ticket and reports the outcome of
 * submitting it. onCreate copies the navigation arguments into the header text and the shared
 * TicketsViewModel. onCreateView registers the fragment as the view model's navigator, through
 * which the TicketScreen overrides here can be reached. Each picked or captured image returns
 * through onActivityResult to addAttachment, which checks its size and stores it in
 * viewModel.parts as a multipart "files" part keyed by its display name. The same call adds a chip
 * that removes the part again. The camera path first requests the CAMERA permission and reopens
 * itself once that is granted.
 */
package com.elbetra.resellers.ui.support.tickets.createTicket

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.transition.TransitionManager
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import com.elbetra.resellers.R
import com.google.android.material.chip.Chip
import app.ui.base.BaseFragment2
import app.tickets.TicketsViewModel
import app.tickets.TicketListFragment
import app.databinding.TicketFormBaseBinding
import androidx.navigation.fragment.NavHostFragment
import app.ui.bindings.ChipFactory
import app.dialogs.AccountFilterDialog
import app.dialogs.MessageDialog
import app.dialogs.SelectableItem
import app.ui.util.StringEscapeUtils
import ticket.create.args.CreateTicketFragmentArgs
import ticket.create.args.TicketScreen
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.util.UUID

class CreateTicketFragment : BaseFragment2(), TicketScreen {
	/**
	 * Assigned in onCreateView, so setupViews, addAttachment and createChip may only run after the
	 * view exists.
	 */
	private lateinit var binding: TicketFormBaseBinding

	private var headerName: String? = null
	/**
	 * Set just before the capture intent is launched and read when request code 2 returns, because
	 * the camera app writes into this URI instead of returning data.
	 */
	private var cameraUri: Uri? = null
	/**
	 * Incremented on each fallback name, giving "image_1", then "image_2".
	 */
	private var imageCounter = 0

	private val viewModel by viewModels<TicketsViewModel>()


	override fun showError(message: String?) {
		// Refreshes the submit state through the view model before the error dialog is shown on
		// the child manager.
		viewModel.updateSubmitEnabled()
		MessageDialog.newInstance(
			getString(R.string.error),
			message,
			getString(R.string.ok)
		).show(childFragmentManager, "BaseMessageDialog")
	}

	override fun onTicketCreated(ticketId: Int) {
		viewModel.updateSubmitEnabled()
		// Unlike showError, this dialog goes to the parent manager while three back-stack entries
		// are popped below.
		MessageDialog.newInstance(
			getString(R.string.thanks),
			String.format(getString(R.string.ticket_created), ticketId),
			getString(R.string.continue_text)
		).show(parentFragmentManager, "BaseMessageDialog")
		// Flags the ticket list to refresh.
		TicketListFragment.setRefreshNeeded(true)
		NavHostFragment.findNavController(this).let {
			it.popBackStack()
			it.popBackStack()
			it.popBackStack()
		}
	}

	override fun openGallery() {
		// With EXTRA_ALLOW_MULTIPLE the picker may answer through clipData for several images or
		// through data for one; onActivityResult reads both under request code 1.
		Intent(Intent.ACTION_GET_CONTENT).apply {
			type = "image/*"
			putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
			startActivityForResult(this, 1)
		}
	}

	override fun openCamera() {
		val context = context ?: return
		if (ContextCompat.checkSelfPermission(
				context,
				Manifest.permission.CAMERA
			) != PackageManager.PERMISSION_GRANTED
		) {
			// Code 340 is matched in onRequestPermissionsResult, which calls openCamera again once
			// the permission is granted.
			requestPermissions(arrayOf(Manifest.permission.CAMERA), 340)
		} else {
			Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
				// Ensure that there's a camera activity to handle the intent
				takePictureIntent.resolveActivity(context.packageManager)?.also {
					// Create the File where the photo should go
					val photoFile: File? = try {
						val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
						// createTempFile adds a generated middle part to the name, so each capture
						// gets its own file in the app's external pictures directory.
						File.createTempFile("photo_", ".jpeg", storageDir)
					} catch (ex: IOException) {
						showMessage(getString(R.string.error_general))
						null
					}
					// Continue only if the File was successfully created
					photoFile?.also {
						// The authority string must match a FileProvider declared for the app, or
						// getUriForFile throws.
						cameraUri = FileProvider.getUriForFile(
							context,
							"com.elbetra.resellers.cameraprovider",
							it
						)
						takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
						startActivityForResult(takePictureIntent, 2)
					}
				}
			}
		}
	}

	private fun queryDisplayName(uri: Uri): String? {
		return try {
			// Reads DISPLAY_NAME from the first row only. No row yields null, and any exception
			// during the query or read is turned into null.
			context?.contentResolver?.query(uri, null, null, null, null)?.let { cursor ->
				(if (cursor.moveToFirst()) {
					val columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
					cursor.getString(columnIndex)
				} else null).also { cursor.close() }
			}
		} catch (e: Exception) {
			null
		}
	}

	private fun encodeFileName(fileName: String): String {
		// With no dot the whole name is encoded and the extension is empty.
		// For "scan.v2.png" only "scan" is encoded and ".v2.png" kept as the extension.
		val dotIndex = fileName.indexOf(".").let { if (it < 0) fileName.length else it }
		var ext = fileName.substring(dotIndex)
		var bareName = fileName.substring(0, dotIndex)
		return try {
			val mimeBytes = bareName.toByteArray(charset("UTF-8"))
			bareName = Base64.encodeToString(mimeBytes, Base64.NO_WRAP)

			// Keep the extension in clear text
			"$bareName$ext"
		} catch (e: Exception) {
			// If encoding throws, the name becomes a 32-character UUID with its dashes stripped,
			// followed by the kept extension.
			ext = UUID.randomUUID().toString().replace("-", "") + "" + ext
			ext
		}
	}

	private fun resolveFileName(attachmentUri: Uri): String? {
		// Content URIs use the provider's display name, which may be null. File URIs use the last
		// path segment. Any other scheme gets a numbered name.
		return when (attachmentUri.scheme) {
			"content" -> queryDisplayName(attachmentUri)
			"file" -> attachmentUri.path?.let { File(it).name } ?: "image_${++imageCounter}"
			else -> "image_${++imageCounter}"

		}
	}

	private fun addAttachment(attachmentUri: Uri) {

		// A missing path or MIME type ends the call silently, with no message.
		val header = attachmentUri.path ?: return
		val mType = context?.contentResolver?.getType(attachmentUri) ?: return
		val inputStream = context?.contentResolver?.openInputStream(attachmentUri) ?: let {
			showMessage(getString(R.string.ticket_image_problem))
			return
		}
		// The byte count from available() is integer-divided by 1 MiB, so about 3.9 MiB gives 3
		// and passes, while 4 MiB or more is rejected.
		val mimeSize = inputStream.available() / (1024 * 1024)
		if (mimeSize > 3) {
			showMessage(getString(R.string.ticket_image_max_size))
			return
		}

		// Reads the whole image into memory as the request body.
		val body = inputStream.readBytes().toRequestBody(mType.toMediaTypeOrNull())

		val fileName = Base64.encodeToString(
			header.toByteArray(Charsets.UTF_8),
			Base64.NO_WRAP or Base64.URL_SAFE
		)
		val extension = mType.removePrefix("image/")
		fileName.contains(extension)

		// The resolved name is both the map key and the chip label, so adding another file with
		// the same name replaces the earlier part.
		val type = resolveFileName(attachmentUri) ?: run {
			showMessage(getString(R.string.ticket_image_problem))
			return
		}
		// The name is numerically escaped and then Base64-encoded up to its first dot, as
		// encodeFileName does.
		val fileBody = MultipartBody.Part.createFormData(
			"files",
			encodeFileName(StringEscapeUtils.escapeNumericEntities(type)),
			body
		)
		viewModel.parts.put(type, fileBody)
		binding.attachmentChipGroup.addView(createChip(type))
	}

	private fun createChip(type: String): Chip {
		// The chip's close action drops its part from viewModel.parts and removes the chip with an
		// animated transition.
		return ChipFactory.createChip(type, requireContext()) {
			viewModel.parts.remove(type)
			TransitionManager.beginDelayedTransition(binding.attachmentChipGroup)
			binding.attachmentChipGroup.removeView(it)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Request code 1 is the gallery picker, 2 the camera capture
		when {
			// Cancelled or failed results are ignored for both request codes.
			resultCode != Activity.RESULT_OK -> return
			requestCode == 1 -> {
				data?.clipData?.let { clipData ->
					for (i in 0 until clipData.itemCount) {
						val image = clipData.getItemAt(i)
						addAttachment(image.uri)
					}
				}
				data?.data?.let { result ->
					addAttachment(result)
				}
			}
			requestCode == 2 -> {
				// cameraUri is null when no capture was started, for example when file creation
				// failed.
				if (cameraUri != null) {
					addAttachment(cameraUri!!)
				}
			}
		}
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == 340) {
			// Reopens the camera only for a granted CAMERA entry, and does nothing on denial.
			for (i in permissions.indices) {
				if (permissions[i] == Manifest.permission.CAMERA &&
					grantResults[i] == PackageManager.PERMISSION_GRANTED
				) {
					openCamera()
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without arguments the header name, department and category stay unset.
		arguments ?: return
		val data = CreateTicketFragmentArgs.fromBundle(requireArguments())
		headerName = data.affiliateName
		viewModel.departmentName = data.departmentName
		viewModel.categoryId = data.categoryId
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = TicketFormBaseBinding.inflate(inflater, container, false)
		binding.setViewModel(viewModel)
		viewModel.navigator = this
		// Lets bound LiveData in the layout follow this fragment's lifecycle.
		binding.lifecycleOwner = this
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupViews()
	}

	private fun setupViews() {
		setupToolbar(binding.toolbar, false)
		binding.navHeader.text = String.format(getString(R.string.nav_header_title), headerName)
		// statusOptions lives in the view model, so every call appends the department entries,
		// each unselected, to the list already there.
		resources.getStringArray(R.array.ticket_department_list).forEach {
			viewModel.statusOptions.add(
				SelectableItem(
					it,
					false
				)
			)
		}
	}

	override fun showUserPicker() {
		// The dialog lists statusOptions, and the view model is set as its listener, so choices go
		// straight to it.
		AccountFilterDialog.newInstance(
			items = viewModel.statusOptions,
			title = getString(R.string.create_prepaid_select_payment),
			reset = false
		).also {
			it.show(parentFragmentManager, "UsersListSheetFragment")
			it.setListener(viewModel)
		}
	}

	companion object
}
