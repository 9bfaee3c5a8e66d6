/*
 * Runs the forecasting TensorFlow Lite model and feeds it the health profile plus the arrays
 * ForecastPreprocessor leaves in its companion object. The model comes from Firebase's Wi-Fi-only
 * download or, when that fails, from a copy of the bundled asset. doAIPrediction hands control to
 * calculatePredictionData from either task listener, and that method runs the model only when
 * tomorrow's noon falls within the allowed gap after the last blow. The interpreter, inputs and
 * outputs are shared companion-object state, so results land in outputDataPrediction,
 * outputDataIndicator and isPredictionTimeWithinAWeek. After a run, checkAPBSuitability sets
 * ForecastPreprocessor.isAPBSuitable and may swap its MPB for the stored personal best.
 */
package com.dortevo.spf.util

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.modeldownloader.CustomModel
import com.google.firebase.ml.modeldownloader.CustomModelDownloadConditions
import com.google.firebase.ml.modeldownloader.DownloadType
import com.google.firebase.ml.modeldownloader.FirebaseModelDownloader
import com.dortevo.spf.model.Gender
import com.dortevo.spf.ui.chartcontroller.ChartController
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import java.util.GregorianCalendar
import org.tensorflow.lite.Interpreter
import timber.log.Timber

class Forecast {
    companion object {
        // Define the zones
        const val GREEN_ZONE = "green"
        const val YELLOW_GREEN_ZONE = "yellow-green"
        const val YELLOW_ZONE = "yellow"
        const val RED_YELLOW_ZONE = "red-yellow"
        const val RED_ZONE = "red"
        const val NOT_ENOUGH_DATA = "missed_data"

        /**
         * ForecastPreprocessor.calcBlowCounts uses the same 21-day window and the same limit of 11
         * empty days as literals, so changing these constants alone does not change that check.
         */
        const val REQUIRED_BLOW_COUNT = 21
        const val MAX_MISSED_DAYS_COUNT = 11
        /**
         * Added to the last blow's date in calculatePredictionData to give the midnight that
         * tomorrow's noon must not pass.
         */
        const val DAYS_AFTER_LAST_BLOW = 5

        /**
         * Set by either listener in doAIPrediction and closed at the end of every
         * calculatePredictionData, so each run needs a new one; if it was never set, the access
         * inside the try throws and is only logged.
         */
        private lateinit var interpreter: Interpreter

        // model inputs, filled in calculatePredictionData
        val inputs: Array<Any> = Array(6) { Unit }

        private var inputAdditionalData: Array<FloatArray> = Array(1) { FloatArray(3) }

        /**
         * Shape [1][4][1000], with rows for time, blow1, blow2 and blow3; calculatePredictionData
         * points the rows at ForecastPreprocessor's arrays instead of copying them.
         */
        private var inputBlowsShape: Array<Array<FloatArray>> = arrayOf(
            arrayOf(FloatArray(1000), FloatArray(1000), FloatArray(1000), FloatArray(1000))
        )

        private var inputAPB : Array<FloatArray> = arrayOf(FloatArray(1))

        /**
         * Shape [1][2][1]. Each run makes this field and inputSample refer to
         * ForecastPreprocessor's MPB and normalized output arrays themselves, so the model reads
         * whatever the last preprocessor run left there.
         */
        private var inputMPB : Array<Array<FloatArray>> = arrayOf(
            arrayOf(FloatArray(1), FloatArray(1))
        )

        private var inputTargetTime : Array<FloatArray> = arrayOf(FloatArray(1))

        private var inputSample  : Array<Array<FloatArray>> = arrayOf(
            arrayOf(FloatArray(1000), FloatArray(1000))
        )

        /**
         * Keys are the model's output indices 0 to 2, and the interpreter writes into the arrays
         * stored as values, so the public output fields hold the results after a run.
         */
        private val outputs: MutableMap<Int, Any> = LinkedHashMap()

        // model output that is not used by the app
        private val outputDataNotUsedYet = arrayOf(
            FloatArray(1)
        )
        // indicator whether the personal best can be used
        val outputDataIndicator = arrayOf(
            FloatArray(1)
        )
        // data to pass from model back to app --> Confidence
        val outputDataPrediction : Array<FloatArray> = arrayOf(FloatArray(3))

        /**
         * Set to false when tomorrow's noon lies past the allowed gap; the model is then not run
         * and the output arrays keep their earlier values.
         */
        var isPredictionTimeWithinAWeek = true

        /**
         * Returns the model task with both listeners attached. The prediction runs inside them, so
         * the output fields are filled only once the task has completed.
         */
        fun doAIPrediction(healthData: ChartController.HealthData, context: Context): Task<CustomModel> {
            // download the model only over Wi-Fi
            val conditions: CustomModelDownloadConditions =
                CustomModelDownloadConditions.Builder()
                    .requireWifi()
                    .build()
            val model: Task<CustomModel> =
                FirebaseModelDownloader.getInstance()
                    .getModel(
                        "converted_model_1000days",
                        DownloadType.LOCAL_MODEL,
                        conditions
                    )
            // create interpreter with the downloaded model
            return model.addOnSuccessListener { model ->
                val modelFile = model?.file
                // A success with no file leaves the interpreter unset and runs no prediction.
                if (modelFile != null) {
                    interpreter = Interpreter(modelFile)
                   calculatePredictionData(healthData)
                }
            }.addOnFailureListener {
                // fall back to the model bundled in the assets
                val modelFile = File(context.cacheDir, "converted_model_1000days.tflite")
                // copy the model from the assets folder into a file
                context.assets.open("converted_model_1000days.tflite").use { inputStream ->
                    FileOutputStream(modelFile).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                interpreter = Interpreter(modelFile)
                calculatePredictionData(healthData)
            }
        }

        /**
         * Needs forecastData to hold at least one entry, since its last element is read before the
         * try block and an empty list throws there; failures inside the try are only logged.
         */
        fun calculatePredictionData(healthData: ChartController.HealthData) {
            // The target is tomorrow at 12:00:00.000 local time; for example, on the 13th at 08:30
            // it becomes the 14th at 12:00.
            val calendarNow = GregorianCalendar()
            calendarNow.add(java.util.Calendar.DATE,1)// + 1 day
            calendarNow.set(java.util.Calendar.HOUR_OF_DAY, 12)
            calendarNow.set(java.util.Calendar.MINUTE, 0)
            calendarNow.set(java.util.Calendar.SECOND, 0)
            calendarNow.set(java.util.Calendar.MILLISECOND, 0)

            // get date of last blow set and add 5 day rule
            val lastBlowSetdate =
                Date(ForecastPreprocessor.forecastData[ForecastPreprocessor.forecastData.size - 1].timeInSeconds * 1000)
            // The limit is the last blow's date plus five days at 00:00. For a last blow on the
            // 10th it is the 15th at midnight, so a run on the 13th (target: the 14th at noon)
            // predicts, while a run on the 14th (target: the 15th at noon) does not.
            val calendarLastBlowset = GregorianCalendar()
            calendarLastBlowset.time = lastBlowSetdate
            calendarLastBlowset.add(java.util.Calendar.DATE, DAYS_AFTER_LAST_BLOW)
            calendarLastBlowset.set(java.util.Calendar.HOUR_OF_DAY, 0)
            calendarLastBlowset.set(java.util.Calendar.MINUTE, 0)
            calendarLastBlowset.set(java.util.Calendar.SECOND, 0)
            calendarLastBlowset.set(java.util.Calendar.MILLISECOND, 0)

            // predict only if tomorrow noon is not later than
            // the last blow set plus the allowed gap of days
            if (calendarNow.time.compareTo(calendarLastBlowset.time) <= 0) {
                try {
                    val genderNumeric = when (healthData.sex) {
                        Gender.male -> 0.0f
                        Gender.female -> 1.0f
                        else -> 0.5f
                    }

                    // try for exception handling without app-crash
                    inputAdditionalData = arrayOf(
                        floatArrayOf(
                            (healthData.birthYear).toFloat(),
                            genderNumeric,
                            (healthData.height).toFloat()
                        )
                    )

                    // personal best from the health data
                    inputAPB = arrayOf(floatArrayOf(healthData.hcPersonalBest))

                    // MPB is constructed in ForecastPreprocessor
                    inputMPB = ForecastPreprocessor.outputForPreprocessorMPB

                    // target time as epoch milliseconds, since the model can not take a Date
                    inputTargetTime = arrayOf(floatArrayOf(calendarNow.time.time.toFloat()))

                    // blow data and time prepared by ForecastPreprocessor
                    inputBlowsShape[0][0] = ForecastPreprocessor.floatArrayOfTime
                    inputBlowsShape[0][1] = ForecastPreprocessor.floatArrayOfBlow1
                    inputBlowsShape[0][2] = ForecastPreprocessor.floatArrayOfBlow2
                    inputBlowsShape[0][3] = ForecastPreprocessor.floatArrayOfBlow3

                    // normalized sample data
                    inputSample = ForecastPreprocessor.outputForPreprocessorNormalized

                    // fill model inputs in the order the model expects
                    inputs[0] = inputAdditionalData
                    inputs[1] = inputAPB
                    inputs[2] = inputMPB
                    inputs[3] = inputTargetTime
                    inputs[4] = inputBlowsShape
                    inputs[5] = inputSample

                    outputs[0] = outputDataNotUsedYet // not used, shape 1,1
                    outputs[1] = outputDataPrediction // to app
                    outputs[2] = outputDataIndicator // to app

                    interpreter.runForMultipleInputsOutputs(inputs, outputs)

                    // Passes row 1 of the preprocessor's normalized output, the same row
                    // createForecastData turns into percentages.
                    checkAPBSuitability(ForecastPreprocessor.outputForPreprocessorNormalized[0][1])
                } catch (e: Exception) {
                    Timber.tag("forecast")
                        .e("prediction exception: $e -- ${e.cause?.stackTrace}")
                } finally {
                    // Close the interpreter
                    if (::interpreter.isInitialized) interpreter.close()
                }
            } else {
                isPredictionTimeWithinAWeek = false
                if (::interpreter.isInitialized) interpreter.close()
            }
        }

            /**
             * With no positive sample value, the personal best counts as suitable and the method
             * returns before touching MPB. Otherwise it is suitable only when the model indicator
             * at [0][0] is exactly 0, for example 0.0 rather than 0.3. In that case
             * ForecastPreprocessor.MPB becomes firestoreFactory.personalBest, so
             * preparePreprocessor must have set firestoreFactory first.
             */
            private fun checkAPBSuitability(normalizedValues: FloatArray) {
                val nonZeroValues: MutableList<Float?> = ArrayList()
                for (value in normalizedValues) {
                    if (value > 0f) {
                        nonZeroValues.add(value)
                    }
                }
                if (nonZeroValues.isEmpty()) {
                    // no positive sample values
                    ForecastPreprocessor.isAPBSuitable= true;
                    return
                }
                // index [0][0] of outputDataIndicator ist indicator Value!!!
                ForecastPreprocessor.isAPBSuitable=(outputDataIndicator[0][0] == 0f)

                if (ForecastPreprocessor.isAPBSuitable) {
                    ForecastPreprocessor.MPB = ForecastPreprocessor.firestoreFactory.personalBest.toDouble()
                }
            }

    }
}
