package cn.fenmeza.scanner.toutiaoad.view;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

// Answers Dart on one channel; a subclass shows one kind of video ad.
abstract class TTAdVideoChannelPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
  final Activity activity;
  final Context _context;
  private final String channelName;
  private MethodChannel channel;

  TTAdVideoChannelPlugin(String channelName, Activity activity, Context context) {
    this.channelName = channelName;
    this.activity = activity;
    this._context = context;
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    channel = new MethodChannel(binding.getBinaryMessenger(), channelName);
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
  }
}
