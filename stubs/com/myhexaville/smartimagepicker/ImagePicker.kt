// Stand-in for SmartImagePicker (myhexaville): lets the user pick a picture through a chooser (gallery,
// plus the camera when asked), optionally centre-crops it to the set aspect ratio, and hands its Uri
// to the listener.
package com.myhexaville.smartimagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

class ImagePicker(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val listener: (Uri) -> Unit
) {
    private var aspectRatioWidth = 0
    private var aspectRatioHeight = 0

    fun setWithImageCrop(aspectRatioWidth: Int, aspectRatioHeight: Int): ImagePicker {
        this.aspectRatioWidth = aspectRatioWidth
        this.aspectRatioHeight = aspectRatioHeight
        return this
    }

    fun choosePicture(includeCamera: Boolean) {
        val chooser = Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), null)
        if (includeCamera) {
            // No output file is given, so the camera returns only its small thumbnail in the
            // "data" extra, unlike the library, which keeps the full photo.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
        }
        if (fragment != null) {
            fragment.startActivityForResult(chooser, PICK_IMAGE_REQUEST)
        } else {
            activity?.startActivityForResult(chooser, PICK_IMAGE_REQUEST)
        }
    }

    fun handleActivityResult(resultCode: Int, requestCode: Int, data: Intent?) {
        if (requestCode != PICK_IMAGE_REQUEST || resultCode != Activity.RESULT_OK || data == null) return
        val context = activity ?: fragment?.context ?: return
        val picked = data.data
        // The crop is cut from the centre with no crop screen, where the library lets the user
        // adjust it.
        val uri = if (aspectRatioWidth > 0 && aspectRatioHeight > 0) {
            val bitmap = (if (picked != null) decode(context, picked) else cameraThumbnail(data)) ?: return
            save(context, centreCrop(bitmap))
        } else {
            picked ?: save(context, cameraThumbnail(data) ?: return)
        }
        listener(uri)
    }

    private fun decode(context: Context, uri: Uri): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

    @Suppress("DEPRECATION")
    private fun cameraThumbnail(data: Intent) = data.extras?.get("data") as? Bitmap

    private fun centreCrop(bitmap: Bitmap): Bitmap {
        var width = bitmap.width
        var height = width * aspectRatioHeight / aspectRatioWidth
        if (height > bitmap.height) {
            height = bitmap.height
            width = height * aspectRatioWidth / aspectRatioHeight
        }
        return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
    }

    private fun save(context: Context, bitmap: Bitmap): Uri {
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    private companion object {
        const val PICK_IMAGE_REQUEST = 200
    }
}
