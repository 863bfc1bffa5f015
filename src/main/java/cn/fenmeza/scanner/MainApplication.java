/*
 * Application class that only runs FlutterApplication's own startup.
 */
package cn.fenmeza.scanner;

import io.flutter.app.FlutterApplication;

public class MainApplication extends FlutterApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
