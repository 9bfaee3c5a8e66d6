// Stand-in for Flutter's BinaryMessenger: carries method calls between the platform and Dart sides
// (as MethodCall objects; no binary codec).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void send(String channel, MethodCall call, MethodChannel.Result callback);

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
