/*
 * Shows one account's balance and withdrawable amount, fetched by the account id passed in the
 * launching intent, and lets the user start a withdrawal, open the withdrawal record list or open
 * a web page about withdrawals. initView reads the id and wires the buttons. onStart refetches the
 * account on each start and fills canDrawAmount and canDrawing, which the apply button's listener
 * reads later. The request is cancelled in onStop only when the activity is finishing.
 */
package com.bradalia.peihuo2.ui.mainboss.me.account;

import android.content.Intent;
import android.view.View;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityAccountBinding;
import com.bradalia.peihuo2.model.new_model.AccountInfoModel;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.ui.WebViewActivity;

import rx.Subscription;

public class AccountActivity extends DataBindingActivity<ActivityAccountBinding> {
    /**
     * Withdrawable amount from the last successful fetch, forwarded to DrawApplyActivity; it stays
     * 0 until a fetch succeeds.
     */
    private double canDrawAmount;
    /**
     * Parsed withdrawal flag; it stays 0 until a fetch parses it, so until then the apply button
     * only shows the toast.
     */
    private int canDrawing;
    private Subscription subscribe;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        // -1 when the launcher passed no id; CompanyListActivity supplies it from the tapped item.
        id = getIntent().getIntExtra("id", -1);
        binding.tvDrawApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canDrawing == 0) {
                    showToast("24小时内只能提现一次");
                } else {
                    Intent intent = new Intent(AccountActivity.this, DrawApplyActivity.class);
                    intent.putExtra("can_draw_amount", canDrawAmount);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }
        });
        binding.tvDrawRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AccountActivity.this, DrawRecordListActivity.class));
            }
        });
        binding.tvCanDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AccountActivity.this, WebViewActivity.class);
                intent.putExtra("url","/static/repair/Withdraw.html");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from DrawApplyActivity reloads the figures.
        subscribe = ApiFactory.getAccountInfo(id).subscribe(new SimpleSubscriber<BaseBossModel<AccountInfoModel>>() {
            @Override
            public void call(BaseBossModel<AccountInfoModel> data) {
                // A null body, a code other than "10000" or a null payload all show the
                // not-available panel; only the branch with data reveals the content and the
                // record button.
                if (data == null) {
                    binding.llNotAvailable.setVisibility(View.VISIBLE);
                } else if ("10000".equals(data.getCode())) {
                    if (data.getData() == null) {
                        binding.llNotAvailable.setVisibility(View.VISIBLE);
                    } else {
                        binding.llContent.setVisibility(View.VISIBLE);
                        binding.tvDrawRecord.setVisibility(View.VISIBLE);
                        canDrawAmount = data.getData().getUseAmout();
                        binding.tvLeftAmount.setText(getString(R.string.account_money, data.getData().getRemainingSumYuan()));
                        binding.tvCanDraw.setText(getString(R.string.account_can_draw, data.getData().getUseAmout()));
                        try {
                            // If the value is not an integer, the exception is only logged and
                            // canDrawing keeps its previous value.
                            canDrawing = Integer.parseInt(data.getData().getCanDrawing());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                } else {
                    showToast(data.getMsg());
                    binding.llNotAvailable.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.toolbar.toolbarText.setText("账户总览");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A stop without finishing keeps the subscription running; the next onStart then
        // overwrites this reference with a new one.
        if (isFinishing() && subscribe != null) {
            subscribe.unsubscribe();
        }

    }
}
