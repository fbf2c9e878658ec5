/*
 * CountDownTimer that disables a TextView and shows the seconds left each tick, then re-enables it
 * with a retry text when finished; counting begins only when start() is called.
 */
package com.bradalia.peihuo2.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCountUtil extends CountDownTimer {

    private TextView mTextView;

    public TimeCountUtil(TextView  textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    /**
     * 倒计时过程中每隔countDownInterval回调一次。
     *
     * @param millisUntilFinished millisUntilFinished:剩下的毫秒数
     */
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false); //将按钮置灰
        // Integer division truncates; for example, 59,999 ms left displays 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后可重新发送"); //设置倒计时的文字显示
    }

    /**
     * 当millisInFuture值倒数完的时候
     */
    @Override
    public void onFinish() {
        mTextView.setEnabled(true); //倒计时结束，设置为可点击状态
        mTextView.setText("重新获取验证码");
    }
}
