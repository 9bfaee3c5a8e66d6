package com.dortevo.spf.util.flutter

import com.dortevo.spf.ui.flutter.base.BaseFlutterController
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Channel methods every Flutter screen answers the same way. methodName is the name the Dart side
 * calls.
 */
enum class BaseMethod(
    val methodName: String,
    val callFunction: (BaseFlutterController, MethodCall, MethodChannel.Result) -> Unit
) {
    POP_CONTROLLER("popController", Utils.Companion::popController),
    GET_STRING_RESOURCES("getStringResources", Utils.Companion::getStringResources);

    companion object {
        fun getBaseMethod(name: String): BaseMethod? = values().firstOrNull { it.methodName == name }
    }
}
