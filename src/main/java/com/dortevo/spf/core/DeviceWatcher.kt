/*
 * Tracks wired headsets and USB audio inputs through two paths: an AudioDeviceCallback that
 * registerAudioDeviceListener subscribes, and onReceive for headset-plug broadcasts. Both update
 * the shared flags, and then notify connectionChangeListener. When a USB input appears,
 * checkUsbDeviceQuality scans the USB endpoints to flag an adapter that looks too slow for audio,
 * appending endpoint details to jackAdapterInfo.
 */
package com.dortevo.spf.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build

import javax.inject.Inject

import timber.log.Timber

class DeviceWatcher @Inject constructor(private val context: Context) : BroadcastReceiver() {
    /**
     * These values match the AudioDeviceInfo type constants for a wired headset, a USB headset and
     * a USB device.
     */
    val TYPE_WIRED_HEADSET = 3
    val TYPE_USB_HEADSET = 22
    val TYPE_USB_DEVICE = 11

    /**
     * These are the thresholds for checkUsbDeviceQuality. An isochronous input endpoint passes
     * with interval at most 1 and maxPacketSize at least 200. It also passes with interval exactly
     * 1, maxPacketSize at least 96 and attributes 13.
     */
    val endpointInterval = 1
    val endpointPackageSize = 200
    val minEndpointPackageSize = 96

    /**
     * Holds device kinds, not devices. A USB headset is stored as TYPE_USB_DEVICE, so the set has
     * at most two entries.
     */
    val deviceList: MutableSet<Int> = mutableSetOf()

    var jackDevicePlugged: Boolean = false
    var usbDevicePlugged: Boolean = false
    var lowJackAdapterQuality: Boolean = false
    var jackAdapterInfo = ""
    var write: Boolean = true
    var mAudioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var mAudioDeviceCallback: AudioDeviceCallback? = null
    var connectionChangeListener: ConnectionChangeListener? = null
    /**
     * A null handler makes the callbacks run on the main looper.
     */
    fun registerAudioDeviceListener() {
        mAudioManager?.registerAudioDeviceCallback(mAudioDeviceCallback, null)
    }

    fun unRegisterAudioDeviceListener() {
        mAudioManager?.unregisterAudioDeviceCallback(mAudioDeviceCallback)
    }

    init {
        // AudioDeviceCallback exists only from API 23. On older versions the callback stays null
        // and only onReceive reports changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mAudioDeviceCallback = object : AudioDeviceCallback() {
                override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) {
                    if (addedDevices != null) {
                        for (it in addedDevices) {
                            if (it.type == TYPE_WIRED_HEADSET) {
                                jackDevicePlugged = true
                                deviceList.add(TYPE_WIRED_HEADSET)
                            } else if (it.type == TYPE_USB_HEADSET || it.type == TYPE_USB_DEVICE) {
                                // Only USB devices that can supply audio, such as a microphone,
                                // are recorded on addition.
                                if (it.isSource) {
                                    usbDevicePlugged = true
                                    deviceList.add(TYPE_USB_DEVICE)
                                    jackAdapterInfo =
                                        "JackAdapterInfo: it.id -> ${it.id}, it.productName -> ${it.productName}"
                                    lowJackAdapterQuality = checkUsbDeviceQuality()
                                }
                            }
                        }
                    }
                    Timber.tag("asdf")
                        .e("deviceAdded: jackDevicePlugged -> $jackDevicePlugged, usbDevicePlugged -> $usbDevicePlugged, deviceList: ${deviceList.size}}")
                    // connected is true only when exactly one kind is present. With both a jack
                    // and a USB input, size is 2, so connected is false and deviceNumber is 2.
                    connectionChangeListener?.deviceStateChanged(
                        connected = deviceList.size == 1,
                        deviceNumber = deviceList.size,
                        adapterQuality = lowJackAdapterQuality,
                        adapterInfo = jackAdapterInfo
                    )
                }

                override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) {
                    write = true
                    if (removedDevices != null) {
                        for (it in removedDevices) {
                            if (it.type == TYPE_WIRED_HEADSET) {
                                jackDevicePlugged = false
                                deviceList.remove(TYPE_WIRED_HEADSET)
                            }
                            // Removal does not check isSource, so removing any USB audio entry
                            // clears the USB state.
                            if (it.type == TYPE_USB_HEADSET || it.type == TYPE_USB_DEVICE) {
                                usbDevicePlugged = false
                                deviceList.remove(TYPE_USB_DEVICE)
                                // Rescans whatever USB devices are still attached. The next line
                                // then wipes any endpoint text this scan appended.
                                lowJackAdapterQuality = checkUsbDeviceQuality()
                                jackAdapterInfo = ""
                            }
                        }
                    }
                    Timber.tag("asdf")
                        .e("deviceRemoved: jackDevicePlugged -> $jackDevicePlugged, usbDevicePlugged -> $usbDevicePlugged, deviceList: ${deviceList.size}}")
                    connectionChangeListener?.deviceStateChanged(
                        connected = deviceList.size == 1,
                        deviceNumber = deviceList.size,
                        adapterQuality = lowJackAdapterQuality,
                        adapterInfo = jackAdapterInfo
                    )
                }
            }
        }
    }

    /**
     * The jack counts as plugged only when state and microphone are both 1 and AudioManager also
     * reports a wired headset. A null intent gives false. This path always reports deviceNumber 1
     * and leaves deviceList unchanged.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val state = intent?.getIntExtra("state", -1)
        val isMic = intent?.getIntExtra("microphone", -1)
        val name = intent?.getStringExtra("name")
        jackDevicePlugged = if (state == 1 && isMic == 1) mAudioManager!!.isWiredHeadsetOn else false
        Timber.tag("asdf").e("state: $state, isMic: $isMic, name: $name")
        Timber.tag("asdf").e("audioManager.isWiredHeadsetOn: $jackDevicePlugged")
        connectionChangeListener?.deviceStateChanged(
            connected = jackDevicePlugged,
            deviceNumber = 1,
            adapterQuality = lowJackAdapterQuality,
            adapterInfo = jackAdapterInfo
        )
    }

    // Returns true as soon as an isochronous input endpoint looks too slow for audio
    fun checkUsbDeviceQuality(): Boolean {
        // Scans every attached USB device, not only the one just added.
        val deviceList = (context.getSystemService(Context.USB_SERVICE) as UsbManager).deviceList.values
        deviceList.forEach { device ->
            for (i in 0 until device.interfaceCount) {
                val iface = device.getInterface(i)
                for (x in 0 until iface.endpointCount) {
                    val deviceEndpoint = iface.getEndpoint(x)
                    // 128 is the IN direction, so only device-to-host endpoints are logged and
                    // checked.
                    if (deviceEndpoint.direction == 128) {
                        jackAdapterInfo =
                            "$jackAdapterInfo\nendpoint($x)  : $deviceEndpoint, direction: ${deviceEndpoint.direction}, type: ${deviceEndpoint.type}, deviceEndpoint.interval: ${deviceEndpoint.interval}, deviceEndpoint.maxPacketSize: ${deviceEndpoint.maxPacketSize}"
                        if (deviceEndpoint.type == UsbConstants.USB_ENDPOINT_XFER_ISOC) {
                            // Example: interval 1 with size 200 passes and the scan continues.
                            // Interval 4 with size 300 counts as slow and returns true. Interval 1
                            // with size 100 and attributes 13 returns false immediately, and later
                            // endpoints are skipped.
                            if (deviceEndpoint.interval > endpointInterval || deviceEndpoint.maxPacketSize < endpointPackageSize) {
                                if (deviceEndpoint.interval == endpointInterval && deviceEndpoint.maxPacketSize >= minEndpointPackageSize && deviceEndpoint.attributes == 13) {
                                    return false
                                }
                                Timber.tag("asdf").e("lassúnak tűnik az usb eszköz...")
                                return true
                            }
                        }
                    }
                }
            }
        }
        // Reached when no input isochronous endpoint fails, including when no USB device is
        // attached.
        return false
    }
}
