/*
 * Downloads a rendered image for the signed-in user from a cloud function, shows it in a zoomable
 * view and lets the user share it through a chooser. Attaching the view starts a two-minute timer,
 * asks Firebase for a fresh ID token, then sends an authenticated GET request. The timeout task,
 * the token listeners and the HTTP callback all race to end the wait, and the shared isPopUpActive
 * flag lets only the first of them hide the progress dialog and show a result or error. Sharing
 * runs only once storage permissions are granted, and onActivityResult reacts to the chooser's
 * request code.
 */
package com.dortevo.spf.ui.shareImage

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.core.Request
import com.google.firebase.auth.FirebaseAuth
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.spf.BuildConfig
import com.dortevo.spf.R
import com.dortevo.spf.core.BlowTimer
import com.dortevo.spf.databinding.ControllerShareImageBinding
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.dialog.OoopsController
import com.dortevo.spf.ui.dialog.PermissionErrorController
import com.dortevo.spf.ui.dialog.ProgressController
import com.dortevo.spf.util.Utils
import com.dortevo.spf.viewmodel.shareImage.ShareImageViewModel

import java.io.File
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.util.TimerTask

import javax.inject.Inject

import timber.log.Timber

/**
 * Time out range for downloading image in milliseconds.
 */
private const val DOWNLOADING_TIMEOUT = 2 * 60 * 1000L

/**
 * Conductor screen whose state lives in these fields between attaches, so an image already
 * downloaded is not fetched again when the view is attached a second time.
 */
class ShareImageController() : BaseController<ControllerShareImageBinding>() {
    /**
     * Stays null until a 200 response is decoded; the timeout and the attach logic both check it
     * to decide whether a download is still needed.
     */
    var downloadedImage: Bitmap? = null
    private lateinit var shareImageViewModel : ShareImageViewModel
    private var quickPermissionsOption: QuickPermissionsOptions? = null
    private var tempFile: File? = null

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    private var requestForImage: Request? = null
    /**
     * Started in onAttach and stopped by whichever outcome happens first, so it only affects a
     * download that is still waiting.
     */
    var downloadTimer = BlowTimer(DOWNLOADING_TIMEOUT)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set to true by the first outcome that acts on the result, and every later outcome checks it,
     * so two dialogs or a double hide cannot happen; the HTTP callback sets it even on success,
     * which then stops the timeout from reporting an error.
     */
    var isPopUpActive = false
    /**
     * One progress dialog shared by the attach flow and downloadImage, so the code that shows it
     * and the code that hides it act on the same instance.
     */
    val pgc = ProgressController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        // Injection must run before onAttach, which passes firestoreFactory into the view model
        // and later reads userId from it.
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_share_image,
            container,
            false
        )
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        shareImageViewModel = ShareImageViewModel(applicationContext!!, router, this, firestoreFactory)

        //if task not finished within two minutes
        downloadTimer.start()
        binding.imageView.maximumScale = 6f
        binding.imageView.mediumScale = 3f
        binding.imageView.minimumScale = 1f
        // TimerTask bodies run on a timer thread, so the work is posted to the main looper before
        // touching views or the router.
        downloadTimer.onTimeoutTask = object : TimerTask() {
            override fun run() {
                handler.post {
                    downloadTimer.stop()
                    // A timeout that fires after the image arrived, or after another outcome
                    // already showed a dialog, does nothing.
                    if (downloadedImage == null && !isPopUpActive) {
                        isPopUpActive = true
                        pgc.hide(router)
                        showNetworkError()
                    }
                }
            }

        }

        // Skips the whole download when a bitmap is kept from an earlier attach.
        if (downloadedImage == null) {
            isPopUpActive = false
            pgc.show(router)
            val firebaseAuth = FirebaseAuth.getInstance()
            val currentUser = firebaseAuth.currentUser
            // getIdToken(true) forces a refresh, so the backend receives a token that is still
            // valid.
            currentUser?.getIdToken(true)
                ?.addOnCompleteListener { task -> 
                    if (task.isSuccessful) {
                        downloadImage(task.result!!.token, currentUser.displayName, pgc)
                    } else {
                        downloadTimer.stop()
                        if (!isPopUpActive) {
                            isPopUpActive = true
                            pgc.hide(router)
                            showNetworkError()
                        }
                    }
                }
                ?.addOnFailureListener { exception ->
                    Timber.tag("ShareImage").e("Id token request failed -> error: ${exception.localizedMessage}")
                    // The failure path logs and reveals the close button so the user can leave,
                    // but leaves isPopUpActive unset and shows no dialog.
                    if (!isPopUpActive) {
                        binding.closeBtn.visibility = View.VISIBLE
                        downloadTimer.stop()
                        pgc.hide(router)
                    }
                }
                ?: run {
                    downloadTimer.stop()
                    if (!isPopUpActive) {
                        isPopUpActive = true
                        pgc.hide(router)
                        showNetworkError()
                    }
                }

        }


        // Denied permissions are routed to a custom dialog instead of the library's rationale
        // prompt.
        quickPermissionsOption = QuickPermissionsOptions(
            handleRationale = false,
            permissionsDeniedMethod = { showPermissionErrorController() }
        )

        binding.btnShare.setOnClickListener {
            shareImage()
        }
        binding.closeBtn.setOnClickListener {
            router.popCurrentController()
        }

    }


    /**
     * runWithPermissions runs the block only after both storage permissions are granted; otherwise
     * the denied method in quickPermissionsOption shows the permission dialog.
     */
    private fun shareImage(): Any? =
        activity.runWithPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, options = quickPermissionsOption!!
        ) {
            // create share intent
            downloadedImage?.let {
                shareImageViewModel.saveFile(it)
                val exportFile = File(applicationContext!!.filesDir, "tempExport.png")
                // The chooser receives a content URI for filesDir/tempExport.png through the
                // FileProvider authority, so the receiving app reads the file via that URI and not
                // a raw path.
                val exportFileUri = FileProvider.getUriForFile(applicationContext!!, "com.dortevo.spf.provider", exportFile)
                tempFile = exportFile

                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, exportFileUri)
                shareIntent.type = "image/png"
                // This request code is checked again in onActivityResult.
                startActivityForResult(
                    Intent.createChooser(shareIntent, this@ShareImageController.resources!!.getText(R.string.send_to)),
                    1122334455
                )
            }
        }

    private fun showPermissionErrorController() {
        val permissionErrorController = PermissionErrorController(
            applicationContext!!.getString(R.string.permission_title),
            applicationContext!!.getString(R.string.permission_storage),
            R.drawable.gears
        )
        permissionErrorController.show(router)
    }

    internal fun showNetworkError() {
        val errorController = OoopsController(
            applicationContext!!.getString(R.string.bad_request_title),
            applicationContext!!.getString(R.string.bad_request_description),
            applicationContext!!.getString(R.string.okay),
            R.drawable.ic_error_message_icon
        )
        // Linking this controller as the target lets the dialog report back to the screen that
        // opened it.
        errorController.setTargetController(this@ShareImageController)
        errorController.show(router)
    }

    private fun showInternetConnectionError() {
        val errorController = OoopsController(
            applicationContext!!.getString(R.string.network_error_title),
            applicationContext!!.getString(R.string.network_error_description),
            applicationContext!!.getString(R.string.okay),
            R.drawable.not_connection
        )
        errorController.setTargetController(this@ShareImageController)
        errorController.show(router)
    }

    private fun showNotEnoughDataPopUp() {
        val ooopsController = OoopsController(
            applicationContext!!.getString(R.string.peffi_btn_title),
            applicationContext!!.getString(R.string.peffi_error_popup_description),
            applicationContext!!.getString(R.string.okay),
            R.drawable.ic_error_message_icon
        )
        ooopsController.setTargetController(this@ShareImageController)
        ooopsController.show(router)
    }


    /**
     * Download image from back end and set to image view
     * @param idToken The firebase id token
     */
    private fun downloadImage(idToken: String?, name: String?, buffController: ProgressController) {
        // A null or empty name becomes "Unnamed", and the name is URL-encoded as UTF-8, so "Ann
        // Lee" is sent as "Ann+Lee".
        val displayName = if (name.isNullOrEmpty()) "Unnamed" else name
        val url =
            "${BuildConfig.cloud_functions_pefFiResult}${firestoreFactory.userId}&name=${URLEncoder.encode(displayName, "UTF-8")}"
        Timber.e("Url: $url")

        /**
         * Declare a request for downloading image
         */
        requestForImage = url.httpGet()
            .header(
                mapOf(
                    "Authorization" to "Bearer $idToken",
                    "Content-Type" to "application/json; charset=utf-8"
                )
            )
            .response { _, response, _ ->
                downloadTimer.stop()
                // The timeout or a token error may already have shown a dialog; in that case this
                // late response is ignored.
                if (!isPopUpActive) {
                    isPopUpActive = true
                    buffController.hide(router)
                    binding.btnShare.visibility = View.VISIBLE
                    binding.closeBtn.visibility = View.VISIBLE
                    Timber.tag("ImageShare").e("Response code: ${response.statusCode}")

                    // Only status 200 is decoded; -1 is treated as no connection, 400 as not
                    // enough data, and any other code as a general error.
                    if (response.statusCode == 200) {
                        /**
                         * Download successfully
                         */
                        Timber.tag("ImageShare").d(response.responseMessage)
                        val byteArray = response.data
                        /**
                         * Convert bytes to bitmap
                         */
                        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

                        downloadedImage = bitmap
                        // The zoom factor is the container width over the bitmap width times the
                        // bitmap height over the space below the header; for example a 1080 px
                        // container with a 540 px wide bitmap gives 2.0, and a 1000 px tall bitmap
                        // in 1800 px minus a 200 px header gives 0.625, so the factor is 1.25.
                        val imageWidthInViewScale = binding.container.width.toFloat() / bitmap.width
                        val imageHeightInViewScale = bitmap.height.toFloat() / (binding.container.height - binding.header.height)
                        val imageScaleFactor = imageWidthInViewScale * imageHeightInViewScale
                        Timber.e("Image scale factor: $imageScaleFactor, window width: ${binding.container.width}, window height: ${binding.container.height} image width: ${bitmap.width.toFloat()} image height: ${bitmap.height.toFloat()}")
                        // With the factor 1.25 from the example above, the zoom levels become
                        // 5.25, 3.25 and 1.25, so the image starts at its minimum zoom.
                        binding.imageView.maximumScale = 4 + imageScaleFactor //You can change these levels
                        binding.imageView.mediumScale = 2 + imageScaleFactor
                        binding.imageView.minimumScale = imageScaleFactor
                        binding.imageView.setScale(imageScaleFactor, true) //The larger the scale the larger the image
                        binding.imageView.setImageBitmap(downloadedImage)  //set image

                    } else if (response.statusCode == -1) {
                        showInternetConnectionError()
                    } else if(response.statusCode == HttpURLConnection.HTTP_BAD_REQUEST){
                        Timber.tag("ImageShare")
                            .d("response message: ${response.responseMessage}, status code: ${response.statusCode}")
                        showNotEnoughDataPopUp()
                    }else if (response.statusCode != 200) {
                        Timber.tag("ImageShare")
                            .d("response message: ${response.responseMessage}, status code: ${response.statusCode}")
                        showNetworkError()
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Sets a global flag after the share chooser returns, whatever the result code.
        if(requestCode == 1122334455){
            Utils.fromAppRequest = true
        }
        // This request code closes the screen by reusing the close button's handler, which pops
        // the controller.
        if(requestCode == 11112222) {
            binding.closeBtn.performClick()
        }
    }

}
