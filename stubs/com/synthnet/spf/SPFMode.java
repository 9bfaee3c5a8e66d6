// Stand-in for the maker's signal-processing library: the phases of a blow as the analysis sees them
// (listening for sound, sound rising, a blow being tracked).
package com.synthnet.spf;

public enum SPFMode {
    MODE_LISTENING,
    MODE_UP,
    MODE_TRACKING
}
