/*
 * Mirrors the ascending comparator with its arguments swapped, so the highest peakFlow sorts
 * first.
 */
package com.dortevo.spf.model

import kotlin.comparisons.compareValues

class BlowPeakFlowDescendingComparator<T>: Comparator<Blow> {
    override fun compare(item1: Blow, item2: Blow): Int = compareValues(item2.peakFlow, item1.peakFlow)
}
