/*
 * Sorts Blow values by peakFlow from lowest to highest using compareValues.
 */
package com.dortevo.spf.model

import kotlin.comparisons.compareValues

class BlowPeakFlowAscendingComparator<T>: Comparator<Blow> {
    override fun compare(item1: Blow, item2: Blow): Int = compareValues(item1.peakFlow, item2.peakFlow)
}
