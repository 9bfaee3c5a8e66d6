package com.dortevo.spf.ui.chartcontroller

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.view.View
import android.widget.Button
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.firebase.firestore.ListenerRegistration
import com.orhanobut.dialogplus.DialogPlus
import com.dortevo.spf.R
import com.dortevo.spf.databinding.ControllerChartBinding
import com.dortevo.spf.model.Gender
import com.dortevo.spf.model.UserCompexDataClean
import com.dortevo.spf.model.UserCompexDataRaw
import com.dortevo.spf.ui.BaseController
import com.dortevo.spf.ui.chart.SmartPeakChart
import com.dortevo.spf.ui.flutter.base.BaseFlutterController
import com.dortevo.spf.ui.viewgroup.BlurLayoutHandler
import com.dortevo.spf.viewmodel.compex.MeasurementData
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser

class ChartController : BaseController<ControllerChartBinding>(),
    SmartPeakChart.DotClickHandler,
    SmartPeakChart.ColumnClickHandler,
    SmartPeakChart.DateClickHandler,
    SmartPeakChart.ChartChangeHandler,
    BlurLayoutHandler,
    Observer {


    private val receiver: BroadcastReceiver
    private lateinit var localBroadcastManager: LocalBroadcastManager

    private var pdfHttpRequest: Request? = null
    private var xlsxHttpRequest: Request? = null

    private var regWeek: ListenerRegistration? = null
    private var regQuarter: ListenerRegistration? = null
    private var regYear: ListenerRegistration? = null
    private var regPipeUsage: ListenerRegistration? = null

    private var exportDialogInstance: DialogPlus? = null
    private var exportCsvInstance: AlertDialog? = null
    private var exportPdfInstance: AlertDialog? = null

    /**
     * Shared across all instances; reading birthYear or height before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    companion object HealthData {
        lateinit var birthYear: Number
        lateinit var height: Number
        var sex: Gender = Gender.male
        var chartSharedComponentName: String? = null
        var hcPersonalBest: Float = 0F
    }


    private fun calcCompExEvents(measurementDataList: MutableList<MeasurementData>) {
        compExViewModel.calcValuesForCompEx()
        // Runs the event calculation on the main thread after the view model values have been
        // computed.
        CoroutineScope(Dispatchers.Main).launch {
            calcCompExEventsJob(measurementDataList, this@ChartController)
        }
    }

    // reads the bundled CSV asset into raw records and groups them per user
    private fun readCsvFile(){
        val rawDataList = arrayListOf<UserCompexDataRaw>()
        var bufferedReader: BufferedReader? = null
        var csvParser: CSVParser? = null

        try {
            //uses org.apache.commons
            val inputStream: InputStream = activity!!.assets.open("bq-results.csv")
            bufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            // The first line is taken as the header, so values below are looked up by column name;
            // a column missing from the header makes get() throw.
            csvParser = CSVParser(bufferedReader, CSVFormat.newFormat(',').withFirstRecordAsHeader())

            for (csvRecord in csvParser.records) {

                // Accessing Values by Column Name
                val id: String = csvRecord.get("ENCRYPTED_USER_ID")
                val date: String = csvRecord.get("Date")
                // An empty cell becomes the -1 sentinel, while a non-numeric cell throws and ends
                // the loop, leaving only the records read so far.
                val symptoms = if ((csvRecord.get("Symptoms")) != "") {(csvRecord.get("Symptoms")).toInt()} else {-1}
                val saba = if ((csvRecord.get("SABA_use"))!= "") {(csvRecord.get("SABA_use")).toInt()} else {-1}
                val pef = if ((csvRecord.get("PEF")) != "") {(csvRecord.get("PEF")).toInt()} else {-1}
                val percentage = if ((csvRecord.get("deltaPFPB")) != "") {(csvRecord.get("deltaPFPB")).toDouble()} else {-1.0}

                rawDataList.add(UserCompexDataRaw(id, date, symptoms, saba, pef, percentage))
            }

        } catch (e: Exception) {
            // Any parse failure still lets the records already collected go on to
            // sortAndGroupData.
            e.printStackTrace()
        } finally {
            try {
                bufferedReader?.close()
                csvParser?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        sortAndGroupData(rawDataList)
    }

    private fun sortAndGroupData(rawUserDataList: ArrayList<UserCompexDataRaw>) {
        // groupBy keeps first-appearance order, so each user's rows stay in file order.
        val groupedByUserList = rawUserDataList.groupBy { it.id }
        val usersWithResultsList = mutableListOf<UserCompexDataClean>()
        val subSetForTest: MutableMap<String, List<UserCompexDataRaw>> = mutableMapOf()
        //get specific user data
        groupedByUserList.forEach {
            if (it.key == "bc31d84daadad67cde2af9c781297b4356a634157945041488605431721a77b4") {
                subSetForTest[it.key] = it.value
            }
        }
        subSetForTest.forEach { user ->
            //first symptoms value per day
            val selectedSymptoms = mutableListOf<Int>()
            // Grouping by date keeps the order in which dates first appear, which is the same
            // order distinct() gives for selectedDates, so index i of every per-day list refers to
            // the same date.
            val dateSymptome = (user.value.map {it.date}).zip(user.value.map {it.symptoms})
            val groupedBySymptomDate = dateSymptome.groupBy({ it.first }, { it.second })
            groupedBySymptomDate.forEach { date ->
                selectedSymptoms.add(date.value.first())
            }

            //first recorded SABA use per day, -1 if there is none
            val selectedSABA = mutableListOf<Int>()
            val dateSaba = (user.value.map {it.date}).zip(user.value.map {it.saba})
            val groupedBySabaDate = dateSaba.groupBy({ it.first }, { it.second })
            groupedBySabaDate.forEach {date ->
                val dayValues = date.value
                // Drops the -1 sentinel, so the first real value wins, e.g. [-1, 2, 3] gives 2 and
                // [-1, -1] gives -1.
                val daySabaValues = (dayValues.filter { it > -1 })
                if (daySabaValues.isNotEmpty()) {
                    selectedSABA.add(daySabaValues.first())
                } else selectedSABA.add(-1)
            }

            //all positive PEF values per day
            val selectedPEF = mutableListOf<List<Int>>()
            val datePEF = (user.value.map {it.date}).zip(user.value.map {it.pef})
            val groupedByPEFDate = datePEF.groupBy({ it.first }, { it.second })
            groupedByPEFDate.forEach { date ->
                val dayValues = date.value
                val dayPEFValues = if(dayValues.isNotEmpty()) {
                    // Drops both the -1 sentinel and zero readings, e.g. [-1, 410, 0, 395] gives
                    // [410, 395]; a day with no valid reading yields an empty list.
                    dayValues.filter { it > 0 }
                } else arrayListOf(-1)
                selectedPEF.add(dayPEFValues)

            }

            //get percentage array
            val selectedPercentage = mutableListOf<List<Double>>()
            val datePercentage = (user.value.map {it.date}).zip(user.value.map {it.percentage})
            val groupedByPercentageDate = datePercentage.groupBy({ it.first }, { it.second })
            groupedByPercentageDate.forEach { date ->
                val dayValues = date.value
                val dayPercentageValues = if(dayValues.isNotEmpty()) {
                    // Only strictly positive percentages are kept, so the -1.0 sentinel and 0.0
                    // are both removed.
                    dayValues.filter { it > 0.0 }
                } else arrayListOf(-1.0)

                selectedPercentage.add(dayPercentageValues)
            }

            //get distinct dates of the raw input
            val selectedDates = (user.value.map {it.date}).distinct()

            val usersWithResults = UserCompexDataClean(
                user.key,
                selectedDates,
                selectedSymptoms,
                selectedSABA,
                selectedPEF,
                selectedPercentage)

            usersWithResultsList.add(usersWithResults)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Cancels pending downloads so their callbacks do not fire against a detached view.
        pdfHttpRequest?.tryCancel(true)
        xlsxHttpRequest?.tryCancel(true)
        regWeek?.remove()
        regQuarter?.remove()
        regYear?.remove()
        regPipeUsage?.remove()
        exportDialogInstance?.dismiss()
        exportCsvInstance?.cancel()
        exportPdfInstance?.cancel()
        // Throws if localBroadcastManager was never initialized before detaching.
        localBroadcastManager.unregisterReceiver(receiver)
    }


    override fun onBlurChanged(isBlurred: Boolean) {
        // Blur can change before the binding exists, so the call is ignored until then.
        if (isBindingInitialized()) {
            binding.chartPaymentOffer.visibility = if (isBlurred) View.VISIBLE else View.GONE
            if (isBlurred) {
                // Reassigned on every blur, replacing the previous listener rather than stacking
                // them.
                binding.chartPaymentOffer.findViewById<Button>(R.id.itemButton)
                    .setOnClickListener {
                        (subscriptionController as BaseFlutterController).pushController(
                            parentController!!.router
                        )
                    }
            }
        }
    }
}
