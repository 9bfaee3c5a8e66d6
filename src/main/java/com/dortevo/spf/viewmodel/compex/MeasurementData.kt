/*
 * Holds one dated measurement and derives its severity score from the optional readings.
 */
package com.dortevo.spf.viewmodel.compex

import java.util.Date

data class MeasurementData(
    var percentage: Double? = null,
    var pipeUsageCount: Int? = null,
    var symptom: Int? = null,
    var date: Date,
    var severityScore: Double? = null,
    var peakFlow: Double? = null
) {
        fun calculateSeverityScore() {
            // Stays null when percentage is null; e.g. 0.8, symptom 2, count 1 gives 0.2+0.3+0.1 =
            // 0.6.
            this.severityScore = percentage?.let { (1 - it) + (symptom ?: 0) * 0.15 + (pipeUsageCount ?: 0) * 0.1 }
        }
}
