/*
 * Measures blows against the user's personal best, read from FirestoreFactory. Each accepted
 * blow's dot is coloured from the ratio of its peak to that best, and the colours are saved to
 * TinyDB so restoreBlowValues can bring them back. After the third blow, the values and dates go
 * to BlowingResultController. If the personal best was 0 at construction, it is read again when
 * start runs.
 */
package com.dortevo.spf.viewmodel.blowing

import android.content.Context
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dortevo.spf.R
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.DeviceWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.di.MicrophoneSignalProcessInterface
import com.dortevo.spf.model.FirestoreFactory
import com.dortevo.spf.ui.blowing.BlowingResultController
import com.dortevo.spf.util.AudioFocusUtility
import com.dortevo.spf.viewmodel.BaseBlowViewModel
import com.synthnet.spf.SignalProcess
import javax.inject.Inject

class BlowViewModel @Inject constructor(
    val firestoreFactory: FirestoreFactory,
    bluetoothConnectionWatcher: BluetoothConnectionWatcher,
    router: Router,
    tinyDB: TinyDB,
    context: Context,
    microphoneSignalProcess: MicrophoneSignalProcessInterface,
    deviceWatcher: DeviceWatcher,
    audioFocusUtility: AudioFocusUtility
) : BaseBlowViewModel(router, tinyDB, context, microphoneSignalProcess, bluetoothConnectionWatcher, deviceWatcher, audioFocusUtility), SignalProcess.OnPeakFound {
    private var personalBest : Int

    init {
        initialBlow = false
        personalBest = firestoreFactory.personalBest
    }

    override fun start() {
        if (personalBest == 0) {
            personalBest = firestoreFactory.personalBest
        }
        super.start()
    }

    override fun nextController(): Controller {
        return BlowingResultController().apply {
            blows = blowValues.map { it.get() }.toIntArray()
            // The spread makes a copy, so later changes to the view model's date slots don't reach
            // the result screen.
            blowDates = arrayOf(*this@BlowViewModel.blowDates)
        }
    }

    override fun onBlow(index: Int, peak: Int) {
        dotColors[index].set(dotForPeak(peak))
        tinyDB.putListObject(
            "dotColors",
            listOf(dotColors[0].get(), dotColors[1].get(), dotColors[2].get())
        )
    }

    /**
     * Example with a personal best of 500: a peak of 420 gives 0.84 (green), 300 gives 0.6
     * (yellow) and 250 gives red. With a personal best of 0, the double division gives Infinity,
     * which is green, for any positive peak.
     */
    fun dotForPeak(peak:Int): Int {
        val ratio = peak * 1.0 / personalBest
        return when {
            ratio >= 0.8 -> R.drawable.dot_green
            ratio >= 0.6 -> R.drawable.dot_yellow
            else -> R.drawable.dot_red
        }
    }

    override fun onProcessFinished(p0: IntArray?) {
        TODO("not implemented")
    }
}
