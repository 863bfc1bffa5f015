/*
 * Robolectric tests that launch a fresh MainActivity before each test and drive it with
 * Example.play scripts. They then check the transcript, the written file or shadow state for the
 * bridge channel, the ad SDK and its ads, the permission controller and the H5 ad view.
 */
package cn.fenmeza.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.provider.Settings;

import cn.fenmeza.scanner.toutiaoad.config.PermissionContorller;

import io.flutter.embedding.engine.FlutterEngine;

import org.apache.poi.hwpf.HWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private static final String BRIDGE = "AndroidBridgeChannel ";
  /**
   * Ad tests start with this; registerTTAdSdk checks that the ad channels and view type exist
   * afterwards.
   */
  private static final String AD_SDK = BRIDGE + "registerTTAdSdk {'appId':'5001'};";
  private MainActivity activity;

  @Before
  public void launch() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private String play(String calls) throws Exception {
    return Example.play(activity, calls);
  }

  @Test
  public void start() {
    assertTrue(activity.getFlutterEngine().handlers.get("AndroidBridgeChannel") instanceof FlutterNativePlugin);
  }

  @Test
  public void getAndroidChannel() throws Exception {
    // endsWith makes this reply the transcript's last line, so nothing reaches Dart after it.
    assertTrue(play(BRIDGE + "getAndroidChannel").endsWith("getAndroidChannel -> huawei\n"));
  }

  @Test
  public void createDoc() throws Exception {
    File file = new File(activity.getExternalFilesDir("scanKing"), "a.doc");
    // The doc must be name plus .doc under the scanKing external files dir. Its path must be the
    // reply, and its trimmed text must be the content.
    assertTrue(play(BRIDGE + "createDoc {'name':'a','content':'hi'}").endsWith("createDoc -> " + file + "\n"));
    assertEquals("hi", new HWPFDocument(new FileInputStream(file)).getRange().text().trim());
  }

  @Test
  public void initUmeng() throws Exception {
    String played = play(BRIDGE + "initUmeng;" + BRIDGE + "noSuchMethod");
    // (?s) lets .* cross lines. The null reply must come before the UMConfigure log line, and an
    // unknown method must end with notImplemented.
    assertTrue(played.matches("(?s).*initUmeng -> null.*init appkey=YOUR_UMENG_APP_KEY channel=huawei.*noSuchMethod -> notImplemented\n"));
  }

  @Test
  public void getOaid() throws Exception {
    Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "id7");
    // The id arrives as a separate getOaidResult call to Dart, not as the reply; UMConfigure here
    // reports ANDROID_ID, set to id7.
    assertTrue(play(BRIDGE + "getOaid").endsWith("to Dart: AndroidBridgeChannel getOaidResult id7\n"));
  }

  @Test
  public void clearApplicationUserData() throws Exception {
    play(BRIDGE + "clearApplicationUserData");
    assertTrue(shadowOf(activity.getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
  }

  @Test
  public void registerTTAdSdk() throws Exception {
    String played = play(AD_SDK);
    assertTrue(played.contains("init appId=5001 controller=PermissionContorller") && played.contains("registerTTAdSdk -> null"));
    FlutterEngine engine = activity.getFlutterEngine();
    assertTrue(engine.handlers.containsKey("plugins.fanghe.top/TTAdVideo") && engine.handlers.containsKey("plugins.fanghe.top/TTAdActivity"));
    assertTrue(engine.factories.containsKey("plugins.fanghe.top/TTAdView"));
  }

  @Test
  public void ttAdView() throws Exception {
    String view = play(AD_SDK + "view plugins.fanghe.top/TTAdView {'codeId':'b1'}");
    // The placeholder text Ad b1 is shown, and onAdShow arrives on the view's own channel,
    // numbered by play's view id.
    assertTrue(view.matches("(?s).*shows Ad b1\n.*TTAdView_\\d+ TTAdViewActions \\{actionType=onAdShow}\n"));
  }

  @Test
  public void showRewardVideoAd() throws Exception {
    // The rewarded ad here verifies, then closes at once, so the reply is true.
    assertTrue(play(AD_SDK + "plugins.fanghe.top/TTAdVideo showRewardVideoAd {'codeId':'r1'}").endsWith("showRewardVideoAd -> true\n"));
  }

  @Test
  public void showFullScreenVideoAdOrItsLoadError() throws Exception {
    String show = "plugins.fanghe.top/TTAdActivity showFullScreenVideoAd";
    // The second call has no args, so codeId is null, the load fails with 40006 and Dart gets an
    // error reply.
    assertTrue(play(AD_SDK + show + " {'codeId':'f1'};" + show)
        .endsWith(show + " -> true\n> " + show + "\n  to Dart: " + show + " -> error 40006 code id is empty\n"));
  }

  @Test
  public void permissionContorller() throws Exception {
    // Registering first stores the context that TTAdManagerHolder checks permissions against.
    play(AD_SDK);
    PermissionContorller controller = new PermissionContorller();
    assertFalse(controller.isCanUseLocation() || controller.isCanUsePhoneState() || controller.isCanUseAndroidId() || controller.isCanUsePermissionRecordAudio());
    assertTrue(controller.isCanUseWifiState() && controller.isCanUseWriteExternal());
    ShadowApplication app = shadowOf(activity.getApplication());
    app.grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
    // Granting fine location and phone state is enough to allow Android ID too.
    assertTrue(controller.isCanUseLocation() && controller.isCanUsePhoneState() && controller.isCanUseAndroidId());
    app.denyPermissions("android.permission.ACCESS_FINE_LOCATION");
    app.grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
    // Coarse location alone is enough once fine location is denied.
    assertTrue(controller.isCanUseLocation());
  }

  @Test
  public void h5AdView() throws Exception {
    assertTrue(play("view plugins.fanghe.top/H5AdView {'url':'https://h5.test/','userId':'u1','webSite':'s1'}")
        .contains("shows https://h5.test/, ran getUserInfoFromAndroid(\"u1\",\"s1\")\n"));
  }
}
