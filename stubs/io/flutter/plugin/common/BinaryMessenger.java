// Stand-in for Flutter's BinaryMessenger: here it carries method calls as plain Java objects.
package io.flutter.plugin.common;

public interface BinaryMessenger {
  void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

  void send(String channel, MethodCall call);
}
