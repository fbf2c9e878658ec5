/*
 * Lets the user pick the machine to report as the first step of the repair flow, then passes it to
 * RepairOptionSelectActivity. If the Intent carries a machine serial, that machine is fetched and
 * shown as already selected. In parallel, a machine list is loaded according to the stored login
 * account type, and only once it arrives does tapping the selector open a picker over it. The
 * shared field machineNumModel holds the current choice from either source. All requests are
 * collected in one CompositeSubscription, and a local "report.repair.success" receiver finishes
 * the screen when the flow completes.
 */
package com.bradalia.peihuo2.ui.repair.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.apt.ApiFactory;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityBossMeRepairBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.MachineNumModel;
import com.bradalia.peihuo2.util.SpUtil;

import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MachineSelectActivity extends DataBindingActivity<ActivityBossMeRepairBinding> {

    /**
     * Created in the constructor, so it exists before initView starts any request; each request's
     * Subscription is added here and released together in onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Stays null until either the serial lookup succeeds or the user picks from the list. The
     * later of the two overwrites the earlier, and each path enables Next when it sets this.
     */
    private MachineNumModel machineNumModel;
    private OptionsPickerView pvCustomOptions;
    private BroadcastReceiver receiver;

    public MachineSelectActivity() {
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Null when the extra is missing; in that case no lookup runs and the machine can only
        // come from the picker.
        String machineSn = intent.getStringExtra("machine_sn");
        IntentFilter filter = new IntentFilter();
        filter.addAction("report.repair.success");
        // Fires when the final repair screen sends the success broadcast, so this earlier step
        // closes too instead of staying on the back stack.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
        binding.btnNext.setOnClickListener((v) -> {
            Intent intent1 = new Intent(this, RepairOptionSelectActivity.class);
            intent1.putExtra("machine", machineNumModel);
            startActivity(intent1);
        });
        // The serial lookup and the list request are both started here without waiting on each
        // other, so their responses can arrive in either order.
        if (machineSn != null) {
            getMachineInfo(machineSn);
        }
        getMachineList();
    }

    private void getMachineInfo(String machineSn) {
        Subscription subscribe = ApiFactory.getMachineInfo(machineSn)
                .subscribe(new SimpleSubscriber<BaseBossModel<MachineNumModel>>() {

                    @Override
                    public void call(BaseBossModel<MachineNumModel> machineNumModelBaseBossModel) {
                        if (machineNumModelBaseBossModel != null) {
                            // "10000" is treated as success; any other code shows the server's
                            // message. A null response is ignored with no feedback.
                            if (!"10000".equals(machineNumModelBaseBossModel.getCode())) {
                                showToast(machineNumModelBaseBossModel.getMsg());
                            } else {
                                machineNumModel = machineNumModelBaseBossModel.getData();
                                binding.btnNext.setEnabled(true);
                                binding.rlMachineNumSelect.setSelected(true);
                                binding.tvMachineSelect.setText(machineNumModelBaseBossModel.getData().machine_sn);
                                binding.tvMachineCompany.setText(machineNumModelBaseBossModel.getData().company_name);
                                binding.tvRoute.setText(machineNumModelBaseBossModel.getData().route_name);
                                binding.tvPositionName.setText(machineNumModelBaseBossModel.getData().position_name);
                                binding.tvMachineModel.setText(machineNumModelBaseBossModel.getData().machine_model);
                            }
                        }
                    }
                });
        mCompositeSubscription.add(subscribe);
    }

    private void getMachineList() {
        // Only the two account types below load a list. For any other type the selector never gets
        // a click listener, so no picker can open and only a serial lookup can supply a machine.
        int loginAccountType = SpUtil.getIntDataByKey("LoginAccountType");
        switch (loginAccountType) {
            case C.JINGXIAOSHANG:
                getCompanyMachineList();
                break;
            case C.BUHUOYUAN:
                getRouteMachineList();
                break;
            default:
                break;
        }
    }

    private void getCompanyMachineList() {
        // Distributor-type accounts list machines by the stored company id; the route branch below
        // uses the stored manager id instead.
        String companyId = SpUtil.getStringByKey("companyId");
        Subscription subscribe = ApiFactory.getCompanyMachineListR(companyId)
                .subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<MachineNumModel>>>() {
                    @Override
                    public void call(BaseBossModel<ArrayList<MachineNumModel>> model) {
                        if (model != null) {
                            if (!"10000".equals(model.getCode())) {
                                showToast(model.getMsg());
                            } else {
                                setupOnMachineSelectClickListener(model.getData());
                            }
                        }
                    }
                });
        mCompositeSubscription.add(subscribe);
    }

    private void getRouteMachineList() {
        String managerId = SpUtil.getStringByKey("managerId");
        Subscription subscribe = ApiFactory.getManagerMachineListR(managerId)
                .subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<MachineNumModel>>>() {
                    @Override
                    public void call(BaseBossModel<ArrayList<MachineNumModel>> model) {
                        if (model != null) {
                            if (!"10000".equals(model.getCode())) {
                                showToast(model.getMsg());
                            } else {
                                setupOnMachineSelectClickListener(model.getData());
                            }
                        }
                    }
                });
        mCompositeSubscription.add(subscribe);
    }

    private void setupOnMachineSelectClickListener(ArrayList<MachineNumModel> data) {
        // The listener is attached only after a list loads successfully and captures that list.
        // Each tap builds a fresh picker over it.
        binding.rlMachineNumSelect.setOnClickListener((v) -> {
            pvCustomOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v1) -> {
                // The picker is fed the same list through setPicker, so options1 indexes it
                // directly: choosing the third row gives options1 = 2, and data.get(2) becomes the
                // selection.
                machineNumModel = data.get(options1);
                binding.tvMachineSelect.setSelected(true);
                binding.tvMachineSelect.setText(machineNumModel.machine_sn);
                binding.tvMachineCompany.setText(machineNumModel.company_name);
                binding.tvRoute.setText(machineNumModel.route_name);
                binding.tvPositionName.setText(machineNumModel.position_name);
                binding.tvMachineModel.setText(machineNumModel.machine_model);
                binding.btnNext.setEnabled(true);
            }).setTitleText("选择机器").setContentTextSize(20).build();
            // Pre-positions the picker on the current choice. indexOf returns -1 when nothing is
            // selected yet, or when the machine from the serial lookup is not equal to any element
            // of the list.
            pvCustomOptions.setSelectOptions(data.indexOf(machineNumModel));
            pvCustomOptions.setPicker(data);
            pvCustomOptions.show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boss_me_repair;
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }


    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.repairToolBar.toolbarText.setText("机器报修");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests and the receiver are released only at destroy, so they keep working while this
        // screen is stopped behind later steps. Once unsubscribed, the CompositeSubscription
        // unsubscribes anything added afterwards.
        mCompositeSubscription.unsubscribe();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
