/*
 * Flutter platform view that shows a web page in a TabView built from the creation params url,
 * userId and webSite. All three params must be present, since toString is called on each. Each
 * view opens its own method channel whose name ends in the view id; for example, id 3 gives
 * plugins.fanghe.top/H5AdView_3. Calls from Dart are accepted and ignored. adViewActions sends an
 * actionType map to Dart as H5AdViewActions and drops whatever reply comes back.
 */
package cn.fenmeza.scanner.h5ad;

import android.app.Activity;
import android.view.View;

import cn.lanvilor.h5lib.web.ParamsModel;
import cn.lanvilor.h5lib.web.TabView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;
import java.util.Map;

public class H5AdView implements PlatformView, MethodChannel.MethodCallHandler {
  private View layout;
  private final MethodChannel methodChannel;

  H5AdView(Activity context, BinaryMessenger messenger, int id, Map<String, Object> params) {
    methodChannel = new MethodChannel(messenger, "plugins.fanghe.top/H5AdView_" + id);
    methodChannel.setMethodCallHandler(this);
    String url = params.get("url").toString();
    String userId = params.get("userId").toString();
    String webSite = params.get("webSite").toString();
    layout = new TabView(context, context, new ParamsModel(url, "getUserInfoFromAndroid", userId, webSite, true));
  }

  @Override
  public View getView() {
    return layout;
  }

  @Override
  public void dispose() {
    // Detaching the handler stops Dart calls from reaching this view once Flutter disposes it.
    methodChannel.setMethodCallHandler(null);
  }

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {

  }

  void adViewActions(String actionType) {
    Map message = new HashMap();
    message.put("actionType", actionType);
    methodChannel.invokeMethod("H5AdViewActions", message, new MethodChannel.Result() {
      @Override
      public void success(Object o) {

      }

      @Override
      public void error(String s, String s1, Object o) {

      }

      @Override
      public void notImplemented() {

      }
    });
  }
}
