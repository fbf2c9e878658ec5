/*
 * Shows a screen built entirely from the activity_boss_problem layout; the only runtime setup is
 * the toolbar title, and initView leaves the view untouched.
 */
package com.bradalia.peihuo2.ui.setting_new;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.databinding.ActivityBossProblemBinding;

public class BossProblemActivity extends DataBindingActivity<ActivityBossProblemBinding> {

    @Override
    protected void initView() {

    }

    @Override
    protected void initToolBar() {
        binding.toolbarProblem.toolbarText.setText("常见问题");
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_problem;
    }
}
