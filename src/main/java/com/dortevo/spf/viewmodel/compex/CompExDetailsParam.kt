/*
 * Keys naming the detail values, each enum constant carrying its string key in key.
 */
package com.dortevo.spf.viewmodel.compex

enum class CompExDetailsParam(val key: String) {
    TODAYS_COMPEX_DATA("todaysCompExData"),
    YESTEDRAYS_COMPEX_DATA("yesterdaysCompExData"),
    LEVEL_JUMP("levelJump"),
    TENDENCY("tendency"),
    PERSONAL_BEST("personalBest"),
    PEAK_FLOW("peakFlow"),
    SYMPTOM("symptom"),
    PIPE_USAGE("pipeUsage")
}
