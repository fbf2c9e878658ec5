/*
 * Drives the door-opening flow for a scanned vending machine. It shows a loading panel whose
 * progress bar animates to 70, then opens a websocket for the machine's serial number on a
 * background thread. Once the socket is open, it asks the API to open the door. Messages pushed
 * over the socket decide which panel is shown: door opened, door failed or door closed. Other
 * messages move on to the replenishment detail screen or close the screen. Scanning again closes
 * the current socket and request and reconnects with the new serial number. The contact button
 * offers a call to customer service.
 */
package com.bradalia.peihuo2.ui.main.replenishment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.ApiNew;
import com.bradalia.peihuo2.base.api.ApiObserver;
import com.bradalia.peihuo2.databinding.ActivityScanBinding;
import com.bradalia.peihuo2.model.new_model.DoorStateModel;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.net.ApiFactory;
import com.bradalia.peihuo2.util.MD5Util;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.view.widget.MyAlertDialog;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScanResultActivity extends DataBindingActivity<ActivityScanBinding> {

    /**
     * Written from the connect thread and read on the main thread and in socket callbacks, hence
     * volatile. Setting it to null before closing marks the old client as stale, so its onClose
     * does not finish the screen.
     */
    private volatile WebSocketClient webSocketClient;
    private String machineSn;
    /**
     * Holds the last non-null order number carried by a socket message, so a later type 2 message
     * can pass it on even if that message lacks one.
     */
    private String orderSn;
    private ValueAnimator mProgressAnimator;
    /**
     * Request code matched in onActivityResult to recognise the scanner's reply.
     */
    private static final int REQUEST_SCAN = 1;
    /**
     * Subscription of the open-door request; it is unsubscribed on a rescan and when the screen is
     * finishing.
     */
    private Subscription mSubscribe;

    @Override
    protected void initView() {
        // Set from the launching intent; a successful rescan replaces it before reconnecting.
        machineSn = getIntent().getStringExtra("machine_sn");
        connectWebSocket();

        binding.btnScanAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScanResultActivity.this, CaptureActivity.class);
                // The scanner's result comes back to onActivityResult under REQUEST_SCAN.
                startActivityForResult(intent, REQUEST_SCAN);
            }
        });

        binding.btnContactService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCallDialog();
            }
        });
    }

    private void connectWebSocket() {
        // Resets to the loading panel, so a reconnect after a rescan does not keep showing the
        // previous machine's result.
        binding.llLoading.setVisibility(View.VISIBLE);
        binding.llOpenDoorSuccess.setVisibility(View.GONE);
        binding.llOpenDoorFail.setVisibility(View.GONE);
        binding.llCloseDoorSuccess.setVisibility(View.GONE);

        // Animates only to 70 over two seconds; the bar reaches 100 only when a door-opened
        // message arrives.
        mProgressAnimator = ValueAnimator.ofInt(0, 70);
        mProgressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                binding.progressBar.setProgress(animatedValue);
            }
        });
        mProgressAnimator.setDuration(2000);
        mProgressAnimator.start();

        // The client is created and connected off the main thread. Its callbacks also arrive off
        // the main thread, which is why onMessage posts its UI work with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The address includes the machine serial number, so each rescan builds a new
                    // client instead of reusing this one.
                    webSocketClient = new WebSocketClient(new URI("wss://machine-api.example/vending/mxg/" + machineSn + "/a")) {
                        @Override
                        public void onOpen(ServerHandshake handshakedata) {
                            Log.d("mysocket", "onOpen: ");
                            ManagerInfoModel user = (ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN);
                            // The door is asked to open only after the socket is open, so the
                            // machine's status messages cannot arrive before the screen is
                            // listening. The last argument is an uppercase 32-character MD5 of
                            // user id, password, serial number and a fixed suffix, concatenated in
                            // exactly this order.
                            mSubscribe = ApiFactory.getInstance().getApi(ApiNew.class).scanOpenDoor(
                                    user.getManagerUserid(),
                                    user.getManagerPassword(),
                                    machineSn,
                                    MD5Util.encrypt32UpperCase(user.getManagerUserid() + user.getManagerPassword() + machineSn + "123")
                            )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ApiObserver<JsonElement>() {
                                        @Override
                                        public void onSuccess(JsonElement element) {

                                        }

                                        @Override
                                        public void onError(String message, int code) {
                                            showToast(message);
                                            finish();
                                        }
                                    });
                        }

                        @Override
                        public void onMessage(final String message) {
                            Log.d("mysocket", "onMessage: " + message);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Parsed on the main thread; result and type arrive as strings
                                    // and are converted below.
                                    final DoorStateModel model = new Gson().fromJson(message, DoorStateModel.class);
                                    if (model.order_sn != null) {
                                        orderSn = model.order_sn;
                                    }
                                    // The default of -1 matches no branch below, so a message
                                    // whose result or type is not a number changes nothing on
                                    // screen.
                                    int result = -1;
                                    int type = -1;
                                    try {
                                        result = Integer.parseInt(model.result);
                                        type = Integer.parseInt(model.type);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }

                                    // With result 0, type 0 shows the door-opened panel and type 1
                                    // the door-closed panel. Type 2 opens the replenishment detail
                                    // screen with the remembered order number. Types 4 and 7 show
                                    // a toast and close the screen. Any other type is ignored.
                                    if (result == 0) {
                                        if (type == 0) {
                                            // Only this case fills the bar to 100.
                                            binding.progressBar.setProgress(100);
                                            binding.llLoading.setVisibility(View.GONE);
                                            binding.llOpenDoorFail.setVisibility(View.GONE);
                                            binding.llCloseDoorSuccess.setVisibility(View.GONE);
                                            binding.llOpenDoorSuccess.setVisibility(View.VISIBLE);
                                        } else if (type == 1) {
                                            binding.llOpenDoorSuccess.setVisibility(View.GONE);
                                            binding.llLoading.setVisibility(View.GONE);
                                            binding.llOpenDoorFail.setVisibility(View.GONE);
                                            binding.llCloseDoorSuccess.setVisibility(View.VISIBLE);
                                        } else if (type == 2) {
                                            Intent intent = new Intent(ScanResultActivity.this, ReplenishmentActivity.class);
                                            // The order number may come from an earlier message;
                                            // it is null if no message so far carried one.
                                            intent.putExtra("order_sn", orderSn);
                                            startActivity(intent);
                                            finish();
                                        } else if (type == 4) {
                                            showToast("没有补货");
                                            finish();
                                        } else if (type == 7) {
                                            showToast(model.error_message);
                                            finish();
                                        }
                                    } else if (result == 1) {
                                        // With result 1, only type 0 has a panel, the door-failed
                                        // one; other types change nothing.
                                        if (type == 0) {
                                            binding.llOpenDoorFail.setVisibility(View.VISIBLE);
                                            binding.llLoading.setVisibility(View.GONE);
                                            binding.llCloseDoorSuccess.setVisibility(View.GONE);
                                            binding.llOpenDoorSuccess.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onClose(int code, String reason, boolean remote) {
                            Log.d("mysocket", "onClose: code: " + code + " reason: " + reason + " remote: " + remote);
                            // a socket closed for a rescan no longer speaks for this screen
                            if (webSocketClient == this && !isFinishing()) {
                                finish();
                            }
                        }

                        @Override
                        public void onError(Exception ex) {
                            Log.d("mysocket", "onError: " + ex.getMessage());
                            // Any socket error ends the screen; onStop then closes the client and
                            // cancels the request and animation.
                            finish();
                        }
                    };
                    // This call returns without waiting; onOpen fires later on the client's own
                    // thread.
                    webSocketClient.connect();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.toolbar.toolbarText.setText("扫描结果");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleanup runs only when the screen is finishing. Opening the scanner stops this activity
        // without finishing it, so the socket stays connected until the scan result returns.
        if (isFinishing() && webSocketClient != null) {
            webSocketClient.close();
            webSocketClient = null;
            if (mSubscribe != null) {
                mSubscribe.unsubscribe();
            }
            if (mProgressAnimator != null) {
                mProgressAnimator.cancel();
                mProgressAnimator = null;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            // The field is cleared before close, so the old client's onClose sees it is no longer
            // current and does not finish the screen.
            if (webSocketClient != null) {
                WebSocketClient closing = webSocketClient;
                webSocketClient = null;
                closing.close();
            }
            // Drops the pending open-door request for the previous machine.
            if (mSubscribe != null) {
                mSubscribe.unsubscribe();
            }

            if (data != null) {
                String result = data.getStringExtra("codedContent");
                // Content without the word "machine" is rejected with a toast, and no new
                // connection is made.
                if (!result.contains("machine")) {
                    showToast("无效的二维码：" + result);
                } else {
                    // the machine serial number is the last 10 characters of the scanned content
                    try {
                        // For a 40-character text, this keeps characters 30 to 39. Content shorter
                        // than 10 characters makes substring throw, which falls into the catch and
                        // shows the same invalid-code toast.
                        machineSn = result.substring(result.length() - 10);
                        // The old animator is cancelled before connectWebSocket starts a new one,
                        // so two animators never drive the bar at once.
                        if (mProgressAnimator != null) {
                            mProgressAnimator.cancel();
                            mProgressAnimator = null;
                        }
                        connectWebSocket();
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("无效的二维码：" + result);
                    }
                }
            }
        }
    }

    private void showCallDialog() {
        // The same number is dialled from the positive button and again after the permission is
        // granted.
        String content = "客服电话\n\n400-555-0100";
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        final MyAlertDialog alertDialog = new MyAlertDialog(this)
                .builder("0.85")
                .setMsg(builder)
                .setContentTextGravity(Gravity.CENTER)
                .setPositiveTextColor(0xFF448AFF)
                .setNegativeTextColor(0xFFAEAEAE)
                .setCancelable(false);

        alertDialog.setNegativeButton("取消", v -> alertDialog.dismiss());
        alertDialog.setPositiveButton("确定", v -> callTel("400-555-0100"));
        alertDialog.show();
    }

    /**
     * On Android 6.0 and above, the call starts only if CALL_PHONE is already granted. Otherwise
     * the permission is requested with request code 1, and the call is retried in
     * onRequestPermissionsResult. Below 6.0, the install-time permission is enough and the call
     * starts at once.
     */
    public void callTel(String tel) {
        //动态申请权限
        //判断版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int check = ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            if (check != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
            } else {
                //拨号：激活系统的拨号组件
                Uri data = Uri.parse("tel:" + tel);
                startActivity(new Intent(Intent.ACTION_CALL, data));
            }
        } else {
            //拨号：激活系统的拨号组件
            Uri data = Uri.parse("tel:" + tel);
            startActivity(new Intent(Intent.ACTION_CALL, data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array, which Android returns when the request is interrupted, is
                // treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callTel("400-555-0100");
                } else {
                    showToast("请打开相关权限");
                }
                break;
            default:
                break;
        }
    }
}
