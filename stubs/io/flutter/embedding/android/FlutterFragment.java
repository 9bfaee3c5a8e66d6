// Stand-in for the Flutter embedding's FlutterFragment: shows a FlutterView on a cached engine, or on
// a new engine started at an initial route.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

/**
 * Picks its engine on attach from the argument one of its two builders stored, and an unknown
 * cached id throws at once.
 */
public class FlutterFragment extends Fragment {
    private static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    private static final String ARG_INITIAL_ROUTE = "initial_route";

    private FlutterEngine flutterEngine;

    public static CachedEngineFragmentBuilder withCachedEngine(String engineId) {
        return new CachedEngineFragmentBuilder(engineId);
    }

    public static NewEngineFragmentBuilder withNewEngine() {
        return new NewEngineFragmentBuilder();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        String engineId = requireArguments().getString(ARG_CACHED_ENGINE_ID);
        if (engineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(engineId);
            if (flutterEngine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
            }
        } else {
            flutterEngine = new FlutterEngine(context);
            flutterEngine.getNavigationChannel().setInitialRoute(requireArguments().getString(ARG_INITIAL_ROUTE, "/"));
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns a bare, empty FlutterView that is never linked to the engine, unlike Flutter's
        // fragment, whose view renders that engine.
        return new FlutterView(requireContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only drops the reference, whereas Flutter's fragment also destroys an engine it created
        // itself.
        flutterEngine = null;
    }

    private static FlutterFragment create(Bundle arguments) {
        FlutterFragment fragment = new FlutterFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static class CachedEngineFragmentBuilder {
        private final String engineId;

        CachedEngineFragmentBuilder(String engineId) {
            this.engineId = engineId;
        }

        public FlutterFragment build() {
            Bundle arguments = new Bundle();
            arguments.putString(ARG_CACHED_ENGINE_ID, engineId);
            return create(arguments);
        }
    }

    public static class NewEngineFragmentBuilder {
        private String initialRoute = "/";

        public NewEngineFragmentBuilder initialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }

        public FlutterFragment build() {
            Bundle arguments = new Bundle();
            arguments.putString(ARG_INITIAL_ROUTE, initialRoute);
            return create(arguments);
        }
    }
}
