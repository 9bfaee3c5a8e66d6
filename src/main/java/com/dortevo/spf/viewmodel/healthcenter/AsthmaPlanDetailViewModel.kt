/*
 * Holds the state and actions behind an asthma action plan screen for one zone, chosen by a colour
 * resource id (dark green, dark orange or dark red). A caller fills the symptom and to-do lists
 * from built-in strings, from Firestore plan data or as a custom photo plan, then calls
 * initScreenTitlesByColor, which reads the to-do count to number the call step. A custom plan is a
 * JPEG in the app's external Pictures folder: createTempFile must run before the camera writes,
 * and saveAndShowImage then rotates the photo by its EXIF tag, saves it under the zone's file name
 * and shows it. Help line and consulting data arrive asynchronously from Firestore, matched to the
 * country from the SIM or network.
 */
package com.dortevo.spf.viewmodel.healthcenter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.Uri
import android.os.Environment
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.exifinterface.media.ExifInterface

import com.bluelinelabs.conductor.Router
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.spf.R
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.AsthmaPlanData
import com.dortevo.spf.model.Consulting
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.HelpLine

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber
import androidx.databinding.BindingAdapter

class AsthmaPlanDetailViewModel @Inject constructor(
        val context: Context,
        val tinyDB: TinyDB,
        val firestoreFactory: FirestoreFactory,
        val router: Router) {

    var zoneTitle = ObservableField<String>("")
    var lungFunctionText = ObservableField<String>("")
    var zoneSubTitle = ObservableField<String>("")
    var isGreenZone = ObservableField<Boolean>(false)
    var callItemNumber = ObservableField<String>("")
    var changeEnabled = ObservableField<Boolean>(false)
    val countryCode = ObservableField<String>()
    val helpNumber = ObservableField<String>()
    /**
     * Plain lists, not observable: views see new entries only if they read them after a setter has
     * run.
     */
    val symptomList = ArrayList<String>()
    val toDoList = ArrayList<String>()
    val shouldDisplayNextBtn = ObservableBoolean(false)
    val consultingData = ObservableField<Consulting>()

    var firebaseAnalytics: FirebaseAnalytics

    val isCustomActionPlan = ObservableField<Boolean>(false)
    val isCustomActionPlanExists = ObservableField<Boolean>(false)
    val customActionPlanPath = ObservableField<String>("")

    var customTabsIntent: CustomTabsIntent
    var customTabBuilder: CustomTabsIntent.Builder

    private var customActionPlanTempPath: String? = null

    /**
     * getConsultingData only starts an async request, so consultingData stays null until Firestore
     * answers. If no country is found, an empty code is sent.
     */
    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        getConsultingData(getUserCountry(context) ?: "")
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // NEW_TASK lets launchUrl start the browser from the injected Context, which need not be
        // an Activity.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    /**
     * Each call first clears both lists, so they hold one zone at a time; a colour id other than
     * the three zone colours leaves them empty.
     */
    fun setDefaultAsthmaActionPlan(asthmaZone: Int) {
        isCustomActionPlan.set(false)
        symptomList.clear()
        toDoList.clear()

        when (asthmaZone) {
            R.color.dark_green -> {
                symptomList.add(context.resources.getString(R.string.asthma_plan_green_todo))
                toDoList.add(context.resources.getString(R.string.you_are_wheezing))
                toDoList.add(context.resources.getString(R.string.your_chest_feels_tight))
                toDoList.add(context.resources.getString(R.string.you_find_it_hard_to_breathe))
                toDoList.add(context.resources.getString(R.string.you_are_coughing))
            }
            R.color.dark_orange -> {
                symptomList.add(context.resources.getString(R.string.asthma_plan_yellow_symptom_1))
                symptomList.add(context.resources.getString(R.string.asthma_plan_yellow_symptom_2))
                symptomList.add(context.resources.getString(R.string.asthma_plan_yellow_symptom_3))

                toDoList.add(context.resources.getString(R.string.asthma_plan_yellow_todo_1))
                toDoList.add(context.resources.getString(R.string.asthma_plan_yellow_todo_2))
                toDoList.add(context.resources.getString(R.string.asthma_plan_yellow_todo_3))
                toDoList.add(context.resources.getString(R.string.asthma_plan_yellow_todo_4))
            }
            R.color.dark_red -> {
                symptomList.add(context.resources.getString(R.string.asthma_plan_red_symptom_1))
                symptomList.add(context.resources.getString(R.string.asthma_plan_red_symptom_2))
                symptomList.add(context.resources.getString(R.string.asthma_plan_red_symptom_3))

                toDoList.add(context.resources.getString(R.string.asthma_plan_red_todo_1))
                toDoList.add(context.resources.getString(R.string.asthma_plan_red_todo_2))
            }
        }
    }

    /**
     * Lists are cleared because a custom plan is a photo, not text; isCustomActionPlanExists tells
     * the view whether to show the saved photo or a placeholder.
     */
    fun setCustomAsthmaActionPlan(asthmaZone: Int) {
        isCustomActionPlan.set(true)
        symptomList.clear()
        toDoList.clear()

        val imgFilePath = getCurrentFilePath(asthmaZone)
        customActionPlanPath.set(imgFilePath)

        val currentImage = File(imgFilePath)

        if (currentImage.exists()) {
            isCustomActionPlanExists.set(true)
        } else isCustomActionPlanExists.set(false)
    }

    /**
     * Maps the zone colour to a fixed file name; any other id, including null, falls back to the
     * red file.
     */
    private fun getCurrentFilePath(asthmaZone: Int?): String {
        val fileName = when (asthmaZone) {
            R.color.dark_green -> "green.jpg"
            R.color.dark_orange -> "orange.jpg"
            else -> "red.jpg"
        }
        return "${context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path}/${fileName}"
    }

    /**
     * The path is kept in customActionPlanTempPath for saveAndShowImage to pick up later, so the
     * two must run on the same instance. Returns null if the file cannot be created.
     */
    fun createTempFile(): File? {
        val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val createdFile: File?
        try {
            createdFile = File.createTempFile("temp", ".jpg", path)
            customActionPlanTempPath = createdFile.absolutePath


        } catch (e: Exception) {
            return null
        }
        return createdFile
    }

    /**
     * Decodes the temp photo, reads its EXIF orientation and turns the bitmap upright for 90, 180
     * or 270 degrees. Any other orientation value keeps the bitmap as decoded. Errors are printed
     * and the view is left unchanged.
     */
    fun saveAndShowImage(imageView: ImageView) {
        try {
            if (customActionPlanTempPath != null) {
                val bitmap = getBitmap(customActionPlanTempPath!!)
                var rotatedBitmap: Bitmap? = bitmap
                val ei = ExifInterface(customActionPlanTempPath!!)
                val orientation: Int = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        rotatedBitmap = rotateImage(bitmap, 90F)
                    }
                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        rotatedBitmap = rotateImage(bitmap, 180F)
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        rotatedBitmap = rotateImage(bitmap, 270F)
                    }
                }
                // Writes over the zone's file at quality 100, then deletes the temp file, so the
                // photo survives only under the zone name.
                customActionPlanPath.get()?.let {
                    FileOutputStream(it).use { out ->
                        rotatedBitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        out.flush()
                    }

                    File(customActionPlanTempPath!!).delete()

                    imageView.setImageBitmap(rotatedBitmap)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getBitmap(imagePath: String): Bitmap {
        val bitmap: Bitmap = BitmapFactory.decodeFile(imagePath, BitmapFactory.Options())
        return bitmap
    }

    private fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // The filter flag smooths the rotated pixels. For 90 or 270 degrees, width and height swap
        // in the result.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Asks for confirmation first; only the positive button deletes the zone's photo file.
     */
    fun removeCurrentCustomActionPlan(it: View) {
        AlertDialog.Builder(it.context)
                .setMessage(R.string.delete_custom_asthma_plan_question)
                .setNegativeButton(it.context.getString(R.string.cancel)) { dialog, _ ->
                    dialog.cancel()
                }.setPositiveButton(it.context.getString(R.string.yes)) { dialog, _ ->
                    customActionPlanPath.get()?.let { File(it).delete() }
                    // ObservableField notifies only when the value changes, so setting "" and then
                    // the same path forces the custom_bitmap adapter to run again; the file is
                    // gone, so it shows the camera placeholder.
                    customActionPlanPath.get().let {
                        customActionPlanPath.set("")
                        customActionPlanPath.set(it)
                        isCustomActionPlanExists.set(false)
                        dialog.cancel()
                    }
                }.show()
    }

    fun setSpecificAsthmaPlan(asthmaPlanData: ArrayList<AsthmaPlanData>) {
        isCustomActionPlan.set(false)
        symptomList.clear()
        toDoList.clear()

        symptomList.addAll(asthmaPlanData
                .filter { it.type == "symptom" }
                .sortedBy { it.order }
                .map { it.text })

        asthmaPlanData
                .filter { it.type == "todo" }
                .sortedBy { it.order }
                .map { it.text }
                .forEach { toDoList.add(it) }
    }

    /**
     * Must run after a list setter: for orange or red, the call step is numbered one past the
     * to-dos. With the default orange plan's four to-dos this gives "5", and with red's two it
     * gives "3". Green sets isGreenZone to true, but no branch sets it back to false.
     */
    fun initScreenTitlesByColor(asthmaZone: Int) {
        when (asthmaZone) {
            R.color.dark_green -> {
                zoneTitle.set(context.resources.getString(R.string.green_zone_fix))
                zoneSubTitle.set(context.resources.getString(R.string.your_asthma_is_under_control))
                lungFunctionText.set(context.resources.getString(R.string.your_lung_function_is_above_80))
                isGreenZone.set(true)
            }
            R.color.dark_orange -> {
                callItemNumber.set((toDoList.size + 1).toString())
                zoneTitle.set(context.resources.getString(R.string.yellow_zone_fix))
                zoneSubTitle.set(context.resources.getString(R.string.your_asthma_is_getting_worse))
                lungFunctionText.set(context.resources.getString(R.string.your_lung_function_is_between_60_and_80))
            }
            R.color.dark_red -> {
                callItemNumber.set((toDoList.size + 1).toString())
                zoneTitle.set(context.resources.getString(R.string.red_zone_fix))
                zoneSubTitle.set(context.resources.getString(R.string.you_are_in_danger_of_an_asthma_attack))
                lungFunctionText.set(context.resources.getString(R.string.your_lung_function_is_under_60))
            }
        }
    }

    /**
     * Bolds only the middle part. For example, "Take " + "two puffs" + " now" puts the bold span
     * at indices 5 to 14. EXCLUSIVE_INCLUSIVE makes text typed right after the bold word bold too.
     */
    fun createSpannableStringBuilder(setence1: String, boldWord: String, setence2: String): SpannableStringBuilder {
        val wordToSpan: Spannable = SpannableStringBuilder(setence1 + boldWord + setence2)
        wordToSpan.setSpan(StyleSpan(Typeface.BOLD), setence1.length, setence1.length + boldWord.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return (wordToSpan as SpannableStringBuilder)
    }

    /**
     * The listener runs again on every change to the collection. Each document whose country
     * equals the user's overwrites both fields, so the last match in snapshot order wins. If
     * nothing matches, the previous values stay.
     */
    fun getHelpLines() {
        val helpLinesCollectionRef = firestoreFactory.helpLinesCollectionRef

        // Nothing happens if the factory has no collection reference.
        helpLinesCollectionRef?.addSnapshotListener { snapshots, e ->
            if (e != null) {
                Timber.tag("TAG").w("listen:error $e")
                return@addSnapshotListener
            }

            if (!snapshots!!.isEmpty) {
                for (snapshot in snapshots) {
                    val helpLine = HelpLine(
                            snapshot.data["country"] as String,
                            snapshot.data["name"] as String,
                            snapshot.data["number"] as String
                    )
                    if (helpLine.country == getUserCountry(context)) {
                        countryCode.set(helpLine.name)
                        helpNumber.set(helpLine.number)
                    }
                }
            }
        }
    }

    /**
     * A null result keeps any earlier value; failures are only logged.
     */
    private fun getConsultingData(countryCode: String) {
        firestoreFactory.getConsultingByCountryCode(countryCode)
                .addOnSuccessListener { consulting ->
                    if (consulting != null)
                        consultingData.set(consulting)
                }.addOnFailureListener {
                    Timber.e(it)
                }
    }

    /**
     * If consultingData is not yet loaded, the resulting exception is caught and logged, and the
     * analytics event is then skipped, because it is logged only after a successful launch.
     */
    fun openConsultingLink() {
        try {
            customTabsIntent.launchUrl(context, Uri.parse(consultingData.get()!!.url))
            firebaseAnalytics.logEvent("asthma_plan_online_consulting", null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Returns an upper-case two-letter ISO country code, taken from the SIM first. The network
     * country is checked only on non-CDMA phones. Any other length, a missing service or an
     * exception gives null.
     */
    private fun getUserCountry(context: Context): String? {
        try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountry = tm.simCountryIso
            if (simCountry != null && simCountry.length == 2) { // SIM country code is available
                return simCountry.uppercase(Locale.US)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // device is not a CDMA phone
                val networkCountry = tm.networkCountryIso
                if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                    return networkCountry.uppercase(Locale.US)
                }
            }
        } catch (e: Exception) {
        }
        return null
    }
}

/**
 * Binds custom_bitmap on an ImageView. An empty path, or a file that does not decode, such as one
 * just deleted, shows the camera icon instead of the photo.
 */
@BindingAdapter("custom_bitmap")
fun ImageView.setImageViewResource(path: String) {
    if (path.isEmpty()) {
        setImageResource(R.drawable.ic_photo_camera)
    } else {
        val bitmap = BitmapFactory.decodeFile(path)
        if (bitmap != null) {
            setImageBitmap(bitmap)
        } else {
            setImageResource(R.drawable.ic_photo_camera)
        }
    }
}
