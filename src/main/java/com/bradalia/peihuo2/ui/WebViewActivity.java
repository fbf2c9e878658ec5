/*
 * Full-screen web page host. It configures its WebView through WebViewFragment.setUpWebView with
 * the toolbar text as the title target, and shares fullUrl with that fragment so both build
 * addresses the same way.
 */
package com.bradalia.peihuo2.ui;

import android.view.KeyEvent;

import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.databinding.ActicityWebViewBinding;
import com.bradalia.peihuo2.ui.main.fragment.WebViewFragment;

/**
 * 打开一个网页：extra "url" 为服务端页面路径（或完整地址），"other" 为附加的查询参数（以 "&" 开头）。
 * 标题栏显示网页标题，返回键先在网页内后退。
 */
public class WebViewActivity extends DataBindingActivity<ActicityWebViewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.acticity_web_view;
    }

    @Override
    protected void initView() {
        WebViewFragment.setUpWebView(binding.webView, binding.progressBar, binding.webToolBar.toolbarText);
        // A missing url extra ends up as the bare base address through fullUrl.
        binding.webView.loadUrl(fullUrl(getIntent().getStringExtra("url"), getIntent().getStringExtra("other")));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the page has history. Otherwise the activity closes as
        // usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still refers to it.
        binding.webView.destroy();
        super.onDestroy();
    }

    /**
     * 以 http(s):// 或 file: 开头的地址原样使用，其余为 C.getBaseURL() 下的路径（可带前导 "/"）。
     * other 接在查询串后；地址还没有 "?" 时其开头的 "&" 换成 "?"。
     * 例：("ShipPingLog/list", "&companyId=3") -> 基地址 + "ShipPingLog/list?companyId=3"。
     */
    public static String fullUrl(String url, String other) {
        String full = url == null ? "" : url;
        // Anything else, including a null url turned into "", is treated as a path under
        // C.getBaseURL().
        if (!full.startsWith("http://") && !full.startsWith("https://") && !full.startsWith("file:")) {
            full = C.getBaseURL() + (full.startsWith("/") ? full.substring(1) : full);
        }
        if (other != null && !other.isEmpty()) {
            // Only when no query exists yet does the leading "&" become "?". For example,
            // ("a?x=1", "&y=2") gives the base address plus "a?x=1&y=2".
            if (!full.contains("?")) {
                full += "?";
                // other without a leading "&" is kept whole after "?", so "id=5" gives "?id=5".
                other = other.startsWith("&") ? other.substring(1) : other;
            }
            full += other;
        }
        return full;
    }
}
