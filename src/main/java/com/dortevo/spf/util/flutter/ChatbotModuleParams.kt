/*
 * Pairs each chatbot module parameter with its string key in value.
 */
package com.dortevo.spf.util.flutter

enum class ChatbotModuleParams(val value: String) {
    CONTROLLER_ID("chatbotFlutterController"),
    USER_NAME("userName")
}
