// Stand-in for the maker's signal-processing library: the callbacks a signal process reports through.
package com.synthnet.spf;

public interface SignalProcess {
    interface OnPeakFound {
        void onResult(int peak);
    }

    interface OnModeChanged {
        void onModeChanged(SPFMode previousMode, SPFMode mode);
    }

    interface OnCalibrated {
        void onCalibrated(int value, double noiseFrequency, double noisePower);
    }

    interface OnAudioProcess {
        void onProcessFinished(int[] blows);
    }
}
