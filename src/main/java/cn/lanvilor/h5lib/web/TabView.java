package cn.lanvilor.h5lib.web;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.json.JSONObject;

/**
 * Loads the model's page in a WebView and, once it has finished, calls the model's JS function
 * with userId and webSite.
 */
public class TabView extends FrameLayout {

  public TabView(Activity activity, Activity context, ParamsModel model) {
    super(context);
    WebView webView = new WebView(context);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        view.evaluateJavascript(model.jsMethod + "(" + JSONObject.quote(model.userId) + ","
            + JSONObject.quote(model.webSite) + ")", null);
      }
    });
    addView(webView);
    webView.loadUrl(model.url);
  }
}
