/*
 * Shows a live back-camera preview through CameraX inside this controller's view and tears it down
 * when the view detaches. onCreateView inflates the layout and starts fetching the camera
 * provider. Whichever happens last, the provider becoming ready or the view attaching, calls
 * bindPreview, and the customLifecycle field keeps this to one bind per attachment. The preview is
 * tied to a CustomLifecycle owner, so the camera follows calls made here rather than the
 * controller's own lifecycle. onDetach unbinds the camera and destroys that owner, so the next
 * attach binds again.
 */
package com.dortevo.spf.ui.camera

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.common.util.concurrent.ListenableFuture
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.databinding.CameraPreviewItemBinding
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.MainActivity
import com.dortevo.spf.util.flutter.ChatbotModuleParams
import javax.inject.Inject

class CameraPreviewController @Inject constructor() : BaseController<CameraPreviewItemBinding>(),
    CameraXConfig.Provider {

    /**
     * Decides where closing goes: true returns to the chatbot controller on the activity's router,
     * false leaves through this controller's own router.
     */
    var isComingFromChatbot: Boolean = false

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var context: Context

    /**
     * Assigned in onCreateView, and onAttach and onDetach read it, so both rely on onCreateView
     * having run first.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * Non-null only while a preview is bound, and checked before binding so the listener and
     * onAttach never both bind.
     */
    private var customLifecycle: CustomLifecycle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?,
    ): View {

        component.inject(this)

        val binding = DataBindingUtil.inflate<CameraPreviewItemBinding>(
            inflater,
            R.layout.camera_preview_item,
            container,
            false
        )

        this.binding = binding

        cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // Runs on the main thread because bindPreview touches the preview view. If the future
        // completes before the view attaches, this listener skips binding and onAttach binds
        // instead.
        cameraProviderFuture.addListener(
            { if (isAttached && customLifecycle == null) bindPreview(cameraProviderFuture.get()) },
            ContextCompat.getMainExecutor(context)
        )

        binding.cameraSubtitle.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        if (cameraProviderFuture.isDone && customLifecycle == null) {
            bindPreview(cameraProviderFuture.get())
        }

        binding.closeBtn.setOnClickListener {
            if (isComingFromChatbot) {
                handleBack()
            } else {
                router.handleBack()
            }
        }
    }

    /**
     * Needs the activity to be MainActivity with a non-null router, or the cast or the !! throws.
     * Returns true to report the back press as consumed.
     */
    override fun handleBack(): Boolean {

        if (isComingFromChatbot) {

            val mainActivityRouter = (activity as MainActivity).router!!
            mainActivityRouter.popToTag(ChatbotModuleParams.CONTROLLER_ID.value)
        } else {
            router.popCurrentController()
        }

        return true
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Needed because the custom lifecycle stays STARTED until it is destroyed here, so the camera
        // would stay bound after the view goes. Calling get() blocks if the provider is still initialising.
        cameraProviderFuture.get().unbindAll()
        customLifecycle?.doOnDestroy()
        customLifecycle = null
    }

    private fun bindPreview(cameraProvider: ProcessCameraProvider) {

        val preview = Preview.Builder().build()

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        // Stored before binding, so a later listener call or onAttach sees it and skips a second
        // bind.
        val customLifecycle = CustomLifecycle()
        this.customLifecycle = customLifecycle

        // The registry passes through RESUMED and ends at STARTED, the state that onDetach later
        // moves to DESTROYED.
        customLifecycle.doOnResume()
        customLifecycle.doOnStart()

        cameraProvider.bindToLifecycle((customLifecycle as LifecycleOwner), cameraSelector, preview)
    }

    // Standalone lifecycle owner that keeps the camera preview bound independently of the controller
    class CustomLifecycle : LifecycleOwner {

        private val mLifecycleRegistry = LifecycleRegistry(this)

        init {
            mLifecycleRegistry.currentState = Lifecycle.State.CREATED
        }

        fun doOnResume() {
            mLifecycleRegistry.currentState = Lifecycle.State.RESUMED
        }

        fun doOnStart() {
            mLifecycleRegistry.currentState = Lifecycle.State.STARTED
        }

        fun doOnDestroy() {
            mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }

        override val lifecycle: Lifecycle get() {
            return mLifecycleRegistry
        }
    }


    /**
     * Supplies the Camera2-backed default configuration when CameraX asks this provider for its
     * setup.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }
}
