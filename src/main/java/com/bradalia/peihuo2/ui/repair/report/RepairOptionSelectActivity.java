/*
 * Lets the user pick one repair item from two lists, hardware and software, for the machine passed
 * in the "machine" extra, and then forwards the choice to FaultTipsActivity. initView wires both
 * adapters to the field lists, starts loading the options, and registers a local receiver for
 * "report.repair.success" that closes this screen. Picking an item in either list records
 * repairType and enables the next button, which reads the chosen item from the matching list. The
 * load Subscription and the receiver are both released in onDestroy.
 */
package com.bradalia.peihuo2.ui.repair.report;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.RepairOptionAdapter;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityRepairOptionSelectBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.MachineNumModel;
import com.bradalia.peihuo2.model.new_model.RepairOptionModel;

import java.util.ArrayList;

import rx.Subscription;

public class RepairOptionSelectActivity extends DataBindingActivity<ActivityRepairOptionSelectBinding> {

    private Subscription mSubscription;
    private BroadcastReceiver receiver;

    /**
     * The adapters are built with these list objects, and the load callback appends to them and
     * then notifies the adapters.
     */
    private ArrayList<RepairOptionModel.RepairDetailInfoBean> hardwareOptions = new ArrayList<>();
    private ArrayList<RepairOptionModel.RepairDetailInfoBean> softwareOptions = new ArrayList<>();
    private RepairOptionAdapter hardwareOptionAdapter;
    private RepairOptionAdapter softwareOptionAdapter;
    /**
     * 0 until the user taps an item, 1 after a hardware tap and 2 after a software tap. The next
     * button reads the hardware list only when this is 1, and the software list for any other
     * value.
     */
    private int repairType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_option_select;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.repairOptionToolbar.toolbarText.setText("报修内容选择");
    }

    @Override
    protected void initView() {
        // Read once and captured by the click lambda, so the same parcel goes forward on every tap
        // of next.
        MachineNumModel machineNumModel = getIntent().getParcelableExtra("machine");
        binding.btnNext.setOnClickListener(v -> {
            Intent intent = new Intent(this, FaultTipsActivity.class);
            intent.putExtra("machine", machineNumModel);
            intent.putExtra("repair_type", repairType);
            // The index comes from the adapter of the list last tapped. For example, tapping the
            // third hardware row sets repairType to 1 and the selected position to 2, so
            // hardwareOptions.get(2) is sent.
            intent.putExtra("repair_detail_info", repairType == 1 ? hardwareOptions.get(hardwareOptionAdapter.getmSelectedPosition()) : softwareOptions.get(softwareOptionAdapter.getmSelectedPosition()));
            startActivity(intent);
        });

        hardwareOptionAdapter = new RepairOptionAdapter(R.layout.item_repair_option, hardwareOptions);
        hardwareOptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            repairType = 1;
            // Passing -1 to the other adapter keeps one selection across both lists, so repairType
            // and the remaining selection point at the same list.
            hardwareOptionAdapter.setSelectedPosition(position);
            softwareOptionAdapter.setSelectedPosition(-1);
            binding.btnNext.setEnabled(true);
        });
        softwareOptionAdapter = new RepairOptionAdapter(R.layout.item_repair_option, softwareOptions);
        softwareOptionAdapter.setOnItemClickListener((adapter, view, position) -> {
            repairType = 2;
            softwareOptionAdapter.setSelectedPosition(position);
            hardwareOptionAdapter.setSelectedPosition(-1);
            binding.btnNext.setEnabled(true);
        });
        binding.hardwareRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.hardwareRecycler.setAdapter(hardwareOptionAdapter);
        binding.softwareRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.softwareRecycler.setAdapter(softwareOptionAdapter);

        // Kept in a field so onDestroy can cancel the request before a late reply touches the
        // adapters.
        mSubscription = ApiFactory.getRepairContentList("repaircontent").subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<RepairOptionModel>>>() {
            @Override
            public void call(BaseBossModel<ArrayList<RepairOptionModel>> response) {
                if (response != null) {
                    if ("10000".equals(response.getCode())) {
                        // On code "10000" a null data list adds nothing.
                        for (int i = 0; response.getData() != null && i < response.getData().size(); i++) {
                            // A group with typeId 1 feeds the hardware list and a group with
                            // typeId 2 feeds the software list. Other ids are skipped, and several
                            // groups of the same type are appended one after another.
                            if (response.getData().get(i).getTypeId() == 1) {
                                hardwareOptions.addAll(response.getData().get(i).getRepairDetailInfos());
                                hardwareOptionAdapter.notifyDataSetChanged();
                            }
                            if (response.getData().get(i).getTypeId() == 2) {
                                softwareOptions.addAll(response.getData().get(i).getRepairDetailInfos());
                                softwareOptionAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A code other than "10000" shows the server message as a toast; a null
                        // response does nothing, which leaves both lists empty.
                        showToast(response.getMsg());
                    }
                }
            }
        });


        IntentFilter filter = new IntentFilter();
        filter.addAction("report.repair.success");
        // Finishing on this broadcast removes the screen from the back stack, so Back after the
        // broadcast does not return to it.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup runs at destroy, not at stop: onStop also fires when the next screen covers this
        // one, and the receiver must stay registered then to catch the success broadcast.
        if (mSubscription != null) mSubscription.unsubscribe();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
