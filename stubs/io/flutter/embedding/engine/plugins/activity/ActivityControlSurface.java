// Stand-in for the Flutter embedding's ActivityControlSurface: attaches an engine to one activity
// component at a time; attaching a new one detaches the previous one.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.android.ExclusiveAppComponent;

public class ActivityControlSurface {
    private ExclusiveAppComponent<Activity> attached;

    public void attachToActivity(ExclusiveAppComponent<Activity> exclusiveActivity, Lifecycle lifecycle) {
        if (attached != null && attached != exclusiveActivity) {
            attached.detachFromFlutterEngine();
        }
        attached = exclusiveActivity;
    }

    public void detachFromActivity() {
        attached = null;
    }
}
