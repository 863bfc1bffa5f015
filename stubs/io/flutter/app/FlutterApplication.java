// Stand-in for Flutter's FlutterApplication (the Flutter engine is a host program: see README).
package io.flutter.app;

public class FlutterApplication extends android.app.Application {
}
