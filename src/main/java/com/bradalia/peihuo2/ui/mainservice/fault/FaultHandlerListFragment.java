/*
 * Shows a paged list of repair orders for the logged-in service user, filtered by one repair
 * status, with pull-to-refresh, load-more and per-item actions. Requests go out through loadData
 * to the presenter, and replies come back to getFaultListSuccess or onGetListError. Those
 * callbacks compare currentPage with 1 to tell a first-page reply from an appended one. Reloads
 * come from a pull, from the page becoming visible, from a local broadcast, after taking an order,
 * and after the handling screen returns OK. Pulls and visibility changes also ask the parent
 * FaultFragment to refresh its counts, so this fragment must be hosted inside one.
 */
package com.bradalia.peihuo2.ui.mainservice.fault;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.FaultInfoAdapter;
import com.bradalia.peihuo2.base.BaseFragment;
import com.bradalia.peihuo2.base.dialog.AwesomeDialog;
import com.bradalia.peihuo2.base.dialog.BaseAwesomeDialog;
import com.bradalia.peihuo2.base.dialog.ViewConvertListener;
import com.bradalia.peihuo2.base.dialog.ViewHolder;
import com.bradalia.peihuo2.databinding.FragmentRepairListBinding;
import com.bradalia.peihuo2.model.new_model.RepairDetailInfoModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.ui.repair.handle.AppointmentActivity;
import com.bradalia.peihuo2.ui.repair.handle.FaultHandleActivity;
import com.bradalia.peihuo2.ui.repair.handle.TransferActivity;
import com.bradalia.peihuo2.util.LoadingUtil;
import com.bradalia.peihuo2.util.PermissionUtil;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.view.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class FaultHandlerListFragment extends BaseFragment<FaultListPresenter, FragmentRepairListBinding> implements FaultListContract.View
{
    /**
     * Request code for FaultHandleActivity; onActivityResult refreshes only when this code comes
     * back with RESULT_OK.
     */
    private static final int REQUEST_HANDLE = 2;

    /**
     * Kept in a field because a call may first need the runtime permission, and
     * onRequestPermissionsResult redials this same number.
     */
    private String repairTel;

    private FaultInfoAdapter adapter;
    private int repair_status;// 状态
    /**
     * Zero-based index of the next page to request; loadData posts the current value and then
     * increments it, so after a first-page request it reads 1.
     */
    private int currentPage = 0;
    private ServiceUserModel user;
    private Dialog dialog;
    private Subscription subscribe;
    /**
     * Stays false until a list reply arrives; the broadcast receiver ignores refresh events before
     * then.
     */
    private boolean hasLoadData = false;
    /**
     * Set in initView so that setUserVisibleHint, which can run before the views exist, does not
     * touch the binding or presenter too early.
     */
    private boolean hasCreated = false;
    /**
     * The same list instance is handed to the adapter, so changes here only show after the adapter
     * is notified.
     */
    ArrayList<RepairDetailInfoModel> datas = new ArrayList<>();
    private BroadcastReceiver receiver;
    private static final int LOAD_MORE_END = 1;
    private static final int LOAD_MORE_NOT_END = 2;

    /**
     * Decided from the size of the last reply: fewer than 10 items marks the end, and further
     * scrolling then just closes the footer.
     */
    private int loadMoreState = LOAD_MORE_NOT_END;

    /**
     * The status is stored under the "repair_status" key that initView reads back into
     * repair_status.
     */
    public static FaultHandlerListFragment newInstance(int status)
    {
        FaultHandlerListFragment faultHandlerListFragment = new FaultHandlerListFragment();
        Bundle b = new Bundle();
        b.putInt("repair_status", status);
        faultHandlerListFragment.setArguments(b);
        return faultHandlerListFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 0 each time the page becomes visible, but only after initView has run.
        if (getUserVisibleHint() && hasCreated)
        {

            currentPage = 0;
            loadData();
            ((FaultFragment) getParentFragment()).getRepairCount();
        }

    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_repair_list;
    }


    @Override
    protected void initView()
    {
        // Set first, so a visibility change arriving after this point can reload.
        hasCreated = true;
        setupRecycler();

        repair_status = getArguments().getInt("repair_status");
        user = (ServiceUserModel) SpUtil.getUser(C.YUNWEI);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getContext());

        sinaRefreshView.setArrowResource(R.mipmap.arrow);
        sinaRefreshView.setTextColor(0xff745d5c);
        binding.routePtrRefresh.setHeaderView(sinaRefreshView);
        binding.routePtrRefresh.setEnableLoadmore(false);
        binding.routePtrRefresh.setOverScrollBottomShow(false);
        // A pull restarts from page 0 and also updates the parent's counts.
        binding.routePtrRefresh.setOnRefreshListener(new RefreshListenerAdapter()
        {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout)
            {

                currentPage = 0;
                loadData();
                ((FaultFragment) getParentFragment()).getRepairCount();
            }
        });

        // Covers the page that is already visible when created, because setUserVisibleHint skips
        // loading before hasCreated is set.
        if (getUserVisibleHint())
        {
            currentPage = 0;
            loadData();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("report.repair.success");
        // Any "report.repair.success" local broadcast triggers a refresh, once a first load has
        // succeeded.
        receiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                if (hasLoadData)
                    binding.routePtrRefresh.startRefresh();
            }
        };
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    private void setupRecycler()
    {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FaultInfoAdapter(R.layout.item_service_repair_info, datas);
        adapter.setEnableLoadMore(true);
        // Load-more either closes the footer when the last reply was short, or requests the page
        // held in currentPage.
        adapter.setOnLoadMoreListener(() -> {
            if (loadMoreState == LOAD_MORE_END)
            {
                adapter.loadMoreEnd();
            } else
            {
                loadData();
            }
        }, binding.recyclerView);

        adapter.disableLoadMoreIfNotFullPage();

        adapter.setOnItemChildClickListener((BaseQuickAdapter baseQuickAdapter, View view, int position) -> {
            // The adapter position indexes datas directly, because the adapter shows this same
            // list.
            final RepairDetailInfoModel model = datas.get(position);
            Intent intent;
            switch (view.getId())
            {
                case R.id.tv_operate:
                    // Status 1 takes the order at once; statuses 2 and 3 open the handling screen
                    // for a result; other statuses do nothing here.
                    switch (model.getRepair_status())
                    {
                        case 1:
                            presenter.takeOrder(user.getServiceUserid(), model.getId());
                            break;
                        case 2:
                        case 3:
                            intent = new Intent(getContext(), FaultHandleActivity.class);
                            intent.putExtra("repair_detail", model);
                            startActivityForResult(intent, REQUEST_HANDLE);
                            break;
                    }
                    break;
                case R.id.tv_appointment:
                    intent = new Intent(getContext(), AppointmentActivity.class);
                    intent.putExtra("id", model.getId());
                    startActivity(intent);
                    break;
                case R.id.tv_transfer:
                    intent = new Intent(getContext(), TransferActivity.class);
                    intent.putExtra("machine_brand", model.getMachine_brand());
                    intent.putExtra("id", model.getId());
                    startActivity(intent);
                    break;
                case R.id.tv_dial:
                    showCallConfirmDialog(position);
                    break;
                case R.id.tv_detail:
                    showDetailDialog(position);
                    break;
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Example: with tel "123" the text is "拨打电话 123", 8 chars; chars 0 to 4 are dark and 4 to 8,
     * the space and the number, are blue.
     */
    private void showCallConfirmDialog(int position)
    {
        repairTel = datas.get(position).getRepair_tel();
        SpannableStringBuilder ss = new SpannableStringBuilder("拨打电话 " + repairTel);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF181818")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0076FF")), 4, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        MyAlertDialog dialog = new MyAlertDialog(getContext()).builder("0.85").setMsg(ss);
        dialog.setPositiveTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        dialog.setPositiveButton("拨打", v -> PermissionUtil.call(FaultHandlerListFragment.this, repairTel));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * On confirm, the position is passed to the presenter, which hands it back to
     * deleteRepairSuccess to remove the same row.
     */
    private void showDeleteRepairConfirmDialog(int position)
    {
        SpannableStringBuilder ss = new SpannableStringBuilder("确定要删除本条报修记录吗？");
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF181818")), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        MyAlertDialog dialog = new MyAlertDialog(getContext()).builder("0.85").setMsg(ss);
        dialog.setPositiveTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        dialog.setPositiveButton("确定", v -> presenter.deleteRepair(user.getServiceName(), datas.get(position).getId(), position));
        dialog.setCancelable(true);
        dialog.show();
    }

    private void loadData()
    {
        // Post-increment: the request carries the old page index, and currentPage already points
        // at the next one when the reply arrives.
        presenter.getFaultList(user.getServiceUserid(), repair_status, currentPage++);
    }

    private void showDetailDialog(int position)
    {
        AwesomeDialog
                .init()
                .setLayoutId(R.layout.dialog_repair_detail)
                .setConvertListener(new ViewConvertListener()
                {
                    @Override
                    protected void convertView(ViewHolder holder, BaseAwesomeDialog dialog)
                    {
                        // Which time lines appear depends on status. Taking time is hidden for 1
                        // and 5, factory time is hidden below 3 and for 5 (null shows as blank),
                        // and end time needs 4 or more. Example: status 3 shows taking and factory
                        // times but no end time.
                        RepairDetailInfoModel model = datas.get(position);
                        String message = "机器编号：" + model.getMachine_sn() +
                                "\n所属公司：" + model.getCompany_name() +
                                "\n线路名称：" + model.getRoute_name() +
                                "\n点位名称：" + model.getPosition_name() +
                                "\n机器型号：" + model.getMachine_model() +
                                "\n机器地址：" + model.getProvince_name() + model.getCity_name() + model.getDistrict_name() + model.getAddress() +
                                "\n故障内容：" + model.getRepair_pr_type() + "," + model.getRepair_type() +
                                "\n故障描述：" + model.getRepair_des() +
                                "\n报修人：" + model.getRepair_name() +
                                "\n报修人电话：" + model.getRepair_tel() +
                                "\n发起时间：" + model.getStart_time() +
                                (model.getRepair_status() == 1 || model.getRepair_status() == 5 ? "" : ("\n接单时间：" + model.getTaking_time())) +
                                (model.getRepair_status() < 3 || model.getRepair_status() == 5 ? "" : ("\n工厂处理时间：" + (model.getFactory_handle_time() == null ? "" : model.getFactory_handle_time()))) +
                                (model.getRepair_status() < 4 ? "" : ("\n完结时间：" + model.getEnd_time()));
                        holder.setText(R.id.tv_detail, message);
                        holder.setOnClickListener(R.id.btn_dismiss, v -> dialog.dismiss());
                    }
                })
                .setOutCancel(false)
                .show(getChildFragmentManager());

    }

    @SuppressLint("InflateParams")
    private void setupEmptyView()
    {
        // A new empty view is inflated on each call and replaces any error view.
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, null, false);
        ((TextView) emptyView.findViewById(R.id.text)).setText("当前列表为空");
        adapter.setEmptyView(emptyView);
    }

    @SuppressLint("InflateParams")
    private void setupErrorView()
    {
        rootView = getLayoutInflater().inflate(R.layout.error_view, null, false);
        // Tapping the error view shows the loading view and retries. Because onGetListError has
        // already decremented currentPage back to 0, the retry asks for page 0 again.
        rootView.setOnClickListener(v -> {
            adapter.setEmptyView(R.layout.loading_view, binding.routePtrRefresh);
            loadData();
        });
        adapter.setEmptyView(rootView);
    }

    @Override
    public void getFaultListSuccess(ArrayList<RepairDetailInfoModel> list)
    {
        hasLoadData = true;
        // currentPage is 1 only when the reply is for page 0, so this branch rebuilds the list
        // instead of appending.
        if (currentPage == 1)
        {//刷新加载
            binding.recyclerView.smoothScrollToPosition(0);
            binding.llLoading.setVisibility(View.GONE);
            binding.routePtrRefresh.finishRefreshing();
            datas.clear();
            if (list == null || list.size() == 0)
            {
                setupEmptyView();
            } else
            {
                datas.addAll(list);
                // A full page is taken to be 10 items. Example: 10 items keeps load-more active; 7
                // items ends it.
                if (list.size() < 10)
                {
                    loadMoreState = LOAD_MORE_END;
                } else
                {
                    loadMoreState = LOAD_MORE_NOT_END;
                }
            }

            // datas has already been cleared and refilled here, so the adapter receives the same
            // list instance.
            adapter.setNewData(datas);
        } else
        {//加载更多
            adapter.loadMoreComplete();
            if (list != null)
                datas.addAll(list);
            // A null or short page ends paging. Example: pages of 10 then 4 items give 14 rows,
            // and the next scroll only calls loadMoreEnd.
            if (list == null || list.size() < 10)
            {
                loadMoreState = LOAD_MORE_END;
            } else
            {
                loadMoreState = LOAD_MORE_NOT_END;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetListError(String msg)
    {

        // Posted to the UI thread, since it touches views and adapter state.
        getActivity().runOnUiThread(() -> {
            // A failure on the first page clears the rows and shows the tappable error view; a
            // later page only marks the footer as failed.
            if (currentPage == 1)
            {//刷新加载
                binding.llLoading.setVisibility(View.GONE);
                binding.routePtrRefresh.finishRefreshing();
                datas.clear();
                adapter.notifyDataSetChanged();
                setupErrorView();
            } else
            {
                adapter.loadMoreFail();
            }
            // Undoes the increment from loadData so the failed page is requested again. Example:
            // page 2 fails with currentPage at 3, which drops back to 2.
            currentPage--;
            if (!TextUtils.isEmpty(msg))
                showToast(msg);
        });

    }

    @Override
    public void deleteRepairSuccess(int position)
    {
        // Rows are removed one by one for a non-empty list. With an empty list the adapter is
        // fully reset and shows the empty view.
        datas.remove(position);
        if (datas.size() == 0)
        {
            adapter.notifyDataSetChanged();
            setupEmptyView();
        } else
        {
            adapter.notifyItemRemoved(position);
            // Rows after the removed one shift up, so they are rebound. Example: 5 rows, remove
            // position 1, size 4, rebind positions 1 to 3.
            if (position != datas.size())
            {
                adapter.notifyItemRangeChanged(position, datas.size() - position);
            }
        }
    }

    @Override
    public void takeOrderSuccess()
    {
        // Shows a brief "接单完成！" dialog that the delayed observable closes after 59 ms; the
        // subscription is kept so onDestroy can cancel it.
        dialog = LoadingUtil.createLoadingDialog(getContext(), "接单完成！", 1, 0, false);
        dialog.show();
        subscribe = Observable.just(1).delay(59, TimeUnit.MILLISECONDS).subscribe(e -> dialog.dismiss());
        // Refreshes so the taken order shows its new status.
        binding.routePtrRefresh.startRefresh();
    }

    @Override
    public void onError(String msg)
    {
        showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the handling screen reloads the list; a cancelled one
        // leaves it unchanged.
        if (requestCode == REQUEST_HANDLE && resultCode == AppCompatActivity.RESULT_OK)
        {
            binding.routePtrRefresh.startRefresh();
        }
    }

    @Override
    public void requestError()
    {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // 拨号权限请求码
        if (requestCode == PermissionUtil.REQUEST_CALL_PERMISSION)
        {
            // An empty result array means the request was interrupted, and that is treated like a
            // denial. The length check also keeps grantResults[0] from being read on an empty
            // array.
            if ((permissions.length == 0) ||
                    (grantResults[0] != PackageManager.PERMISSION_GRANTED))
            {
                showToast("请允许拨号权限后再试");
            } else
            {
                // Retries the number stored by showCallConfirmDialog now that the permission is
                // granted.
                PermissionUtil.call(FaultHandlerListFragment.this, repairTel);
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Cancels a pending dismiss of the take-order dialog if the fragment goes away within the
        // delay.
        if (subscribe != null)
            subscribe.unsubscribe();
        // Pairs with the registration in initView so the receiver no longer calls startRefresh on
        // a destroyed view.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }
}
