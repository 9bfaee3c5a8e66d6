/*
 * Reads one NDEF message on a background thread and passes the result to the listener.
 * doInBackground finds the configuration, then checks syntax, then CRC, then processes the
 * payload, stopping at the first result that is not OK; a failure is logged with the raw payload.
 * The package-level helpers print a payload as header, body entries dated from a readout time, and
 * footer.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo;

import android.content.Context;
import android.nfc.NdefMessage;
import android.os.AsyncTask;
import android.util.Log;

import com.gmail.szilard.gerlei.inhalatortaginfo.config.NdefConfigurationUtil;
import com.gmail.szilard.gerlei.inhalatortaginfo.config.base.NdefConfiguration;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData;
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode;
import com.gmail.szilard.gerlei.inhalatortaginfo.service.CrcCalculatorService;
import com.gmail.szilard.gerlei.inhalatortaginfo.service.LogHandlerService;
import com.gmail.szilard.gerlei.inhalatortaginfo.service.NdefProcessorService;
import com.gmail.szilard.gerlei.inhalatortaginfo.service.ValidatorService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class InhalatorTagManagerAsyncTask extends AsyncTask<NdefMessage, Void, Void> {

    private final NdefProcessorService processorService;
    private final LogHandlerService logService;
    private final ValidatorService validator;
    private final InhalatorTagManager.InhalatorTagListener inhalatorTagListener;
    /**
     * Written by doInBackground and read by onPostExecute; AsyncTask makes that background write
     * visible on the main thread.
     */
    private NdefData ndefData;

    /**
     * An AsyncTask instance runs only once, so each read gets a new task with new services.
     */
    InhalatorTagManagerAsyncTask(final Context context, final InhalatorTagManager.InhalatorTagListener inhalatorTagListener) {
        this.inhalatorTagListener = inhalatorTagListener;
        this.validator = new ValidatorService(context);
        this.processorService = new NdefProcessorService(context);
        this.logService = new LogHandlerService(context, null);
    }

    @Override
    protected Void doInBackground(final NdefMessage... param) {
        // Only the first message passed to execute is read.
        final NdefMessage ndefMsg = param[0];
        if (ndefMsg == null) {
            this.ndefData = new NdefData(ResultCode.UNKNOWN_ERROR);
            return null;
        }

        // Without a configuration the method returns before the logging step, which needs a
        // configuration to get the payload from.
        final NdefConfiguration ndefConfiguration = NdefConfigurationUtil.getNdefConfiguration(ndefMsg);
        if (ndefConfiguration == null) {
            this.ndefData = new NdefData(ResultCode.ERR_UNKNOWN_CONFIGURATION_FOUND);
            return null;
        }

        // CRC runs only after syntax passes, and processing only after CRC passes, so resultCode
        // ends as the first failure or OK; a syntax failure goes straight to logging.
        ResultCode resultCode = this.validator.validateSyntax(ndefConfiguration, ndefMsg);
        if (ResultCode.OK.equals(resultCode)) {
            final CrcCalculatorService crcCalculatorService = new CrcCalculatorService();
            resultCode = crcCalculatorService.validateCrc(ndefConfiguration);
            if (ResultCode.OK.equals(resultCode)) {
                this.ndefData = processorService.processNdefPayload(ndefConfiguration);
            }
        }
        // On success the log file is removed; on failure the code name and payload are written to
        // it, and the listener gets an error NdefData pointing at that file.
        if (ResultCode.OK.equals(resultCode)) {
            this.logService.removeFile();
        } else {
            this.logService.logError(new NdefData(), resultCode.toString(), ndefConfiguration.getPayload());
            this.ndefData = new NdefData(resultCode);
            this.ndefData.setLogFile(this.logService.getLogFile());
        }
        return null;
    }

    /**
     * Runs on the main thread; with no listener the result is dropped.
     */
    @Override
    protected void onPostExecute(final Void param) {
        if (inhalatorTagListener != null) {
            this.inhalatorTagListener.onReadFinished(this.ndefData);
        }
    }

    /**
     * Sets the configuration's payload from the fixed hex string below, then logs it. Bytes before
     * getHeaderByteLength are header, bytes before the first readout-time index are body, and the
     * rest are footer.
     */
    void writeLog(NdefConfiguration ndefConfiguration) {
            Log.d("nfclib", "Version: " + ndefConfiguration.getFwVersion());
            Log.d("nfclib", "text length: " + 1944);
            byte[] mockData = stringToByteArray("9101175504736D617274617374686D612E636F6D2F6170702F73724101000003B05402656E417072203238203230323300FEFEFEA806FF027F1904660000010006B50000026635F402664842026779430267794A0267794B826796CC0270EFAC0270EFC00270F0418272872C0272873A0272B1470272B14E0272B14F0272B1950272B1CD0272B2160272B28E0272B2940272B2DC0272B32E0272B335027C558F027C5596027C55C3027C55CA827C82D7027CD841027CD8F38280A434028B004F028B0056028B00DA028B0147028B0169028D419E028D41A5028D424E028D42620291972C02919733029197770291978F0291A4220291A43E0296759282967F0602968B8A02968BBF02968C12829B1F02029B1F1B029B1FEC029B2011029B2043029B2061029B2075029B2136029B213C029B2159029B21A1829BDD4B02A0A9B802A0AA0202A0AAB902B037EE02B0388202B0388802B0389D02B038A402BAC47202BAC47902BAC4A102BAC4E302BAC4EA02BAEA6302BAEA6A02BAEAC902BAEAE602BAEBDD02BAEBEE02BAEC7F02BAECB602BAECF002BAED2C02BAEDF702BAEE4602BAF30602BAF35C02BAF64702BAF6DF82BAF6FF02BAF70D02BAF71D02BAF7E302BAF86602BAFA5902BB020402BB032802BB035202BB0A7302BB0C6302BB0CB582BB29D102BB29F902BB2A3802BB33AB02BB341A02BB357402BB35D702BB4F4302BB513502BB518702BB51B082BB51DC02BB593002BB59A802BB59AF02BB59D182BB5D3E02BB5D4502BB5D8202BB5DAD02BB5E0702BB5E2882BB5E5B02BB5E7A02BB5F2502BB5F5202BB60E982BB617F02BC542202BC545002BC546302C0087902C008C802C0091502C0096202C028BC02C04AFF02C04B2802C04B7602C0FD2902C0FD3002C0FD5502C0FD5C02C1019502C10EDD02C10EE402C10EE502C1128702C138D502C138DC02C138DD02C1390F02C1391502C5975802C5986302C598BE02C598E702C5991702C599FE02C59A1502D18E6A02D18E8202D6A5DC02D6A63502D6A68202D6A6CF02DB032602DB03D802DB03F202DB040E02E0282402E0B86002E0B86702E0B8D202E0B8FF02EAD26502EAD26C02EAD2C802EAD2DC02F00E3A02F00E4102F00E5382F490F202FF0C2C02FF0C3202FF0CB702FF0CBD02FF0CF502FF0D0902FF0D1082FF0D6A03348A6303348A8703348B3603348B3C03348B7103349DD00334C97D0257EF350257EF8D0257EFC002583062825BDD6A025BE87D025BE884025BE8D9025BE8E0025BE915025BE936025BE959025BE967025BE97D025BE984025BE9BF026634E90266352D000000000334C99D0000000000000000008C003F0000000056285D04");
            if (mockData == null || mockData.length <= 0) {
                // ignore
            } else {
                ndefConfiguration.setMockPayload(mockData);
            }

            StringBuilder sbHeader = new StringBuilder();
            StringBuilder sbBody = new StringBuilder();
            StringBuilder sbFooter = new StringBuilder();
            byte[] buffer = ndefConfiguration.getPayload();
            // %02x prints two lowercase digits even for a negative byte, e.g. (byte)0xA8 gives
            // "a8", so each 8-character body entry is exactly 4 bytes.
            for (int i = 0; i < buffer.length; i++) {
                byte singleByte = buffer[i];
                if (i < ndefConfiguration.getHeaderByteLength()) {
                    sbHeader.append(String.format("%02x", singleByte));
                } else if (i < ndefConfiguration.getReadoutTimeIdxArr()[0]) {
                    sbBody.append(String.format("%02x", singleByte));
                } else {
                    sbFooter.append(String.format("%02x", singleByte));
                }
            }
            Log.d("nfclib", "Header: " + sbHeader);

            // The readout-time bytes are joined as hex and read as one unsigned big-endian number:
            // bytes 01 02 give 258.
            byte[] readoutTimeBytes = NdefConfigurationUtil.toChunkByteArray(ndefConfiguration.getPayload(), ndefConfiguration.getReadoutTimeIdxArr());
            StringBuilder sbReadoutTime = new StringBuilder();
            for (int i = 0; i < readoutTimeBytes.length; i++) {
                byte singleByte = readoutTimeBytes[i];
                sbReadoutTime.append(String.format("%02x", singleByte));
            }
            Log.d("nfclib", "readoutTime: " + sbReadoutTime.toString());

            BigInteger readoutTimeBig = new BigInteger(sbReadoutTime.toString(), 16);
            long readoutTime = readoutTimeBig.longValue();
            long currentTimeMillis = System.currentTimeMillis();
            Log.d("nfclib", "currentTimeMillis: " + currentTimeMillis);
            Log.d("nfclib", "readoutTime (ms): " + readoutTime);
            Log.d("nfclib", "readoutTime data: " + new Date(readoutTime));

            // An entry starting with '0' or '8' is read from its other 7 digits and tagged B or C;
            // any other first digit prints INVALID, and a zero value prints only the index.
            List<String> subItems = truncateString(sbBody.toString(), 8);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < subItems.size(); i++) {
                String subItem = subItems.get(i);
                sb.append(i + 1).append(". -> ").append(subItem);
                char a = subItem.charAt(0);
                if (a == '0' || a == '8') {
                    BigInteger bi = new BigInteger(subItem.substring(1), 16);
                    if (bi.longValue() > 0) {
                        sb.append(" (").append(bi.longValue()).append(") ");
                        // The diff uses the previous entry's last 7 digits, whatever its first
                        // digit.
                        if (i > 0) {
                            String subItemPrev = subItems.get(i - 1);
                            BigInteger biPrev = new BigInteger(subItemPrev.substring(1), 16);
                            sb.append(" diff: ").append(bi.longValue() - biPrev.longValue());
                        }
                        sb.append("[").append(a == '0' ? "B" : "C").append("]");
                        // The time is now minus (readoutTime − value) / 4 seconds with integer
                        // division: readoutTime 1000 and value 960 give 10000 ms earlier, and a
                        // difference of 7 gives only 1000 ms.
                        sb.append(" -> ").append(new Date(currentTimeMillis - ((readoutTime - bi.longValue()) / 4 * 1000)));
                    }
                } else {
                    sb.append(" -> INVALID");
                }
                sb.append("\n");
            }
            Log.d("nfclib", sb.toString());

            Log.d("nfclib", "Footer: " + sbFooter);
    }

    /**
     * Each pair of hex digits becomes one byte. toByteArray adds a leading zero from 0x80 up, e.g.
     * "A8" gives [00, A8], so the last element is the wanted byte. The string needs an even digit
     * count, as the result holds length / 2 bytes.
     */
    byte[] stringToByteArray(String str) {
        byte[] result = new byte[str.length() / 2];
        for(int i=0, j=0; i < str.length(); i+=2, j++) {
            String byteStr = str.substring(i, Math.min(str.length(), i+2));
            BigInteger bi = new BigInteger(byteStr, 16);
            byte[] value = bi.toByteArray();
            result[j] = value[value.length - 1];
        }
        return result;
    }

    /**
     * Cuts str into pieces of the given length, the last holding the rest: "0006B500000266" with 8
     * gives "0006B500" and "000266"; an empty string gives an empty list.
     */
    List<String> truncateString(String str, int length) {
        List<String> tokens = new ArrayList<>();
        for(int i=0; i < str.length(); i+=length) {
            tokens.add(str.substring(i, Math.min(str.length(), i+length)));
        }
        return tokens;
    }

}
