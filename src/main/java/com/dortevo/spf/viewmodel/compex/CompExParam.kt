/*
 * Three categories listed with no extra data per value.
 */
package com.dortevo.spf.viewmodel.compex

enum class CompExParam {
    PEAK, PIPE, SYMPTOM
}
