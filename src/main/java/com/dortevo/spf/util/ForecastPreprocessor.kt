/*
 * Turns blow results into the arrays the forecasting model in Forecast reads. setBlowResults
 * checks the last 21 days for gaps: if there are too many, it broadcasts
 * DATA_PREPROCESSING_FINISHED at once and leaves forecastData empty; otherwise it builds
 * forecastData. executePreprocessor then runs a second TensorFlow Lite model, loaded by
 * preparePreprocessor, on time and peak-flow rows left-padded to 1000 entries. Its outputs are
 * turned back into resultArray and the shared time and blow arrays, averaged per day over 21 days,
 * and finished with the same broadcast. initBroadcastManager must run before setBlowResults.
 */
package com.dortevo.spf.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.modeldownloader.CustomModel
import com.google.firebase.ml.modeldownloader.CustomModelDownloadConditions
import com.google.firebase.ml.modeldownloader.DownloadType
import com.google.firebase.ml.modeldownloader.FirebaseModelDownloader
import com.dortevo.spf.model.FirebaseBlowResult
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.model.PointInfo
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.math.ceil
import org.tensorflow.lite.Interpreter
import timber.log.Timber

/**
 * Left-pads with zeros to exactly 1000 entries, so real values sit at the end: [5, 7] becomes 998
 * zeros followed by 5 and 7. More than 1000 entries gives a negative array size and throws.
 */
fun FloatArray.padToCount1000(): FloatArray {
    val padding = FloatArray(1000 - this.count()) {0f}

    return padding.toList().plus(this.toList()).toFloatArray()
}

// DATA PREPROCESSING MUST START FROM HERE AFTER initBroadcastManager

class ForecastPreprocessor() {

    companion object{
        const val REQUIRED_PREPROCESS_BLOW_COUNT = 1000
        private const val MIN_REQUIRED_NEIGHBORS = 1
        private const val DROP_PERCENTAGE = 25
        lateinit var localBroadcastManager: LocalBroadcastManager
        private val blowResults = ArrayList<FirebaseBlowResult>()
        val forecastData = ArrayList<ForecastData>()
        private val resultArray = ArrayList<ForecastData>()
        val forecastDataWithBlows = ArrayList<ForecastData>()

        /**
         * Each array stays at 1000 entries and is read directly by Forecast; createForecastData
         * writes only the positions the preprocessor marked non-zero.
         */
        var floatArrayOfBlow1 = FloatArray(0).padToCount1000()
        var floatArrayOfBlow2 = FloatArray(0).padToCount1000()
        var floatArrayOfBlow3 = FloatArray(0).padToCount1000()
        var floatArrayOfTime = FloatArray(0).padToCount1000()

        lateinit var firestoreFactory : FirestoreFactory
        var MPB = 0.0
        var blowCount = 0
        /**
         * Counts how many of the oldest days calcBlowCounts had to shift out; any value above 0
         * skips preprocessing.
         */
        var daysToBlow = 0
        private val inputForModel = Array(1) {FloatArray(21)}

        var isAPBSuitable = true

        fun initBroadcastManager(context: Context){
            localBroadcastManager = LocalBroadcastManager.getInstance(context)
        }

        /**
         * Clears the blows, forecastData and resultArray before copying, so each call starts
         * fresh. calcBlowCounts must run before the branch because it sets daysToBlow.
         */
        fun setBlowResults(blowResults:  ArrayList<FirebaseBlowResult>){
            ForecastPreprocessor.blowResults.clear()
            forecastData.clear()
            resultArray.clear()
            ForecastPreprocessor.blowResults.addAll(blowResults)

            calcBlowCounts()

            // Too many days without blows in the last 21 days: skip preprocessing
            if (daysToBlow > 0){
                localBroadcastManager.sendBroadcast(Intent("DATA_PREPROCESSING_FINISHED"))

            } else {
                Timber.tag("blowlist size").e(ForecastPreprocessor.blowResults.size.toString())
                for (blow in ForecastPreprocessor.blowResults){
                    // The percentage becomes a fraction (85 becomes 0.85), the peak flow is the
                    // index of the last element of peaks, which must be non-empty and a PointInfo,
                    // and milliseconds become whole seconds.
                    val resultData = ForecastData(
                        blow.percentage.toDouble()/100,
                        (blow.peaks[blow.peaks.size-1] as PointInfo).index,
                        blow.blow1,
                        blow.blow2,
                        blow.blow3,
                        timeInSeconds = blow.dateMs / 1000)
                    forecastData.add(resultData)
                }
            }
        }

        /**
         * Keeps entries whose percentage differs from baselineValue by at most 25 percent of the
         * baseline: 0.9 against 1.0 stays, while 0.7 against 1.0 is left out. It appends to
         * resultArray without clearing it.
         */
        private fun dropOutliers(){
            for (data in forecastData){
                val difference = abs(data.percentage - data.baselineValue)/data.baselineValue
                if(difference <= (DROP_PERCENTAGE.toDouble()/100.0)){
                    resultArray.add(data)
                }
            }

        }

        /**
         * Sets MPB to the value at the 95th-percentile position, then chains through dropping low
         * values, normalizing and building the day window.
         */
        private fun calculateMPB(){
            val percentages = ArrayList<Double>()

            for (data in resultArray) {
                percentages.add(data.percentage)
            }

            MPB = getPercentile(percentages, 95)
            removeLowMPBValues()
        }

        private fun removeLowMPBValues(){
            val valuesToRemove = ArrayList<ForecastData>()
            for (data in resultArray) {
                // With an MPB of 1.0, entries at or below 0.4 are dropped; this step must precede
                // normalizeValues, which changes the scale.
                if (data.percentage <= MPB * 0.4){
                    valuesToRemove.add(data)
                }
            }
            resultArray.removeAll(valuesToRemove)
            normalizeValues()
        }

        private fun normalizeValues(){
            for (data in resultArray) {
                data.percentage /= MPB
            }
            createInputForModel()
        }

        /**
         * Stores firestoreFactory for later personal-best lookups and loads the preprocessor
         * model, from the download or, on failure, from the asset copied into the cache. A success
         * without a file leaves the interpreter unset.
         */
        fun preparePreprocessor(firestoreFactory: FirestoreFactory, context: Context): Task<CustomModel>{
            ForecastPreprocessor.firestoreFactory = firestoreFactory
            val conditions = CustomModelDownloadConditions.Builder()
                .requireWifi()
                .build()

            return FirebaseModelDownloader.getInstance()
                .getModel("preprocessor_model", DownloadType.LOCAL_MODEL, conditions)
                .addOnSuccessListener { customModel: CustomModel? ->
                    val modelFile = customModel?.file
                    if (modelFile != null){
                        interpreter = Interpreter(modelFile)
                    }
                }
                .addOnFailureListener {
                    val assetsName = "preprocessor_model.tflite"
                    val outfile = File(context.cacheDir, assetsName)
                    context.assets.open(assetsName).use { input ->
                        FileOutputStream(outfile).use { output ->
                            input.copyTo(output) // use() function automatically does .close() for all resources
                        }
                    }
                    interpreter = Interpreter(outfile)
                }
        }

        private lateinit var interpreter: Interpreter
        val input = Array<Any>(1) { Unit }
        private val inputForPreprocessor = Array(1) {Array(2) {FloatArray(1000)}}
        private val outputs = mutableMapOf<Int, Any>()

        val outputForPreprocessorNormalized = Array(1) {Array(2) {FloatArray(1000)}}
        val outputForPreprocessorMPB = Array(1) {Array(2) {FloatArray(1)}}

        /**
         * Runs the preprocessor once and then closes the interpreter, so preparePreprocessor must
         * load it again before another run. MPB comes from output [0][1][0], and [0][0][0] scales
         * the time row back. On an exception it only logs and closes, and no finished broadcast is
         * sent.
         */
        fun executePreprocessor(){
            createInputForPreprocessor()

            // DEBUG
            Timber.e("Preprocessor input sizes ${inputForPreprocessor.size}, ${inputForPreprocessor[0].size}, ${inputForPreprocessor[0][0].size}")
            try {
                input[0] = inputForPreprocessor
                outputs[0] = outputForPreprocessorNormalized
                outputs[1] = outputForPreprocessorMPB

                interpreter.runForMultipleInputsOutputs(input, outputs)

                interpreter.close()
                MPB = outputForPreprocessorMPB[0][1][0].toDouble()
                createForecastData(outputForPreprocessorNormalized,
                    outputForPreprocessorMPB[0][0][0])
                createInputForModel()
            } catch (e: Exception) {
                Timber.tag("forecast").e("EXCEPTION preprocess: $e")
                if (::interpreter.isInitialized) interpreter.close()
            }
        }

        fun decideAboutAPBSuitability(normalizedValues: FloatArray){
            val filteredValues = normalizedValues.filter { it> 0 }
            if(filteredValues.isEmpty()){
                isAPBSuitable = true
                return
            }

            // DEBUG
            Timber.tag("forecastpreproc").e(Forecast.outputDataIndicator[0][0].toString())
        }

        /**
         * Rebuilds resultArray by pairing, in order, the positive rescaled times from row 0 with
         * the non-zero values from row 1. Row 1 needs at least as many such values as row 0, or
         * the index lookup throws.
         */
        fun createForecastData(normalizedArrays: Array<Array<FloatArray>>, normalizingConstant: Float){
            val values = normalizedArrays[0][0].map{
                it * normalizingConstant
            }.filter { it > 0 }


            // If personal best is suitable we return it to its original value
            val percentages = if(isAPBSuitable) {
                normalizedArrays[0][1].filter { it != 0f }.map{
                    it*MPB.toFloat() / (firestoreFactory.personalBest.toFloat())
                }

            }else{
                normalizedArrays[0][1].filter { it != 0f }
            }

            resultArray.clear()
            for ((i,time) in values.withIndex()){
                val resultData = ForecastData(
                    percentages[i].toDouble(), timeInSeconds = time.toLong())
                resultArray.add(resultData)
            }

            val modelOutputIndicatorData = outputForPreprocessorNormalized[0][1]
            val outputIndexes = ArrayList<Int>()
            for((index, item) in modelOutputIndicatorData.withIndex()){
                if(item != 0f){
                    outputIndexes.add(index)
                }
            }

            // Padded the same way as the preprocessor input, so position i here lines up with
            // position i of the output rows.
            val fsTime = forecastData.map{it.timeInSeconds.toFloat()}.toFloatArray().padToCount1000()
            val fsBlow1 = forecastData.map{it.blow1.toFloat()}.toFloatArray().padToCount1000()
            val fsBlow2 = forecastData.map{it.blow2.toFloat()}.toFloatArray().padToCount1000()
            val fsBlow3 = forecastData.map{it.blow3.toFloat()}.toFloatArray().padToCount1000()

            for(i in outputIndexes){
                floatArrayOfTime[i] = fsTime[i]
                floatArrayOfBlow1[i] = fsBlow1[i]
                floatArrayOfBlow2[i] = fsBlow2[i]
                floatArrayOfBlow3[i] = fsBlow3[i]
            }
        }


        /**
         * Row 0 holds the time in seconds and row 1 the peak flow; more than 1000 blows makes
         * padToCount1000 throw.
         */
        private fun createInputForPreprocessor(){
            val input = inputForPreprocessor[0]
            input[0] = forecastData.map{it.timeInSeconds.toFloat()}.toFloatArray().padToCount1000()
            input[1] = forecastData.map{it.peakFlow.toFloat()}.toFloatArray().padToCount1000()
        }

        /**
         * Slot 0 is today from midnight and slot 20 is twenty days back; each slot is the mean
         * percentage of resultArray entries on that day, or 0 if there are none. For example, 0.8
         * and 0.9 today give 0.85.
         */
        fun createInputForModel(){
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            val daysList = ArrayList<Date>()

            for (i in 0..20){
                daysList.add(cal.time)

                val percentageList = resultArray.filter {
                    sameDay(it.timeInSeconds * 1000, cal.timeInMillis)
                }

                if(percentageList.isNotEmpty()){
                    inputForModel[0][i] = percentageList.map { it.percentage }.average().toFloat()
                } else{
                    inputForModel[0][i] = 0f
                }
                cal.add(Calendar.DATE, -1)

            }

            localBroadcastManager.sendBroadcast(Intent("DATA_PREPROCESSING_FINISHED"))

        }


        /**
         * Compares the calendar day and year in the default time zone, so two times a minute apart
         * across local midnight count as different days.
         */
        private fun sameDay(timeInMs1 : Long, timeInMs2 : Long): Boolean {

            val cal1 = Calendar.getInstance()
            val cal2 = Calendar.getInstance()
            cal1.timeInMillis = timeInMs1
            cal2.timeInMillis = timeInMs2
            return (cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
                    && cal1[Calendar.YEAR] == cal2[Calendar.YEAR])
        }
        /**
         * Reads index ceil(p/100 × size) − 1 in the list's given order: 20 values at p = 95 give
         * index 18. An empty list gives index −1 and throws.
         */
        private fun getPercentile(list : List<Double>, percentile: Int) : Double {
            return list[(ceil((percentile / 100.0) * list.size.toFloat()) - 1).toInt()]
        }

        /**
         * Counts blows for today and the 20 previous days, and blowCount is the number of those
         * days with any blow. After the reverse, index 0 is the oldest day.
         */
        private fun calcBlowCounts(){
            blowCount = 0
            daysToBlow = 0
            val cal = Calendar.getInstance()

            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0

            val howManyBlowDays = ArrayList<Int>()
            for (i in 0..20){
                val foundBlows = blowResults.filter {
                    sameDay(it.dateMs, cal.timeInMillis)
                }
                howManyBlowDays.add(foundBlows.size)
                if(foundBlows.isNotEmpty()){
                    blowCount++
                }
                cal.add(Calendar.DATE, -1)
            }
            howManyBlowDays.reverse()

            // Shift out the oldest days until at most 11 days are without blows
            while (howManyBlowDays.count {it == 0} > 11){
                howManyBlowDays.removeAt(0)
                howManyBlowDays.add(1)
                daysToBlow++
            }

            Timber.tag("ForecastPreprocessor").d("blowCount: $blowCount, daysToBlow: $daysToBlow")
        }
    }
}
