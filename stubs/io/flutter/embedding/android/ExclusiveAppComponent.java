// Stand-in for the Flutter embedding's ExclusiveAppComponent: the one app component (an activity)
// that holds an engine at a time, told when another one takes the engine over.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
    void detachFromFlutterEngine();

    T getAppComponent();
}
