/*
 * Lists each Flutter engine with its engine ID and start route, and builds that route into a URI
 * string carrying the caller's arguments as query parameters. All three entries leave channel
 * null.
 */
package com.dortevo.spf.util.flutter

import android.net.Uri

enum class FlutterEngineType(
    val engineId: String,
    private val initialRoute: String,
    val channel: String? = null
) {
    CHAT_BOT("chat_bot_engine", "/chatBotScreen"),
    SUBSCRIPTION(
        "subscription_engine", "/subscriptionScreen",
    ),
    SMARTRESCUE("smart_rescue_engine", "/smartRescueScreen");

    // Appends the arguments as query parameters to the route, falling back to the plain route on failure
    fun getInitialRoute(args: Map<String, Any>?): String {
        val params = (args ?: emptyMap<String, Any>()).toMutableMap()
        // Null args still give "/chatBotScreen?SPF_from_native=true"; a caller value under this
        // key is overwritten.
        params["SPF_from_native"] = true
        return try {
            val uri = Uri.parse(initialRoute).buildUpon().apply {
                params.forEach { appendQueryParameter(it.key, it.value.toString()) }
            }.build()

            uri.toString()
        } catch (e: Exception) {
            initialRoute
        }
    }
}
