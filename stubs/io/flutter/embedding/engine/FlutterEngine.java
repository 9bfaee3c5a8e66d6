// Stand-in for the Flutter embedding's FlutterEngine: owns a DartExecutor (the channel messenger), the
// navigation channel and the activity control surface. No Dart VM runs, so nothing answers on the
// Dart side.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel(dartExecutor);
    private final ActivityControlSurface activityControlSurface = new ActivityControlSurface();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return activityControlSurface;
    }
}
