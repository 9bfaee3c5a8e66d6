/*
 * Starts a background read of one NDEF message from an inhalator tag and hands the resulting
 * NdefData to the registered listener. The task takes the listener when startProcess runs, so
 * setInhalatorTagListener must be called first.
 */
package com.gmail.szilard.gerlei.inhalatortaginfo;

import android.content.Context;
import android.nfc.NdefMessage;

import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData;

public class InhalatorTagManager {

    private Context context;
    private InhalatorTagListener inhalatorTagListener;

    public InhalatorTagManager(final Context context) {
        this.context = context;
    }

    public void startProcess(final NdefMessage ndefMessage) {
        final InhalatorTagManagerAsyncTask inhalatorTagManagerAsyncTask = new InhalatorTagManagerAsyncTask(context, inhalatorTagListener);
        inhalatorTagManagerAsyncTask.execute(ndefMessage);
    }

    public void setInhalatorTagListener(final InhalatorTagListener inhalatorTagListener) {
        this.inhalatorTagListener = inhalatorTagListener;
    }

    public interface InhalatorTagListener {

        void onReadFinished(final NdefData ndefData);
    }

}
