/*
 * Shows the help items for one chosen repair type, using the repair detail and machine passed in
 * the launching Intent, and leads either to the submit step or to closing the report flow. Tapping
 * a help row opens its content in a WebViewActivity. Next forwards the machine and repair id to
 * RepairSubmitActivity. Done sends the local "report.repair.success" broadcast, and the receiver
 * registered here, like those of other screens listening for that action, finishes its activity.
 * The receiver lives from initView until onDestroy.
 */
package com.bradalia.peihuo2.ui.repair.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.RepairHandlerInfoAdapter;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.databinding.ActivityFaultHandlerBinding;
import com.bradalia.peihuo2.model.new_model.MachineNumModel;
import com.bradalia.peihuo2.model.new_model.RepairOptionModel;
import com.bradalia.peihuo2.ui.WebViewActivity;

public class FaultTipsActivity extends DataBindingActivity<ActivityFaultHandlerBinding> {
    private RepairHandlerInfoAdapter adapter;
    private BroadcastReceiver receiver;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // When the extra is absent this is -1. Only 1 selects the hardware label; every other
        // value, -1 included, falls to the software label.
        int repair_type = intent.getIntExtra("repair_type", -1);
        // This bean feeds the help list, the label text and the repair id sent on Next.
        RepairOptionModel.RepairDetailInfoBean detailInfoBean = intent.getParcelableExtra("repair_detail_info");
        setupRecycler(detailInfoBean);
        String repairInfo;
        if (repair_type == 1) {
            repairInfo = "硬件类：" + detailInfoBean.getRepairName();
        } else {
            repairInfo = "软件类：" + detailInfoBean.getRepairName();
        }
        binding.tvFaultContent.setText(repairInfo);
        // The machine is not used on this screen; it is only handed on to the submit step.
        MachineNumModel machineModel = intent.getParcelableExtra("machine");
        binding.btnNext.setOnClickListener((v) -> {
            Intent intent1 = new Intent(FaultTipsActivity.this, RepairSubmitActivity.class);
            intent1.putExtra("machine", machineModel);
            intent1.putExtra("repair_id", detailInfoBean.getRepairId());
            startActivity(intent1);
        });

        // This screen also receives its own broadcast, so Done closes it along with every other
        // open screen registered for the same action.
        binding.btnDone.setOnClickListener((v) -> {
            Intent intent2 = new Intent();
            intent2.setAction("report.repair.success");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("report.repair.success");
        // One action serves both sending and receiving, so the string must match on both sides and
        // in the other screens of the flow.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    private void setupRecycler(RepairOptionModel.RepairDetailInfoBean detailInfoBean) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RepairHandlerInfoAdapter(R.layout.item_repair_handler, detailInfoBean.getRepairHelpInfos());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position indexes the same list that was given to the adapter, so row 2 maps to
            // element 2; its help content is used as the page URL.
            RepairOptionModel.RepairHelpInfoBean helpInfoBean = detailInfoBean.getRepairHelpInfos().get(position);
            Intent intent = new Intent(FaultTipsActivity.this, WebViewActivity.class);
            intent.putExtra("url", helpInfoBean.getHelp_content());
            startActivity(intent);
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault_handler;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.faultHandlerToolbar.toolbarText.setText("故障处理");
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is removed only at destroy. While the activity is merely stopped behind
        // another screen, a success broadcast still finishes it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
