/*
 * run launches MainActivity under Robolectric, sets ANDROID_ID from the androidId property, and
 * prints play's transcript for the calls property and whether app data was cleared. play takes
 * semicolon-separated lines, each either a channel, a method and JSON args, or view, a view type
 * and JSON args. For each line it prints the line, the shown text or web page, what reached Dart
 * and any UM or TT logs.
 */
package cn.fenmeza.scanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import io.flutter.embedding.engine.FlutterEngine;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;
import java.util.Map;

// The start command: it starts the app and plays Dart (README).
@RunWith(RobolectricTestRunner.class)
public class Example {

  @Test
  public void run() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, System.getProperty("androidId"));
    System.out.print(play(activity, System.getProperty("calls")));
    System.out.println("The app's data is cleared: " + shadowOf(activity.getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
  }

  static String play(MainActivity activity, String calls) throws Exception {
    FlutterEngine engine = activity.getFlutterEngine();
    StringBuilder out = new StringBuilder();
    for (String line : calls.trim().split("\\s*;\\s*")) {
      out.append("> ").append(line).append('\n');
      // The appended {} gives lines without args a third part; with limit 3 it trails any real
      // args, and the JSON parser leaves it unread.
      String[] parts = (line + " {}").split(" ", 3);
      JSONObject json = new JSONObject(parts[2]);
      Map<String, Object> args = new HashMap<>();
      json.keys().forEachRemaining(key -> args.put(key, json.opt(key)));
      // The view id is the transcript's length so far, which differs between views and ends the
      // TTAdView channel name.
      View view = parts[0].equals("view") ? engine.factories.get(parts[1]).create(activity, out.length(), args).getView() : null;
      if (view == null) {
        engine.call(parts[0], parts[1], args);
      }
      // The pause lets other threads post back; idling then runs what waits on the main looper,
      // such as ad loads.
      Thread.sleep(200);
      ShadowLooper.idleMainLooper();
      // Follows first children down, stopping at a WebView because a WebView is itself a
      // ViewGroup.
      while (view instanceof ViewGroup && !(view instanceof WebView)) {
        view = ((ViewGroup) view).getChildAt(0);
      }
      if (view instanceof TextView) {
        out.append("  shows ").append(((TextView) view).getText()).append('\n');
      } else if (view instanceof WebView) {
        // Robolectric's WebView loads nothing: the page is finished here.
        ShadowWebView web = shadowOf((WebView) view);
        web.getWebViewClient().onPageFinished((WebView) view, web.getLastLoadedUrl());
        out.append("  shows ").append(web.getLastLoadedUrl()).append(", ran ").append(web.getLastEvaluatedJavascript()).append('\n');
      }
      engine.dart.forEach(sent -> out.append("  to Dart: ").append(sent).append('\n'));
      ShadowLog.getLogs().stream().filter(item -> item.tag.matches("UM.*|TT.*"))
          .forEach(item -> out.append("  log ").append(item.tag).append(": ").append(item.msg).append('\n'));
      engine.dart.clear();
      ShadowLog.clear();
    }
    return out.toString();
  }
}
