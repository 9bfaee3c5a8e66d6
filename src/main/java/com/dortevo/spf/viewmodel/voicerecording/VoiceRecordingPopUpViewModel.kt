/*
 * Holds one observable boolean flag, initially true, injectable with no dependencies.
 */
package com.dortevo.spf.viewmodel.voicerecording

import androidx.databinding.ObservableBoolean

import javax.inject.Inject

class VoiceRecordingPopUpViewModel @Inject constructor() {

	var isMoreInfoThrowing = ObservableBoolean(true)

}
