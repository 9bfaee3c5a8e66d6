/*
 * Opens Smart Rescue from the inhaler screen, then delivers a mock NFC tag to the activity as a
 * new intent. It waits until exactly two messages have reached the Smart Rescue Flutter engine.
 * The first carries the raw payload and the second the parsed results, whose id, measurement count
 * and per-entry values are checked.
 */
package com.dortevo.spf.ui.flutter

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.spf.Start
import com.dortevo.spf.core.TinyDB
import com.dortevo.spf.ui.tripleblow.TripleBlowReadInhalerController
import com.dortevo.spf.util.flutter.FlutterEngineType
import com.gmail.szilard.gerlei.inhalatortaginfo.InhalatorTagManagerTest
import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Inhaler screen -> Smart Rescue: a tag read through MainActivity.onNewIntent is parsed and handed to the Flutter side. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmartRescueTagTest {

    @Test
    fun aReadTagIsParsedAndSentToFlutter() {
        TinyDB(RuntimeEnvironment.getApplication()).putString("uid", "rescue-user")
        val activity = Start.launch()
        val inhaler = TripleBlowReadInhalerController(true, null)
        activity.router!!.pushController(RouterTransaction.with(inhaler))
        shadowOf(Looper.getMainLooper()).idle()
        inhaler.binding.btnReadInhaler.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Start.top(activity) is SmartRescueFlutterController)
        val sent = FlutterEngineCache.getInstance()[FlutterEngineType.SMARTRESCUE.engineId]!!.dartExecutor.sent
        // Clearing the recorded messages drops whatever was sent while the screen opened, so
        // indexes 0 and 1 below refer only to the tag's messages.
        sent.clear()

        // The payload comes from the tag library's own test helpers with a CRC appended; its two
        // arguments are passed as they stand.
        val message = InhalatorTagManagerTest.withCrc(InhalatorTagManagerTest.v9Payload(3600, 3200))
        val extras = Bundle().apply { putParcelable(Ndef.EXTRA_NDEF_MSG, message) }
        // The mock tag offers only the NDEF technology and carries the message in its extras under
        // Ndef.EXTRA_NDEF_MSG.
        val tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(TagTechnology.NDEF), arrayOf(extras), 0)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
            Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        // The messages can arrive later than the intent. Each round drains the main looper and
        // sleeps 10 ms, for up to 500 rounds (about five seconds), and stops as soon as two
        // messages are recorded.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (sent.size == 2) break
            Thread.sleep(10)
        }

        assertEquals("sendRawPayload", sent[0].method)
        assertTrue((sent[0].arguments as String).contains("CAFE0001"))
        assertEquals("callNativeResults", sent[1].method)
        val results = sent[1].arguments as Map<*, *>
        assertEquals("0xCAFE0001", results["id"])
        assertEquals("2", results["num of measurement"])
        // Result keys containing a slash hold one character each. Two such entries are expected,
        // matching the measurement count of 2, and both must be B.
        assertEquals(listOf('B', 'B'), results.filterKeys { (it as String).contains("/") }.values.map { (it as String).single() })
    }
}
