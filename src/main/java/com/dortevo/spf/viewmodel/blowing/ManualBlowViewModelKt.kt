/*
 * Bounds for validateForm, kept as strings and converted with toInt when compared.
 */
package com.dortevo.spf.viewmodel.blowing

const val MAX_BLOW = "1000"
const val MIN_BLOW = "60"
