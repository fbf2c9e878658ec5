/*
 * Shows a web page in a WebView, taking its address and toolbar title from the starting Intent.
 * initView turns on JavaScript, caching and script-opened windows, and shows web alerts as native
 * dialogs. It swaps the WebView for a page's full-screen video view and keeps every link inside
 * the same WebView. The page-load callbacks show the progress bar while a page loads and hide it
 * when loading ends or fails. myView and myCallback hold the current full-screen view and its
 * callback between the show and hide calls.
 */
package com.bradalia.peihuo2.ui.main.fragment.setting;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.databinding.ActicityWebViewBinding;

public class UserGuideActivity extends DataBindingActivity<ActicityWebViewBinding> {
    private String url;
    private String title;
    WebView webView;
    /**
     * 视频全屏参数
     */
    View myView = null;
    /**
     * Non-null only while a full-screen view is shown, and onDestroy clears it.
     */
    WebChromeClient.CustomViewCallback myCallback = null;

    private ProgressBar progressBar;

    @Override
    protected int getLayoutId() {
        return R.layout.acticity_web_view;
    }

    @SuppressLint({"NewApi", "ShowToast", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so url and title are already set if the base
        // class's setup uses them; either is null when its extra is missing.
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");

        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        webView = binding.webView;
        progressBar = binding.progressBar;

        // 得到设置属性
        WebSettings webSettings = webView.getSettings();
        // 允许使用js
        webSettings.setJavaScriptEnabled(true);
        webView.requestFocus();
        webSettings.setAppCacheEnabled(true);

        // 缓存模式
        // LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        // LOAD_DEFAULT: //根据cache-control决定是否从网络上取数据。
        // LOAD_CACHE_ONLY: //不使用网络，只读取本地缓存数据
        // LOAD_NO_CACHE: // 不使用缓存，只从网络获取数据.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 支持js打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebChromeClient(new WebChromeClient() {

            /**
             * 处理javascript中的alert
             */
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // 构建一个Builder来显示网页中的alert对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(UserGuideActivity.this).setTitle("提示").setMessage(message)
                        .setPositiveButton("确认", (dialog, which) -> result.confirm());
                // Not cancelable, so the page's alert stays pending until the button calls
                // result.confirm().
                builder.setCancelable(false);
                builder.create();
                builder.show();
                // Returning true tells the WebView the alert is handled here, so it shows no
                // dialog of its own.
                return true;

            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

                // If a full-screen view is already tracked, this call only tells the WebView it is
                // hidden and clears the callback, and the new view is not shown.
                if (myCallback != null) {
                    myCallback.onCustomViewHidden();
                    myCallback = null;
                    return;
                }

                // 隐藏网页，把全屏视图加到其父布局中
                ViewGroup parent = (ViewGroup) webView.getParent();
                // INVISIBLE keeps the WebView's place in the layout while the full-screen view is
                // added to the same parent.
                webView.setVisibility(View.INVISIBLE);
                parent.addView(view);
                myView = view;
                myCallback = callback;

            }

            @Override
            public void onHideCustomView() {
                // Does nothing unless a full-screen view is shown; otherwise it reports the hide
                // to the WebView, removes the view and shows the page again.
                if (myView != null) {
                    if (myCallback != null) {
                        myCallback.onCustomViewHidden();
                        myCallback = null;
                    }

                    ViewGroup parent = (ViewGroup) myView.getParent();
                    parent.removeView(myView);
                    webView.setVisibility(View.VISIBLE);
                    myView = null;
                }

            }

        });

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Nothing is loaded when no url extra was passed or it is empty.
        if (url != null && !"".equals(url)) {
            webView.loadUrl(url);
            webView.setScrollX(0);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The bar is hidden on failure too, so it does not stay visible after an error.
                progressBar.setVisibility(View.GONE);
            }

            //重写此方法实现当前页加载url
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded in this same WebView, and returning true stops the system
                // from opening it elsewhere.
                view.loadUrl(url);
                return true;
            }
        });

    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // The title shown here is the one read from the Intent in onCreate.
        binding.webToolBar.toolbarText.setText(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the held full-screen callback so it is not kept after the screen closes.
        myCallback = null;
    }
}
