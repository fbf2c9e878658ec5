/*
 * Runs the splash screen. It polls until a mobile domain is available, then starts auto-login and
 * ad-image loading side by side, and opens the next screen only once both have reported. Login
 * results arrive through autoLoginSuccess or autoLoginFailed, and the cached ad arrives through
 * showADPicture. The fields adFinished, pendingLoginType and adState record which side has already
 * answered, so that whichever answers last triggers navigation. A delayed self-call of
 * showADPicture marks the moment the ad may appear, and the ad phase ends when the zoom-and-fade
 * animation finishes or the skip view is tapped.
 */
package com.bradalia.peihuo2.ui.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import com.belnero.terminal.fc.domainswitch.DomainSwitch;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.BaseActivity;
import com.bradalia.peihuo2.databinding.ActivitySplashBinding;
import com.bradalia.peihuo2.ui.login_new.LoginChooseActivity;
import com.bradalia.peihuo2.ui.main.MainActivity;
import com.bradalia.peihuo2.ui.mainboss.MainBossActivity;
import com.bradalia.peihuo2.ui.mainservice.MainServiceActivity;

public class SplashActivity extends BaseActivity<SplashPresenter, ActivitySplashBinding> implements SplashContract.View {
    private boolean loginReady;
    private boolean adFinished;
    /**
     * -1 means login has not answered yet, -2 means autoLoginFailed was called, and any other
     * value is the account type to open.
     */
    private int pendingLoginType = -1;
    /**
     * Holds a bitmap that the presenter delivered before the one-second display timer fired, so
     * the timer can still show it.
     */
    private Bitmap adBitmap;
    /**
     * Set to -3 when the presenter reports that it has no usable ad image.
     */
    private int adState = -1;
    private AnimationSet set;
    private CheckDomainTimer checkDomainTimer;

    @Override
    protected void initView() {
        binding.cpSkip.setOutLineColor(Color.TRANSPARENT);
        binding.cpSkip.setInCircleColor(Color.parseColor("#00C6C6C6"));
        binding.cpSkip.setProgressColor(Color.WHITE);
        binding.cpSkip.setProgressLineWidth(3);

        // A tap ends the ad wait in the same way the end of the animation does: it navigates if a
        // login result is stored, and otherwise only records readiness.
        binding.cpSkip.setOnClickListener(v ->
        {
            binding.cpSkip.stop();
            autoLoginSuccess(pendingLoginType, true);
        });
        // Login and ad loading do not start here; they start only after the domain check succeeds.
        startCheckMobileDomain();
    }

    private void startLoginAndAds() {
        //请求登录
        presenter.autoLogin();

        //设置广告显示的动画
        set = new AnimationSet(true);
        //安卓6.0以上申请读写权限
        int permission = ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        // On API 23 and above without the permission, ad loading waits for
        // onRequestPermissionsResult. Below 23 it loads at once.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                // 没有获取 到权限，从新请求，
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            } else {
                //开始请求本地广告图
                presenter.getAdPicture();
            }
        } else {
            //开始请求本地广告图
            presenter.getAdPicture();
        }
        //让广告图过n秒后开始进行动画播放
        new Handler().postDelayed(() -> showADPicture(SplashActivity.this.adBitmap, true), 1000);

        //将动画集合到set中
        //放大动画
        Animation toBigAnimation = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.to_big_animation);
        //通透
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        // The 500 ms fade from opaque to transparent runs together with the zoom inside the set.
        alpha.setDuration(500);

        toBigAnimation.setFillAfter(true);
        //将动画集合到set中
        set.addAnimation(toBigAnimation);
        set.addAnimation(alpha);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the view keeps the image from reappearing once the animation ends.
                binding.ivAd.setVisibility(View.GONE);
                adFinished = true;
                // pendingLoginType is -1 if login has not answered yet, in which case this call
                // only records readiness.
                autoLoginSuccess(pendingLoginType, true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void goLogin() {
        startActivity(new Intent(this, LoginChooseActivity.class));
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void autoLoginSuccess(int loginType, boolean isAppear) {
        Log.e("heheehehehehehe:::::::", "" + isAppear);
        Log.e("heheehehehehehe:::::::", "" + loginType);
        Log.e("heheehehehehehe:::::::", "" + pendingLoginType);
        // Example: the animation ends first and calls (-1, true), which lands here. The later
        // login call (type, false) then reaches the next branch because adFinished is true.
        if (pendingLoginType == -1 && isAppear) {
            loginReady = isAppear;
        } else if (adFinished || pendingLoginType != -1) {
            if (loginType == C.JINGXIAOSHANG) {
                startActivity(new Intent(this, MainBossActivity.class));
            } else if (loginType == C.BUHUOYUAN) {
                startActivity(new Intent(this, MainActivity.class));
            } else if (loginType == C.YUNWEI) {
                startActivity(new Intent(this, MainServiceActivity.class));
            } else {
                startActivity(new Intent(this, LoginChooseActivity.class));
            }
            finish();
        } else {
            // A login result, or -2 for failure, that arrives before the ad phase ends is kept
            // until that phase is over.
            pendingLoginType = loginType;
        }
    }

    @Override
    public void autoLoginFailed() {
        autoLoginSuccess(-2, false);
    }

    @Override
    public void showADPicture(final Bitmap bitmap, boolean isAppear) {
        Log.e("hahahahahah", "" + isAppear);
        Log.e("hahahahahah", "" + adFinished);
        // The presenter found no usable image.
        if (bitmap == null && !isAppear) {
            adState = -3;
        } else if (adBitmap == null && isAppear) {
            adFinished = isAppear;
            if (adState == -3) {
                autoLoginSuccess(pendingLoginType, true);
            }
        } else if (adFinished || adBitmap != null) {
            if (bitmap != null) {
                binding.ivAd.setImageBitmap(bitmap);
            }
            //显示图片之后开始进行倒数
            binding.cpSkip.reStart();
            //3秒后才进行动画播放
            new Handler().postDelayed(() -> binding.ivAd.startAnimation(set), 3000);
        } else {
            // The image arrived before the timer, so it is kept for the timer call.
            adBitmap = bitmap;
        }
    }

    @Override
    public void requestError() {
        goLogin();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            // Returns without calling super, which skips the default back handling, so Back does
            // not leave the splash screen.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // 同意获取权限
                    presenter.getAdPicture();
                } else {
                    // With the permission denied, no ad will come. This navigates only if the ad
                    // phase has already ended or a login result is pending.
                    autoLoginSuccess(pendingLoginType, false);
                    // 禁止获取权限

                }
                return;
            }

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void startCheckMobileDomain() {
        if (checkDomainTimer != null) {
            checkDomainTimer.cancel();
        }
        // Only onFinish matters, so each check happens after three seconds.
        checkDomainTimer = new CheckDomainTimer(3 * 1000, 1000);
        checkDomainTimer.start();
    }

    private class CheckDomainTimer extends CountDownTimer
    {
        public CheckDomainTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Waits one more second before starting login. If the domain model is still null, the
            // timer is re-armed, so polling repeats every three seconds.
            if (DomainSwitch.getInstance().getMobileDomainModel() != null)
            {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLoginAndAds();
                    }
                }, 1000);
            }else {
                startCheckMobileDomain();
            }
        }
    }
}
