/*
 * About screen: it shows the app version name and opens the bundled user agreement page in
 * UserGuideActivity. The title, url and back text are passed as extras.
 */
package com.bradalia.peihuo2.ui.main.fragment.setting;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.databinding.ActivityAboutBinding;
import com.bradalia.peihuo2.util.TDevice;

/**
 * 关于我们
 */

public class AboutUsActivity extends DataBindingActivity<ActivityAboutBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // The version name is read at runtime through TDevice, so it follows the installed build.
        binding.tvVersionCode.setText("版本信息:" + TDevice.getVersionName());
        binding.tevXieyi.setOnClickListener(v -> {
            Intent intent = new Intent(AboutUsActivity.this, UserGuideActivity.class);
            // This points at a local asset page, not a network address.
            intent.putExtra("url", "file:///android_asset/agreement.html");
            intent.putExtra("title", "用户协议");
            intent.putExtra("back_content", " ");
            startActivity(intent);
        });
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.aboutToolBar.toolbarText.setText("关于我们");

    }
}
