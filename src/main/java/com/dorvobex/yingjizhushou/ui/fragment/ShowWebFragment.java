/*
 * Hosts a WebView that is created in code inside a WebActivity, under a title bar and a progress
 * bar that is visible while a page loads. Callers set title, url and type through initPragme
 * before init. init colours the status bar, sets the title, inserts the WebView at child index 1
 * below the progress bar and loads url. Type 3 sends a fixed Referer header and hands links with
 * one URL prefix to an outside app through an intent. Every other type sends an Accept-Language
 * header and reloads each clicked link in place with that header. onDestroyView tears the WebView
 * down and removes it from the layout.
 */
package com.dorvobex.yingjizhushou.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ProgressTitleBinding;
import app.text.TextHelper;
import app.util.AppUtils;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.activity.WebActivity;
import com.dorvobex.yingjizhushou.ui.base.BaseFragment;
import com.dorvobex.yingjizhushou.view.TitleView;

import java.util.HashMap;

public class ShowWebFragment extends BaseFragment<ProgressTitleBinding> implements TitleView.TitleClick {

    public static final String TAG = "ShowWebFragment";
    public String title;
    public String url;
    public WebView showWebLayoutWeb;
    /**
     * Only the value 3 changes behaviour; every other value, including the default 0, takes the
     * language-header path.
     */
    public int type = 0;

    @Override
    public int getLayoutId() {
        return 2131493003;
    }


    @Override
    public void init() {
        // The cast throws unless the host activity is a WebActivity.
        WebActivity activity = (WebActivity) mActivity;
        activity.changeStatusColor(2131099905);
        getViewDataBinding().titleView.setContextTitleViewTypeInit(title);
        getViewDataBinding().titleView.setClick(this);
        initWebview();
        addLoadWeb();
    }

    public void initPragme(String title, String url,int type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onFastClick(View v) {

    }

    @Override
    public void onSingleClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                mActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        if (showWebLayoutWeb != null) {
            showWebLayoutWeb.clearCache(true);
            showWebLayoutWeb.clearHistory();
            showWebLayoutWeb.clearFormData();
            showWebLayoutWeb.freeMemory();
            showWebLayoutWeb.removeAllViews();
            showWebLayoutWeb.destroy();
            // Removes child 1, the slot initWebview inserted the WebView into; this relies on
            // nothing else having been placed at that index since.
            getViewDataBinding().contentPanel.removeView(getViewDataBinding().contentPanel.getChildAt(
                    1));
        }
        super.onDestroyView();
    }

    private void initWebview() {
        showWebLayoutWeb = new WebView(mActivity);
        // Width and height of 0 with opposing constraints stretch the view between its anchors. It
        // spans the panel's width and runs from the progress bar's bottom edge to the panel's
        // bottom edge.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
        params.leftToLeft = 0;
        params.rightToRight = 0;
        params.bottomToBottom = 0;
        params.topToBottom = R.id.progress_bar;
        // The fixed index 1 is what onDestroyView later uses to find and remove this view.
        getViewDataBinding().contentPanel.addView(showWebLayoutWeb, 1, params);
    }

    private void addLoadWeb() {
        HashMap<String, String> map = new HashMap<>();
        if (type == 3) {
            map.put("Referer", "pay.example");
        } else {
            // AppUtils.getLanguage() returning "zh" gives "zh-cn". Any other value, including
            // null, gives "en-us".
            map.put("Accept-Language", (!"zh".equals(AppUtils.getLanguage()) ? "EN" : "CN").equals("CN") ?
                    "zh-cn" : "en-us");
        }
        showWebLayoutWeb.loadUrl(url, map);
        WebSettings webSetting = showWebLayoutWeb.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        // LOAD_NO_CACHE makes each load go to the network rather than reuse cached responses.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setAllowFileAccess(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setDefaultTextEncodingName("utf-8");

        showWebLayoutWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                TextHelper.concatDiscard("url=", url);
                if (type == 3) {
                    // In type 3, a URL with this prefix is opened through an ACTION_VIEW intent
                    // and the WebView is told not to load it. If startActivity throws, for example
                    // when no installed app handles the scheme, the default WebViewClient handling
                    // decides instead.
                    if (url.startsWith("weixin://wap/pay?")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    } else {
                        // Other URLs in type 3 are left to the default handling, so they load
                        // without any extra header.
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else {
                    // Each non-type-3 link is loaded by hand so that the Accept-Language header
                    // goes with it, using the same language rule as the first load.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("Accept-Language", (!"zh".equals(AppUtils.getLanguage()) ? "EN" : "CN")
                            .equals("CN") ? "zh-cn" : "en-us");
                    view.loadUrl(url, map);
                    // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden when a page finishes and shown again in onPageStarted, so the bar is
                // visible only while a page is loading.
                getViewDataBinding().progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                getViewDataBinding().progressBar.setVisibility(View.VISIBLE);
            }
        });

        // Each override only calls its superclass, so this fragment does not show load progress or
        // page titles itself; the progress bar is driven by the page callbacks above.
        showWebLayoutWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

}
