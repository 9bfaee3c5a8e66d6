/*
 * Writes a bitmap as a PNG into the app's private files directory, and keeps the router,
 * controller and FirestoreFactory it was given.
 */
package com.dortevo.spf.viewmodel.shareImage

import android.content.Context
import android.graphics.Bitmap

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dortevo.spf.model.FirestoreFactory

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareImageViewModel(
    val context: Context,
    val router: Router,
    val currentController: Controller,
    val firestoreFactory: FirestoreFactory
) {

    fun saveFile(bitmapImage: Bitmap) {
        // The fixed name means each call overwrites the previous export.
        val file = File(context.filesDir, "tempExport.png")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: Exception) {
            // Failures are printed and swallowed, so the method returns normally either way.
            e.printStackTrace()
        } finally {
            try {
                // fos stays null if opening failed, so close runs only on a stream that was
                // opened.
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
