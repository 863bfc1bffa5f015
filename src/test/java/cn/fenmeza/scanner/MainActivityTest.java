package cn.fenmeza.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.provider.Settings;

import cn.fenmeza.scanner.toutiaoad.config.PermissionContorller;
import cn.fenmeza.scanner.toutiaoad.view.TTAdActivityPlugin;
import cn.fenmeza.scanner.toutiaoad.view.TTAdVideoPlugin;
import cn.fenmeza.scanner.toutiaoad.view.TTAdViewFlutterPlugin;

import org.apache.poi.hwpf.HWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

/** A test a job, each through the started app as Dart would call it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private static final String BRIDGE = "AndroidBridgeChannel ";
  private static final String AD_SDK = BRIDGE + "registerTTAdSdk {\"appId\":\"5001\"};";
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
    assertTrue(activity.getFlutterEngine().factories.containsKey("plugins.fanghe.top/H5AdView"));
  }

  @Test
  public void getAndroidChannel() throws Exception {
    assertTrue(play(BRIDGE + "getAndroidChannel").contains("getAndroidChannel -> huawei\n"));
  }

  @Test
  public void createDoc() throws Exception {
    File file = new File(activity.getExternalFilesDir("scanKing"), "note.doc");
    assertTrue(play(BRIDGE + "createDoc {\"name\":\"note\",\"content\":\"hello\"}").contains("createDoc -> " + file + "\n"));
    assertEquals("hello", new HWPFDocument(new FileInputStream(file)).getRange().text().trim());
  }

  @Test
  public void initUmeng() throws Exception {
    assertTrue(play(BRIDGE + "initUmeng").contains("UMConfigure: init appkey=YOUR_UMENG_APP_KEY channel=huawei"));
  }

  @Test
  public void getOaid() throws Exception {
    Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "oaid-7");
    assertTrue(play(BRIDGE + "getOaid").contains("to Dart: AndroidBridgeChannel getOaidResult oaid-7\n"));
  }

  @Test
  public void clearApplicationUserData() throws Exception {
    play(BRIDGE + "clearApplicationUserData");
    assertTrue(shadowOf(activity.getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
  }

  @Test
  public void registerTTAdSdk() throws Exception {
    assertTrue(play(AD_SDK).contains("TTAdSdk: init appId=5001 controller=PermissionContorller"));
    assertTrue(activity.getFlutterEngine().plugins.containsAll(List.of(TTAdViewFlutterPlugin.class, TTAdVideoPlugin.class, TTAdActivityPlugin.class)));
  }

  @Test
  public void ttAdView() throws Exception {
    assertTrue(play(AD_SDK + "view plugins.fanghe.top/TTAdView {\"codeId\":\"b1\"}")
        .matches("(?s).*view TextView \"Ad b1\"\n  to Dart: plugins.fanghe.top/TTAdView_\\d+ TTAdViewActions \\{actionType=onAdShow}\n"));
  }

  @Test
  public void showRewardVideoAd() throws Exception {
    assertTrue(play(AD_SDK + "plugins.fanghe.top/TTAdVideo showRewardVideoAd {\"codeId\":\"r1\"}").endsWith("showRewardVideoAd -> true\n"));
  }

  @Test
  public void showFullScreenVideoAdOnceOrTheLoadError() throws Exception {
    String show = "plugins.fanghe.top/TTAdActivity showFullScreenVideoAd";
    assertTrue(play(AD_SDK + show + " {\"codeId\":\"f1\"};" + show + " {\"codeId\":\"\"}").endsWith(
        show + " -> true\n> " + show + " {\"codeId\":\"\"}\n  to Dart: " + show + " -> error 40006 code id is empty\n"));
  }

  @Test
  public void permissionContorllerAllowsByFlagOrByGrantedPermission() throws Exception {
    play(AD_SDK);
    PermissionContorller controller = new PermissionContorller();
    assertFalse(controller.isCanUseLocation() || controller.isCanUsePhoneState() || controller.isCanUseAndroidId());
    assertTrue(controller.isCanUseWifiState() && controller.isCanUseWriteExternal() && !controller.isCanUsePermissionRecordAudio());
    assertTrue(new PermissionContorller(true, false).isCanUseLocation() && new PermissionContorller(true).isCanUsePhoneState());
    shadowOf(activity.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
    assertTrue(controller.isCanUseLocation() && controller.isCanUsePhoneState() && controller.isCanUseAndroidId());
    shadowOf(activity.getApplication()).denyPermissions("android.permission.ACCESS_FINE_LOCATION");
    shadowOf(activity.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
    assertTrue(controller.isCanUseLocation());
  }

  @Test
  public void h5AdView() throws Exception {
    assertTrue(play("view plugins.fanghe.top/H5AdView {\"url\":\"https://h5.test/\",\"userId\":\"u1\",\"webSite\":\"s1\"}")
        .contains("WebView loaded https://h5.test/, ran getUserInfoFromAndroid(\"u1\",\"s1\")\n"));
  }
}
