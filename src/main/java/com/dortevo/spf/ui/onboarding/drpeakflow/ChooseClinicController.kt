/*
 * Lets the user pick a country and then a clinic from lists held by ChooseClinicViewModel, enter a
 * name and accept the clinic's privacy text, or fill the clinic in from a QR code read by the
 * camera scanner or decoded from a picked image. onCreateView injects dependencies and binds the
 * view model, and onAttach then builds the image picker, permission options and custom tab and
 * wires every listener, so that order is required. The view model's observable fields and
 * last-picked indexes are the shared state, and the Next button's enabled flag is recomputed
 * through validateClinicData after each change. Submitting stores the name, fetches a fresh
 * Firebase ID token and passes a JSON payload to setClinicForUser, while results from dialogs, the
 * scanner and the picker all come back through onActivityResult.
 */
package com.dortevo.spf.ui.onboarding.drpeakflow

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Reader
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.integration.android.IntentIntegrator
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest
import com.myhexaville.smartimagepicker.ImagePicker
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.ControllerChooseClinicBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.DoctorPasswordDialogController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.PermissionErrorController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.ui.flutter.ChatBotFlutterController
import com.dortevo.spf.ui.flutter.base.BaseFlutterController
import com.dortevo.spf.ui.healthcenter.HCDataSharingController
import com.dortevo.spf.ui.healthcenter.HealthController
import com.dortevo.spf.ui.main.MainController
import com.dortevo.spf.ui.picker.CustomFilterPicker
import com.dortevo.spf.util.Utils
import com.dortevo.spf.util.flutter.ChatbotModuleParams
import com.dortevo.spf.viewmodel.onboarding.ChooseClinicViewModel
import java.text.Collator
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class ChooseClinicController : BaseController<ControllerChooseClinicBinding>() {

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    @Inject
    lateinit var chooseClinicViewModel: ChooseClinicViewModel

    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var chatBotFlutterController: ChatBotFlutterController

    @Inject
    lateinit var context: Context

    /**
     * Registers these request codes with Conductor so that results the hosting activity receives
     * for them reach this controller's onActivityResult, including launches made through the
     * activity, such as the image picker and the scanner.
     */
    init {
        registerForActivityResult(49374)
        registerForActivityResult(200)
        registerForActivityResult(203)
        registerForActivityResult(204)
        registerForActivityResult(1213141516)
    }

    private lateinit var quickPermissionsOption: QuickPermissionsOptions
    private lateinit var imagePicker: ImagePicker

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup,
            savedInstanceState: Bundle?
    ): View {
        // Injection must run first, because every @Inject field below is lateinit and is read
        // during view creation and attach.
        component.inject(this)
        val binding: ControllerChooseClinicBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.controller_choose_clinic,
                container,
                false
        )
        this.binding = binding
        binding.chooseClinicViewModel = chooseClinicViewModel

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)
        chooseClinicViewModel.currentController = this

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Hide progress
        val progressController = ProgressController()
        progressController.hide(router)

        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // The tab is launched with the application context rather than an activity, which Android
        // allows only with the new-task flag set.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Create Image Picker
        imagePicker = ImagePicker(activity, null) { uri ->
            try {
                // Runs with the URI of the picked image. A null bitmap from decodeStream throws
                // when passed to scanQRImage's non-null parameter and ends in the catch, but an
                // image with no readable code reaches the view model as an empty string rather
                // than the popup.
                val inputStream = context.contentResolver!!.openInputStream(uri)
                val targetBitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                val targetQrCode = scanQRImage(targetBitmap)
                chooseClinicViewModel.handleBase64Response(targetQrCode.orEmpty())
            } catch (e: Exception) {
                Timber.tag("QRReading").e("Error while processing QR code: ${e.localizedMessage}")
                showBadRequestPopup()
            }
        }

        // Permissions options
        quickPermissionsOption = QuickPermissionsOptions(
                handleRationale = false,
                permanentDeniedMethod = { _: QuickPermissionsRequest ->
                    val title = activity!!.applicationContext.getString(R.string.permission_title)
                    val message = activity!!.applicationContext.getString(R.string.permission_camera_storage)
                    val errorController = PermissionErrorController(title, message, R.drawable.gears)
                    errorController.show(router)
                }
        )

        binding.btnPrivacyPolicy.setOnClickListener {
            binding.editFullName.clearFocus()
            // isOnboarding is force-unwrapped here and in the close and can't-find handlers, so
            // the view model must set it before any of these buttons is tapped.
            if (chooseClinicViewModel.isOnboarding!!) {
                mFirebaseAnalytics.logEvent("o_doctor_peak_flow_privacy", null)
            } else {
                mFirebaseAnalytics.logEvent("doctor_peak_flow_privacy", null)
            }
            // Opens the privacy screen with the privacy text stored for the currently chosen
            // clinic, which the clinic picker sets.
            router.pushController(
                    RouterTransaction.with(ClinicPrivacyController(chooseClinicViewModel.privacy.get()!!))
                            .pushChangeHandler(VerticalChangeHandler(false))
                            .popChangeHandler(VerticalChangeHandler(false))
            )
        }

        binding.editCountry.setOnClickListener {
            binding.editFullName.clearFocus()
            val countries = mutableListOf<String>()
            chooseClinicViewModel.clinicCountries.forEach { countries.add(it.countryName) }
            val collator = Collator.getInstance(
                    Locale(
                            chooseClinicViewModel.appLanguage,
                            chooseClinicViewModel.appLanguage
                    )
            )
            countries.sortWith(collator)

            val userCountryName = Utils.getCountryNameByMobileNetwork(applicationContext!!)
            val lastCountryIndex = chooseClinicViewModel.calculateLastCountryIndex()
            // A remembered index wins; otherwise the device's network country is preselected. For
            // example, with sorted countries Austria, Germany, Spain and a network country of
            // Germany, the index is 1, and a country not in the list gives 0.
            val index = lastCountryIndex ?: if (countries.indexOf(userCountryName) != -1) countries.indexOf(
                    userCountryName
            ) else 0
            if (countries.isNotEmpty()) {
                presentPickerInAlert(countries, it, index, 1)
            }
        }

        binding.editDoctor.setOnClickListener {
            binding.editFullName.clearFocus()
            // The clinic picker opens only when the view model has clinic names, which it loads
            // after a country is chosen.
            val clinicNames = chooseClinicViewModel.getClinicNames()
            if (!clinicNames.isNullOrEmpty()) {
                val index = chooseClinicViewModel.calculateLastClinicIndex()
                presentPickerInAlert(clinicNames, it, index, 2)
            }
        }

        binding.btnNext.setOnClickListener {
            binding.editFullName.clearFocus()
            // Logs the values about to be saved, read straight from the view model.
            Timber.tag("asdf")
                    .d(
                            "\n" +
                                    "Data to save:\n" +
                                    "country: ${chooseClinicViewModel.country.get()}\n" +
                                    "code: ${chooseClinicViewModel.countryCode}\n" +
                                    "clinic: ${chooseClinicViewModel.clinic.get()}\n" +
                                    "name: ${chooseClinicViewModel.name.get()}\n" +
                                    "clinicId: ${chooseClinicViewModel.clinicId}"
                    )
            // Save username
            tinyDB.putString("doctorPeakFlowName", chooseClinicViewModel.name.get()!!)

            // Payload for setClinicForUser, combining the chosen clinic, the Firestore user id and
            // the entered name.
            val dataValue = JSONObject()
            dataValue.put("clinicId", chooseClinicViewModel.clinicId)
            dataValue.put("userId", firestoreFactory.userId)
            dataValue.put("userName", chooseClinicViewModel.name.get())

            val currentUser = FirebaseAuth.getInstance().currentUser!!
            // Passing true forces a token refresh, and the progress dialog is shown only once a
            // token is in hand and is handed to the view model to close. A failed token request
            // shows the network error dialog and sends nothing.
            currentUser.getIdToken(true).addOnCompleteListener { taskData ->
                if (taskData.isSuccessful) {
                    val tokenResult = taskData.result!!
                    val token = tokenResult.token
                    val progress = ProgressController()
                    progress.show(router)
                    chooseClinicViewModel.setClinicForUser(dataValue, token, progress)
                } else {
                    // Token request failed
                    val title = applicationContext!!.getString(R.string.network_error_title)
                    val message = applicationContext!!.getString(R.string.choose_clinic_save_network_error)
                    val okButton = applicationContext!!.getString(R.string.okay)
                    val ooopsController = OoopsController(title, message, okButton, R.drawable.not_connection)
                    ooopsController.show(router)
                }
            }
        }

        binding.closeBtn.setOnClickListener {
            if (chooseClinicViewModel.isOnboarding!!) {
                openChatbot()
            } else {
                // Replaces the whole back stack so the data-sharing screen ends on top, with the
                // health screen and the main screen below it.
                router.setBackstack(
                        mutableListOf(
                                RouterTransaction.with(MainController(chooseClinicViewModel.profileTabIndex!!)),
                                RouterTransaction.with(HealthController()),
                                RouterTransaction.with(HCDataSharingController())
                        ),
                        HorizontalChangeHandler(true)
                )
            }
        }

        binding.checkBoxPrivacy.setOnCheckedChangeListener{ _, _ ->
            binding.editFullName.clearFocus()
            // Ticking or unticking the privacy box re-runs the same validation that gates the Next
            // button.
            binding.btnNext.isEnabled = chooseClinicViewModel.validateClinicData(binding.checkBoxPrivacy)
        }

        binding.btnCantFind.setOnClickListener {
            binding.editFullName.clearFocus()
            if (chooseClinicViewModel.isOnboarding!!) {
                mFirebaseAnalytics.logEvent("o_doctor_peak_flow_cant_find_clinic", null)
                openChatbot()
            } else {
                mFirebaseAnalytics.logEvent("doctor_peak_flow_cant_find_clinic", null)
                router.setBackstack(
                        mutableListOf(
                                RouterTransaction.with(MainController(chooseClinicViewModel.profileTabIndex!!)),
                                RouterTransaction.with(HealthController()),
                                RouterTransaction.with(HCDataSharingController())
                        ),
                        HorizontalChangeHandler(true)
                )            }
            // Runs after either branch above, so the request form opens in a custom tab on top of
            // the chatbot or the rebuilt back stack.
            val doctorFormLink = "https://forms.example/clinic-request"
            Timber.tag("asdf").d("URL = $doctorFormLink")
            customTabsIntent.launchUrl(activity!!.applicationContext, Uri.parse(doctorFormLink))
        }

        binding.editFullName.addTextChangedListener(object : TextWatcher {
            // Each edit of the name re-checks whether Next may be enabled.
            override fun afterTextChanged(s: Editable?) {
                binding.btnNext.isEnabled = chooseClinicViewModel.validateClinicData(binding.checkBoxPrivacy)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.btnScanQrCode.setOnClickListener {
            // The dialog's target is this controller, so its choice returns through
            // onActivityResult under request code 1213141516.
            val qrController = QRReadingDialogController()
            qrController.targetController = this
            router.pushController(
                RouterTransaction.with(qrController)
                    .pushChangeHandler(FadeChangeHandler(false))
                    .popChangeHandler(FadeChangeHandler()))
        }
    }

    /**
     * Pushes onto the parent's router when this controller is nested, otherwise onto its own
     * router.
     */
    private fun openChatbot() {
        (chatBotFlutterController as BaseFlutterController).pushController(
            parentController?.router ?: router,
            null,
            ChatbotModuleParams.CONTROLLER_ID.value
        )
    }

    /**
     * Copies the bitmap's ARGB pixels row by row (a 4x3 image fills a 12-element array with stride
     * 4), binarizes them and tries every format MultiFormatReader supports.
     */
    private fun scanQRImage(bMap: Bitmap) :String? {
        var contents: String? = null
        val intArray = IntArray(bMap.width * bMap.height)
        bMap.getPixels(
            intArray,
            0,
            bMap.width,
            0,
            0,
            bMap.width,
            bMap.height
        )
        val source: LuminanceSource = RGBLuminanceSource(bMap.width, bMap.height, intArray)
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        val reader: Reader = MultiFormatReader()
        try {
            // decode throws when no code is found, so that case and any other decode error are
            // logged and the function returns null.
            val result = reader.decode(bitmap)
            contents = result.text
        } catch (e: Exception) {
            Timber.e("QrTest Error decoding barcode $e")
        }
        return contents
    }

    /**
     * The dialog's target is this controller, so any result it sends is routed to
     * onActivityResult.
     */
    private fun showBadRequestPopup() {
        val title = context.getString(R.string.bad_request_title)
        val description = context.getString(R.string.bad_request_description)
        val okButton = context.getString(R.string.okay)
        val badBarcodeController= OoopsController(title, description, okButton, R.drawable.ic_error_message_icon)
        badBarcodeController.targetController = this
        badBarcodeController.show(router)

    }

    /**
     * The picker opens only after storage and camera permissions are granted. A permanent denial
     * runs quickPermissionsOption's handler, which shows the permission error dialog, and the
     * shared Utils flag is set just before picking.
     */
    private fun browseFromFiles() {
        val requestPermission = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        )
        activity.runWithPermissions(*requestPermission, options = quickPermissionsOption) {
            Utils.fromAppRequest = true
            imagePicker.choosePicture(false)
        }
    }

    /**
     * Shows a filterable picker in an AlertDialog, with mValue as the preselected index. id 1
     * handles a country choice and id 2 a clinic choice, and OK does nothing unless the picker's
     * value is above -1.
     */
    private fun presentPickerInAlert(
            itemsArray: List<String>,
            textView: View,
            mValue: Int,
            id: Int,
            isFilterable: Boolean = true
    ) {
        val customPickerText = CustomFilterPicker(
                context,
                null,
                0,
                0,
                itemsArray,
                mValue,
                isFilterable
        )

        val builder = AlertDialog.Builder(activity).setView(customPickerText)
        builder.setPositiveButton(
                resources!!.getString(R.string.okay_text)
        ) { _, _ ->
            if (customPickerText.value > -1) {
                if (id == 1) {
                    chooseClinicViewModel.country.set(customPickerText.currentValue)
                    // Maps the picked display name back to an ISO code by comparing each code's
                    // country name in the app language. With an app language of en, picking
                    // Germany yields DE, and a name with no match falls back to the name itself.
                    val pickedCountryCode = Locale.getISOCountries().firstOrNull { code ->
                        Locale(
                                "", code
                        ).getDisplayCountry(Locale(chooseClinicViewModel.appLanguage, chooseClinicViewModel.appLanguage)) == customPickerText.currentValue
                    } ?: customPickerText.currentValue

                    Timber.tag("asdf").d("country code : $pickedCountryCode")

                    // Because of that fallback, the code is empty only when the picked value
                    // itself is empty.
                    if (pickedCountryCode != "") {
                        chooseClinicViewModel.countryCode = pickedCountryCode
                        binding.editDoctor.hint = resources!!.getString(R.string.choose_clinic_title)
                    } else {
                        chooseClinicViewModel.countryCode = ""
                        chooseClinicViewModel.clinic.set("")
                        binding.editDoctor.hint = resources!!.getString(R.string.choose_clinic_title)
                    }

                    // A different country invalidates the clinic choice, so the clinic index,
                    // privacy text, checkbox and clinic are reset. Re-picking the same index keeps
                    // them.
                    if (chooseClinicViewModel.lastCountryIndex == null ||
                            chooseClinicViewModel.lastCountryIndex != customPickerText.value
                    ) {
                        // select different country
                        chooseClinicViewModel.lastCountryIndex = customPickerText.value
                        chooseClinicViewModel.lastClinicIndex = null
                        chooseClinicViewModel.privacy.set("")
                        binding.checkBoxPrivacy.isChecked = false
                        chooseClinicViewModel.clinic.set("")
                        binding.editDoctor.hint = resources!!.getString(R.string.choose_clinic_title)
                    }
                    binding.btnNext.isEnabled = chooseClinicViewModel.validateClinicData(binding.checkBoxPrivacy)
                    // Clinics are reloaded for each confirmed country, even when it has not
                    // changed.
                    chooseClinicViewModel.getClinics()
                    (textView as AppCompatTextView).text =
                        customPickerText.currentValue
                } else if (id == 2) {
                    chooseClinicViewModel.clinic.set(customPickerText.currentValue)
                    // These lookups match by clinic name, so with duplicate names the first entry
                    // wins, and a name with no match leaves privacy and clinicId null.
                    val privacyText =
                            chooseClinicViewModel.clinicListData.find { it.name == customPickerText.currentValue }?.privacy

                    chooseClinicViewModel.clinicId =
                            chooseClinicViewModel.clinicListData.find { it.name == customPickerText.currentValue }?.clinicId

                    binding.checkBoxPrivacy.isChecked = false
                    chooseClinicViewModel.privacy.set(privacyText)

                    val connectionPassword =
                            chooseClinicViewModel.clinicListData.find { it.name == customPickerText.currentValue }?.connectionPassword

                    chooseClinicViewModel.lastClinicIndex = customPickerText.value
                    // A clinic with a non-empty password opens the password dialog, and the field
                    // text and Next button are then left to onActivityResult. Without a password
                    // the choice is applied at once.
                    if (connectionPassword != null && connectionPassword != "") {
                        val connectionPasswordController = DoctorPasswordDialogController(router)
                        connectionPasswordController.doctorPwViewModel.connectionPassword = connectionPassword
                        connectionPasswordController.targetController = this
                        router.pushVertically(connectionPasswordController)
                    } else {
                        binding.btnNext.isEnabled = chooseClinicViewModel.validateClinicData(binding.checkBoxPrivacy)
                        (textView as AppCompatTextView).text =
                            customPickerText.currentValue
                    }
                }
            }
        }.show()
    }

    /**
     * Routes every result: network-error retries, the password dialog's outcome, the QR dialog's
     * choice, and finally scanner and image-picker results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A network error dialog's result reloads whichever list failed, countries or clinics.
        if (requestCode == 18564439 && resultCode == chooseClinicViewModel.countryNetworkError) {
            chooseClinicViewModel.getCountries()
        } else if (requestCode == 18564439 && resultCode == chooseClinicViewModel.clinicNetworkError) {
            chooseClinicViewModel.getClinics()
        } else if (requestCode == 12131415) {
            // The password dialog is popped first. A password error clears the clinic choice, and
            // any other result only re-validates.
            router.popCurrentController()
            if (resultCode == chooseClinicViewModel.connectionPasswordError) {
                setDefaultClinic()
            } else {
                binding.btnNext.isEnabled = chooseClinicViewModel.validateClinicData(binding.checkBoxPrivacy)
            }
        } else {
            // Choices 1 and 2 return early. Any other result from the QR dialog falls through to
            // the scanner and picker handling below.
            if (requestCode == 1213141516) {
                router.popCurrentController()
                // QR dialog result: 1 = pick an image, 2 = scan with camera
                if (resultCode == 1) {
                    browseFromFiles()
                    return
                } else if (resultCode == 2) {
                    val integrator = IntentIntegrator(activity)
                    integrator.setOrientationLocked(false)
                    integrator.setPrompt("")
                    integrator.setBeepEnabled(false)
                    integrator.initiateScan()
                    return
                }
            }
            // The scanner helper returns null for request codes it does not own, and null contents
            // means the scan was cancelled.
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null) {
                if (result.contents == null) {
                    Timber.tag("QRReading").d("QR: Cancelled")
                } else {
                    val contents = result.contents
                    chooseClinicViewModel.handleBase64Response(contents)
                }
            }

            // Every OK result is offered to the image picker, which is expected to ignore request
            // codes that are not its own.
            if (resultCode == Activity.RESULT_OK) {
                // Image Picker
                imagePicker.handleActivityResult(resultCode, requestCode, data)
            }
            if (resultCode == 204) {
                Timber.tag("QRReading").d("onActivityResult: Image picker Error")
            }
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Cancels any save request still in flight, so it does not finish after the view has
        // detached.
        chooseClinicViewModel.clinicForUserHttpRequest?.tryCancel(true)
    }

    override fun handleBack(): Boolean {
        // Always consumes the back press, so back does nothing on this screen, and leaving it goes
        // through the close or can't-find buttons.
        return true
    }

    /**
     * Clears the clinic and its privacy text, unticks the checkbox and puts the choose-clinic
     * title back in the clinic field after a wrong password.
     */
    private fun setDefaultClinic() {
        chooseClinicViewModel.clinic.set("")
        binding.checkBoxPrivacy.isChecked = false
        chooseClinicViewModel.privacy.set("")
        binding.editDoctor.setText(resources!!.getString(R.string.choose_clinic_title))
    }
}
