/*
 * Runs the shared blow-measuring flow of BaseBlowViewModel during onboarding and hands the
 * measured values to the onboarding result screen. The init block sets the inherited initialBlow
 * flag when the object is built. nextController() builds the result screen when the base flow
 * moves on.
 */
package com.dortevo.spf.viewmodel.onboarding

import android.content.Context

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dortevo.spf.core.BluetoothConnectionWatcher
import com.dortevo.spf.core.DeviceWatcher
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.di.MicrophoneSignalProcessInterface
import com.dortevo.spf.ui.onboarding.OnboardingResultController
import com.dortevo.spf.util.AudioFocusUtility
import com.dortevo.spf.viewmodel.BaseBlowViewModel
import com.synthnet.spf.SignalProcess

import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
    router: Router,
    tinyDB: TinyDB,
    context: Context,
    microphoneSignalProcess: MicrophoneSignalProcessInterface,
    bluetoothConnectionWatcher: BluetoothConnectionWatcher,
    deviceWatcher: DeviceWatcher,
    audioFocusUtility: AudioFocusUtility
) : BaseBlowViewModel(router, tinyDB, context, microphoneSignalProcess, bluetoothConnectionWatcher, deviceWatcher, audioFocusUtility), SignalProcess.OnPeakFound {

    init {
        initialBlow = true
    }

    /**
     * Turns each observable blow value into a plain Int for the result controller, and passes on
     * the same dates array rather than a copy.
     */
    override fun nextController(): Controller = OnboardingResultController().apply {
        blowValues = this@OnboardingViewModel.blowValues.map { it.get() }.toIntArray()
        blowDates = this@OnboardingViewModel.blowDates
    }

    //region SignalProcess.OnPeakFound
    override fun onProcessFinished(blows: IntArray) {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }
    //endregion
}
