// Stand-in for the Flutter embedding's FlutterLoader: names the asset folder a Dart bundle is read from.
package io.flutter.embedding.engine.loader;

public class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
