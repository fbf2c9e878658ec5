/*
 * Embeds a web page as a tab of the main screen. It keeps url and other in its arguments, so an
 * instance recreated by the system loads the same page. Its static setUpWebView is the WebView
 * setup shared with WebViewActivity. Fragment has no key callback of its own, so the host activity
 * has to pass back presses to onKeyDown and repeated tab taps to reload.
 */
package com.bradalia.peihuo2.ui.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.ui.WebViewActivity;

/**
 * 主页底部菜单里的网页页面：url 为服务端页面路径，other 为附加的查询参数（以 "&" 开头），
 * 拼接规则见 WebViewActivity.fullUrl。
 */
public class WebViewFragment extends Fragment {

    private static final String ARG_URL = "url";
    private static final String ARG_OTHER = "other";

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever there is no view.
     */
    private WebView webView;

    /**
     * 供系统重建时使用，参数从 arguments 恢复。
     */
    public WebViewFragment() {
    }

    /**
     * The values go into arguments rather than fields because the system recreates fragments
     * through the empty constructor and restores only the arguments Bundle.
     */
    @SuppressLint("ValidFragment")
    public WebViewFragment(String url, String other) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_OTHER, other);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        webView = view.findViewById(R.id.web_view);
        // Passing no title target means the page title is not shown for the tab.
        setUpWebView(webView, view.findViewById(R.id.progress_bar), null);
        // Runs on every view creation, so a tab whose view was destroyed starts again from this
        // address.
        webView.loadUrl(WebViewActivity.fullUrl(getArguments().getString(ARG_URL), getArguments().getString(ARG_OTHER)));
        return view;
    }

    /**
     * 重新加载当前页面（底部菜单重复点击时）。
     */
    public void reload() {
        // Needs a live view, because webView is null after onDestroyView.
        webView.reload();
    }

    /**
     * 返回键先在网页内后退；已消费返回 true。
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking for ACTION_DOWN keeps the key-up of the same press from going back a second
        // page.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // Returning false leaves the back press to the host, for example to close the screen.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroyed after super and then nulled, so a later onKeyDown sees no view and returns
        // false.
        webView.destroy();
        webView = null;
    }

    /**
     * 开启 js 与本地存储，页面内的链接在本 WebView 中打开，加载时显示进度条；titleView 不为空时显示网页标题。
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void setUpWebView(WebView webView, ProgressBar progressBar, @Nullable TextView titleView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // LOAD_DEFAULT uses the cache as the HTTP headers allow.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Lets page scripts call window.open without a user gesture.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Setting any WebViewClient makes links load inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar is shown on every page start, redirects included, and hidden on finish.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which matches a ProgressBar's default maximum of
                // 100.
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Null when the fragment sets up its WebView, and the toolbar text when
                // WebViewActivity does.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
        });
    }
}
