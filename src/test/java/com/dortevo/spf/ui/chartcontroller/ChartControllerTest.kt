/*
 * Tests the Chart tab inside a small host controller that gives it a child router, with data
 * written beforehand through FirestoreFactory and TinyDB. One test steps from the newest stored
 * blow to the previous one and checks value, percent and note. Two tests open the export list and
 * check the shared PDF, the XLSX and the PEF image. The last stores eight weeks of blows, symptoms
 * and reliever puffs, enters the puffs for two bad days, and expects both the CompEx button and a
 * CompEx record for today.
 */
package com.dortevo.spf.ui.chartcontroller

import android.graphics.Bitmap
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import androidx.core.content.FileProvider
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.model.Blow
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.PipeUsage
import com.dortevo.spf.model.Symptom
import com.dortevo.spf.ui.compex.CompExController
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.dortevo.spf.testRouter
import com.dortevo.spf.waitFor
import com.dortevo.spf.ui.dialog.DialogAdapter
import com.dortevo.spf.ui.shareImage.ShareImageController
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.util.Calendar
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/** The Chart tab shows the blows stored in Firestore, the newest one first, with the reliever puffs of each day and CompEx events. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChartControllerTest {

    /** Hosts the tab in a child router, as the main pager does. */
    class HostController : Controller() {
        /**
         * The child router is tied to its container's id, so the frame gets a freshly generated
         * one before the ChartController is set as its root.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
            val view = FrameLayout(container.context)
            view.id = View.generateViewId()
            getChildRouter(view).setRoot(RouterTransaction.with(ChartController()))
            return view
        }
    }

    /**
     * Now minus the given hours on the local calendar; hoursAgo(72) is three days before the call.
     */
    private fun hoursAgo(hours: Int) = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -hours) }.time

    @Test
    fun storedBlowsShowOnTheWeekChart() {
        val app = RuntimeEnvironment.getApplication()
        val tinyDB = TinyDB(app)
        tinyDB.putString("uid", "chart-user")
        tinyDB.putInt("personal_best", 500)
        // Saved as the result screen saves each measurement.
        FirestoreFactory(app).addBlow(Blow(peakFlow = 400, moment = hoursAgo(72), personalBest = 500, blow1 = 380, blow2 = 400, blow3 = 390), false, 1)
        // Two blows three days apart; the newer one, 450 with a note, is shown first, which is 90
        // percent of 500.
        FirestoreFactory(app).addBlow(Blow(peakFlow = 450, moment = hoursAgo(1), personalBest = 500, note = "after running",
            blow1 = 450, blow2 = 420, blow3 = 430), false, 1)

        val router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))
        shadowOf(Looper.getMainLooper()).idle()
        val binding = (host.childRouters.first().backstack.first().controller as ChartController).binding

        assertEquals("450 L/min", binding.lPerMin.text.toString())
        assertEquals("90%", binding.percent.text.toString())
        assertEquals("after running", binding.txtYourNote.text.toString())

        binding.btnLeft.performClick()
        // The chart reports the selected dot while it draws; Robolectric draws no frames, so draw one.
        val window = router.activity!!.window.decorView
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
        // The older blow: 400 is 80 percent of 500, and it has no note, so the note text is empty.
        assertEquals("400 L/min", binding.lPerMin.text.toString())
        assertEquals("80%", binding.percent.text.toString())
        assertEquals("", binding.txtYourNote.text.toString())
    }

    /** A signed-in user with three measurements, on the Chart tab; its export list open. */
    private fun chartWithExports(uid: String): ChartController {
        val app = RuntimeEnvironment.getApplication()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("$uid@example.com", "secret1")
        TinyDB(app).apply { putString("uid", uid); putInt("personal_best", 500); putString("doctorPeakFlowName", "Ann") }
        // Pairs of peak flow and hours ago: 410 two days back, 400 about a day back, 450 two hours
        // back, so oldest first the order is 410, 400, 450.
        listOf(410 to 50, 400 to 26, 450 to 2).forEach { (peakFlow, hours) ->
            FirestoreFactory(app).addBlow(Blow(peakFlow = peakFlow, moment = hoursAgo(hours), personalBest = 500), false, 1)
        }
        // FileProvider keeps the folders of the sandbox's first test; Robolectric gives each test new ones.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))
        shadowOf(Looper.getMainLooper()).idle()
        val chart = host.childRouters.first().backstack.first().controller as ChartController
        chart.binding.btnShareCsv.performClick()
        return chart
    }

    /** Taps an item of the export list: 0 PDF, 1 XLSX, 3 the PEF image. */
    private fun exportItem(chart: ChartController, item: Int) {
        // Takes the first ListView in the window whose adapter, unwrapped from a
        // HeaderViewListAdapter when headers are present, is a DialogAdapter.
        val list = chart.activity!!.window.decorView.listViews().first { ((it.adapter as? HeaderViewListAdapter)?.wrappedAdapter ?: it.adapter) is DialogAdapter }
        // List positions count header rows, so the item index is shifted by headerViewsCount; with
        // one header, item 1 is position 2.
        list.performItemClick(null, list.headerViewsCount + item, 0)
    }

    private fun View.listViews(): List<ListView> = if (this is ListView) listOf(this)
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).listViews() } }.orEmpty()

    /**
     * The shared Uri's last path segment names the file inside the app's cache directory.
     */
    private fun sharedFile(intent: Intent) = File(RuntimeEnvironment.getApplication().cacheDir, (intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))!!.lastPathSegment!!)

    @Test
    fun thePdfAndTheXlsxShareTheMeasurements() {
        val chart = chartWithExports("export-user")
        val activity = shadowOf(chart.activity)
        exportItem(chart, 0)
        // The PDF choice asks for confirmation first, and its positive button starts the export.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.peekNextStartedActivity() != null }
        val chooser = activity.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual share intent in EXTRA_INTENT, and the file comes from
        // that intent's EXTRA_STREAM.
        val pdf = PDDocument.load(sharedFile(chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!)).use { PDFTextStripper().getText(it) }
        assertTrue(pdf, listOf("410 L/min", "400 L/min", "450 L/min").all { it in pdf })

        chart.binding.btnShareCsv.performClick()
        exportItem(chart, 1)
        waitFor { activity.peekNextStartedActivity() != null }
        // The XLSX share is started directly, without a chooser, so its intent holds the stream
        // itself.
        val sheet = XSSFWorkbook(sharedFile(activity.nextStartedActivity)).getSheetAt(0)
        // Rows 1 to 3 of column 1 hold the peak flows, oldest first.
        assertEquals(listOf(410.0, 400.0, 450.0), (1..3).map { sheet.getRow(it).getCell(1).numericCellValue })
    }

    @Test
    fun thePefImageIsShown() {
        val chart = chartWithExports("pef-user")
        exportItem(chart, 3)
        shadowOf(Looper.getMainLooper()).idle()
        // The image screen is pushed on the host's router, not the tab's child router, and exactly
        // one is expected.
        val share = chart.parentController!!.router.backstack.map { it.controller }.filterIsInstance<ShareImageController>().single()
        waitFor { share.downloadedImage != null }
        // The downloaded bitmap is 600 pixels wide, and the image view shows that same bitmap.
        assertEquals(600, share.downloadedImage!!.width)
        assertEquals(share.downloadedImage, (share.binding.imageView.drawable as android.graphics.drawable.BitmapDrawable).bitmap)
    }

    @Test
    fun puffsShowInTheWeekAndAFallingSeriesOpensCompEx() {
        val app = RuntimeEnvironment.getApplication()
        TinyDB(app).putString("uid", "compex-user")
        TinyDB(app).putInt("personal_best", 500)
        // Every third day for eight weeks, as the blow, symptom and reliever screens save them, then two bad days.
        val firestoreFactory = FirestoreFactory(app)
        // Days 0 and 1 plus every third day from 3 to 57, so 21 days in all.
        for (day in listOf(0, 1) + (3..57 step 3)) {
            val moment = Calendar.getInstance().apply { add(Calendar.DATE, -day); add(Calendar.SECOND, -1) }.time
            // Days 0 and 1 are the bad days, with peak 300 (60 percent of 500) and symptom level
            // 3; the other days have 450 and level 0.
            val peak = if (day < 2) 300 else 450
            FirestoreFactory(app).addBlow(Blow(peakFlow = peak, moment = moment, personalBest = 500, blow1 = peak, blow2 = peak, blow3 = peak), false, 1)
            firestoreFactory.saveSymptomData(Symptom(if (day < 2) 3 else 0, date = moment))
            // Only the good days get one reliever puff here; the bad days' puffs are entered later
            // on the reliever screen.
            if (day > 1) firestoreFactory.savePipeUsageData(PipeUsage(1, moment), "manual")
        }

        val router = testRouter()
        val host = HostController()
        router.setRoot(RouterTransaction.with(host))
        val binding = (host.childRouters.first().backstack.first().controller as ChartController).binding
        // The bad days' puffs are entered on the reliever screen that the chart opens.
        shadowOf(Looper.getMainLooper()).idle()
        binding.btnEditNfc.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reliever = (router.backstack.last().controller as TripleBlowReadInhalerController).binding
        // Positions 0 and 1 of the day selector each get four taps on the increase button before
        // one save.
        for (day in 0..1) { reliever.selectDay.setPosition(day, false); repeat(4) { reliever.btnIncreaseUsage.performClick() } }
        reliever.btnSave.performClick()
        // Pending bindings are executed on each poll so the container's visibility reflects the
        // latest data.
        waitFor { binding.executePendingBindings(); binding.compexEventBtnContainer.visibility == View.VISIBLE }
        // Week columns run from 24 days ago; today is the 25th.
        assertEquals(listOf(1, 0, 4, 4, 0), binding.chart.allItems.subList(21, 26).map { it.pipeUsageCount })

        binding.btnCompexEvent.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(router.backstack.last().controller is CompExController)
        // Stored in the background, as the chart leaves it.
        val today = FirebaseFirestore.getInstance().collection("users").document("compex-user").collection("data")
            .document("compExData").collection("compexes").document(SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date()))
        // Each poll fetches the document again until it reports isCompExEvent as true.
        waitFor { today.get().result!!["isCompExEvent"] == true }
    }
}
