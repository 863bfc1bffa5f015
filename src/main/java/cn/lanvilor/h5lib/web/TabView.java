/*
 * A frame holding one JavaScript-enabled WebView, which it adds as its only child before loading
 * model.url.
 */
package cn.lanvilor.h5lib.web;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.json.JSONObject;

// Loads the page, then hands userId and webSite to its JS function jsMethod.
public class TabView extends FrameLayout {

  public TabView(Activity activity, Activity context, ParamsModel model) {
    super(context);
    WebView webView = new WebView(context);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        // JSONObject.quote makes each value a quoted JS string, so jsMethod f with u1 and s1 runs
        // f("u1","s1"); its result is ignored.
        view.evaluateJavascript(model.jsMethod + "(" + JSONObject.quote(model.userId) + ","
            + JSONObject.quote(model.webSite) + ")", null);
      }
    });
    addView(webView);
    webView.loadUrl(model.url);
  }
}
