/*
 * Pairs each Flutter-specific method with the method name string it uses.
 */
package com.dortevo.spf.util.flutter

enum class SpecificMethod(val methodName: String) {
    GET_BACK_BUTTON_LABEL("getBackButtonLabel"),
    ON_PURCHASED("onPurchased")
}
