/*
 * Static handlers that take a Flutter controller, a method call and its result: one pops the
 * current controller from its router, the other answers with a map from each requested string
 * resource name to its text.
 */
package com.dortevo.spf.util.flutter

import com.dortevo.spf.SpfApp
import com.dortevo.spf.ui.flutter.base.BaseFlutterController
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class Utils {
    companion object {
        fun popController(
            baseFlutterController: BaseFlutterController,
            call: MethodCall,
            result: MethodChannel.Result
        ) {
            baseFlutterController.router.popCurrentController()
        }
        fun getStringResources(
            baseFlutterController: BaseFlutterController,
            call: MethodCall,
            result: MethodChannel.Result
        ) {
            val map = mutableMapOf<String, String>()
            // Each raw piece, spaces included, becomes a key while the lookup trims it, so "a, b"
            // gives keys "a" and " b".
            call.arguments.toString().split(",").forEach {
                map[it] = getString(it)
            }
            result.success(map)
        }

        // Resolves a string resource by name; returns the name itself if no such resource exists
        private fun getString(string: String): String {
            return try {
                SpfApp.instance.let {
                    // getIdentifier returns 0 for an unknown name, and getString(0) throws, which
                    // lands in the catch below.
                    it.resources.getString(
                        it.resources.getIdentifier(
                            string.trim(),
                            "string",
                            it.packageName
                        )
                    )
                }
            } catch (ignored: Exception) {
                string
            }
        }
    }
}
