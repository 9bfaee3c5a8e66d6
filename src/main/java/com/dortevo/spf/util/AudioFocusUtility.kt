/*
 * Requests and releases exclusive audio focus for voice-call audio and reports each focus change
 * to an optional FocusChangeListener. The constructor builds one system listener and, on API 26
 * and later, one AudioFocusRequest wrapping it. requestAudioFocus and abandonAudioFocus pick the
 * request-based or the older stream-based AudioManager call by SDK level. Both objects are built
 * once and kept in fields, because releasing focus must pass the same request or listener that was
 * used to request it.
 */
package com.dortevo.spf.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

import javax.inject.Inject

import timber.log.Timber

class AudioFocusUtility @Inject constructor(
    context: Context
) {

    var focusChangeListener: FocusChangeListener? = null;
    var mAudioManager: AudioManager? = null
    private var focusGranted = false;
    var mPlaybackAttributes: AudioAttributes? = null;
    var mFocusRequest: AudioFocusRequest? = null;
    var mOnAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener? = null;

    init {
        mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Any change other than AUDIOFOCUS_GAIN, including a transient loss or a loss where
        // ducking is allowed, is recorded and reported as not granted.
        mOnAudioFocusChangeListener =
            AudioManager.OnAudioFocusChangeListener { focusChange ->
                if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                    focusGranted = true;
                    this.focusChangeListener?.focusChanged(true);
                } else {
                    focusGranted = false;
                    this.focusChangeListener?.focusChanged(false);
                }
            };
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mPlaybackAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
            // Delayed gain is refused, so a request is answered as granted or failed at once.
            // setWillPauseWhenDucked(true) makes the system send duck events to the listener,
            // which reports them as false, instead of lowering the volume itself.
            mFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(mPlaybackAttributes!!)
                .setAcceptsDelayedFocusGain(false)
                .setWillPauseWhenDucked(true)
                .setOnAudioFocusChangeListener(mOnAudioFocusChangeListener!!)
                .build();
        }
    }

    /**
     * Returns the raw AudioManager result code, such as AUDIOFOCUS_REQUEST_GRANTED. Below API 26
     * the request targets STREAM_VOICE_CALL.
     */
    fun requestAudioFocus(): Int {
        var res: Int? = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            res = mAudioManager?.requestAudioFocus(mFocusRequest!!);
        } else {
            res = mAudioManager?.requestAudioFocus(
                mOnAudioFocusChangeListener, AudioManager.STREAM_VOICE_CALL,
                AudioManager.AUDIOFOCUS_GAIN
            );
        }
        return res!!;
    }

    fun abandonAudioFocus() {
        var res: Int? = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            res = mAudioManager?.abandonAudioFocusRequest(mFocusRequest!!);
        } else {
            res = mAudioManager?.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
        // A null result, which comes from a missing AudioManager, is logged the same way as a
        // refused release.
        if (res == null || res != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            Timber.tag("asdf").e("FAILED TO ABANDON AUDIO FOCUS");
        }
    }


}
