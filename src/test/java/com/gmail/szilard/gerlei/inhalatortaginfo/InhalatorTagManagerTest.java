package com.gmail.szilard.gerlei.inhalatortaginfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.os.Looper;

import com.gmail.szilard.gerlei.inhalatortaginfo.config.NdefConfigurationUtil;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.MeasurementEvent;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode;
import com.gmail.szilard.gerlei.inhalatortaginfo.service.CrcCalculatorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InhalatorTagManagerTest {
    private static final int READOUT_TIME = 4000;

    /** A tag of the v9 layout (866-byte first record) holding three events before its readout. */
    public static byte[] v9Payload(int... events) {
        ByteBuffer payload = ByteBuffer.allocate(866);
        payload.put(52, (byte) 200).put(53, (byte) 9).putShort(55, (short) events.length);
        for (int i = 0; i < events.length; i++) payload.putInt(68 + 4 * i, events[i]);
        payload.putInt(836, READOUT_TIME).put(849, (byte) 0x8C).putInt(856, 0xCAFE0001);
        return payload.array();
    }

    /** The CRC byte is left out of its own check, so exactly one value of it makes the check pass. */
    public static NdefMessage withCrc(byte[] payload) {
        for (int crc = 0; crc < 256; crc++) {
            payload[851] = (byte) crc;
            NdefMessage message = message(payload);
            if (new CrcCalculatorService().validateCrc(NdefConfigurationUtil.getNdefConfiguration(message)) == ResultCode.OK) {
                return message;
            }
        }
        throw new AssertionError("no CRC value fits");
    }

    private static NdefMessage message(byte[] payload) {
        return new NdefMessage(new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], payload));
    }

    private static NdefData read(NdefMessage message) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        NdefData[] result = new NdefData[1];
        InhalatorTagManager manager = new InhalatorTagManager(context);
        manager.setInhalatorTagListener(ndefData -> result[0] = ndefData);
        manager.startProcess(message);
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void readsTheMeasurementEventsOfATag() throws Exception {
        long before = System.currentTimeMillis();
        NdefData data = read(withCrc(v9Payload(READOUT_TIME - 400, 0x80000000 | (READOUT_TIME - 800), READOUT_TIME - 2000)));

        assertEquals(ResultCode.OK, data.getResultCodes().get(0));
        assertEquals("v9", data.getFirmwareVersionName());
        assertEquals(9, data.getFirmwareVersion());
        assertEquals(4, data.getBatteryValue());
        assertEquals("0xCAFE0001", data.getIdInHex());
        List<MeasurementEvent> events = data.getMeasurementEvents();
        assertEquals(3, events.size());
        assertEquals("BCB", "" + events.get(0).getEventType() + events.get(1).getEventType() + events.get(2).getEventType());
        // The counter runs in quarter seconds before the readout time.
        long first = events.get(0).getTime().getTime();
        assertTrue(first >= before - 100_000 && first <= System.currentTimeMillis() - 100_000);
        assertEquals(100_000, first - events.get(1).getTime().getTime());
        assertEquals(400_000, first - events.get(2).getTime().getTime());
        assertTrue(data.getLogFile().exists());

        // The next read of the same tag brings only what the tag measured since.
        NdefData again = read(withCrc(v9Payload(READOUT_TIME - 400, 0x80000000 | (READOUT_TIME - 800), READOUT_TIME - 2000, READOUT_TIME - 40)));
        assertEquals(4, again.getMeasurementEvents().size());
        assertEquals(1, again.getNewMeasurementEvents().size());
    }

    @Test
    public void anEventCountedPastTheReadoutTimeOfANormallyParsedTagGetsNoTime() throws Exception {
        List<MeasurementEvent> events = read(withCrc(v9Payload(READOUT_TIME - 400, READOUT_TIME + 400))).getMeasurementEvents();
        assertEquals(2, events.size());
        assertNotNull(events.get(0).getTime());
        assertNull(events.get(1).getTime());
    }

    @Test
    public void refusesATagWithAWrongCrcOrAnUnknownLayout() throws Exception {
        byte[] payload = v9Payload(READOUT_TIME - 400);
        withCrc(payload);
        payload[851]++;
        NdefData wrongCrc = read(message(payload));
        assertEquals(ResultCode.ERR_CRC_CHECK, wrongCrc.getResultCodes().get(0));
        assertTrue(wrongCrc.getMeasurementEvents().isEmpty());

        NdefData unknown = read(message(new byte[865]));
        assertEquals(ResultCode.ERR_UNKNOWN_CONFIGURATION_FOUND, unknown.getResultCodes().get(0));
    }
}
