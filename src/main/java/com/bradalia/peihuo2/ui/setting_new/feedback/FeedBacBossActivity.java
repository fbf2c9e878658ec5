/*
 * Collects free-text feedback of at most 200 characters, with emoji filtered out, and hands it to
 * the presenter. A counter shows how many characters remain as the user types. Empty text is
 * rejected locally with a toast. The presenter answers through feedBackResult, which always shows
 * the server message and closes the screen only on success.
 */
package com.bradalia.peihuo2.ui.setting_new.feedback;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.utils.EmptyUtils;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.BaseActivity;
import com.bradalia.peihuo2.databinding.ActivityFeedbackBinding;
import com.bradalia.peihuo2.util.EmojiFilter;

/**
 * desc  : 意见反馈
 */

public class FeedBacBossActivity extends BaseActivity<FeedBackBossPresenter, ActivityFeedbackBinding> implements FeedBackBossContract.View {

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {

        EditText etInput = binding.edtFeedback;
        TextView tvConfirm = binding.tvFeedbackConfirm;
        // The counter starts at the full allowance because the box starts empty.
        tvConfirm.setText("200/200");
        binding.tevSure.setOnClickListener(v -> {
            String content = binding.edtFeedback.getText().toString();
            // Only non-empty text is sent; an empty box produces a toast instead of a request.
            if (EmptyUtils.isEmpty(content)) {
                showToast("请输入反馈意见再提交");
            } else {
                presenter.sendFeedBack(content);
            }
        });

        // Android applies filters in array order, so EmojiFilter sees each edit before the
        // LengthFilter caps the text at 200 characters, the same limit the counter uses.
        etInput.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining characters are computed from the current text. For example, 150
                // characters gives 50 and shows "50/200". A negative result is clamped to "0/200"
                // by the last branch.
                int number = 200 - etInput.getText().length();
                // Clearing the box shows a toast and resets the counter label to "200/200".
                if ("".equals(s.toString())) {
                    showToast("请输入内容");
                    tvConfirm.setText("200/200");
                } else if (number >= 0) {
                    tvConfirm.setText(number + "/200");
                } else {
                    tvConfirm.setText("0/200");
                }
            }
        });

    }
    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.feedbackToolBar.toolbarText.setText("意见反馈");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void feedBackResult(boolean isSuccess, String message) {
        showToast(message);
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void requestError() {

    }
}
