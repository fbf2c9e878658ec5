/*
 * Shows a paged list of repair reports for one repair status and lets the user act on each report.
 * The presenter fetches pages through the company or the route query, depending on the stored
 * login role. Results come back through the contract callbacks, which fill the shared datas list
 * that the adapter displays. The currentPage counter ties these together: loadData sends the
 * current value and then increments it, so the callbacks treat currentPage == 1 as a first-page
 * refresh and anything higher as load-more. Pull-to-refresh, becoming visible and a local
 * "report.repair.success" broadcast all reset the list to the first page.
 */
package com.bradalia.peihuo2.ui.repair.report;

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
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.RepairInfoAdapter;
import com.bradalia.peihuo2.base.BaseFragment;
import com.bradalia.peihuo2.base.dialog.AwesomeDialog;
import com.bradalia.peihuo2.base.dialog.BaseAwesomeDialog;
import com.bradalia.peihuo2.base.dialog.ViewConvertListener;
import com.bradalia.peihuo2.base.dialog.ViewHolder;
import com.bradalia.peihuo2.databinding.FragmentRepairListBinding;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.RepairDetailInfoModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.util.LoadingUtil;
import com.bradalia.peihuo2.util.PermissionUtil;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.view.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class RepairListFragment extends BaseFragment<RepairListPresenter, FragmentRepairListBinding> implements RepairListContract.View {

    /**
     * Load-more states: END makes the adapter's load-more listener show the end footer instead of
     * requesting another page.
     */
    private static final int LOAD_MORE_END = 1;
    private static final int LOAD_MORE_NOT_END = 2;
    private RepairInfoAdapter adapter;
    private int role, repair_status;
    private SysUserInfoModel sysUser;
    private ManagerInfoModel managerUser;
    /**
     * Next page index to request; loadData post-increments it, and onGetListError decrements it
     * again so the failed page is retried.
     */
    private int currentPage = 0;
    private String companyId;
    /**
     * Becomes true after the first successful list response; the broadcast receiver only forces a
     * refresh once this is set.
     */
    private boolean hasLoadData = false;
    /**
     * Set in initView so setUserVisibleHint can tell whether binding, presenter and role are
     * ready; visibility hints can arrive before the view exists.
     */
    private boolean hasCreated = false;
    /**
     * The same list instance is handed to the adapter, so changes here only show after an adapter
     * notify call.
     */
    ArrayList<RepairDetailInfoModel> datas = new ArrayList<>();
    /**
     * Kept between the call dialog and onRequestPermissionsResult so the call can be retried once
     * permission is granted.
     */
    private String serviceTel;
    private BroadcastReceiver receiver;

    private int loadMoreState = LOAD_MORE_NOT_END;

    /**
     * The status is stored in the arguments under "repair_status" and read back in initView.
     */
    public static RepairListFragment newInstance(int repair_status) {
        RepairListFragment frag = new RepairListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("repair_status", repair_status);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("RepairListFragment", "setUserVisibleHint: " + isVisibleToUser);
        // Each time the page becomes visible after creation, the list reloads from page 0 and the
        // host activity refreshes its counts. The cast requires the host to be
        // MyRepairReportActivity.
        if (getUserVisibleHint() && hasCreated) {
            currentPage = 0;
            loadData();
            ((MyRepairReportActivity) getActivity()).getRepairCount();
        }
    }

    @Override
    protected void initView() {
        hasCreated = true;
        companyId = SpUtil.getStringByKey("companyId");
        setupRecycler();
        // repair_status and role must be set before the first loadData below, because loadData
        // passes both to the presenter.
        repair_status = getArguments().getInt("repair_status");

        role = SpUtil.getIntDataByKey("LoginAccountType");
        // If the role is neither case, both user fields stay null and loadData sends no request.
        switch (role) {
            case C.JINGXIAOSHANG:
                sysUser = (SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG);
                break;
            case C.BUHUOYUAN:
                managerUser = (ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN);
                break;
        }

        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745d5c);
        binding.routePtrRefresh.setHeaderView(headerView);
        // Paging is handled by the adapter's load-more footer, so the refresh layout only handles
        // pull-down.
        binding.routePtrRefresh.setEnableLoadmore(false);
        binding.routePtrRefresh.setOverScrollBottomShow(false);
        binding.routePtrRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                currentPage = 0;
                loadData();
                ((MyRepairReportActivity) getActivity()).getRepairCount();
            }
        });
        // Loads here only when already visible; otherwise the later setUserVisibleHint(true)
        // triggers the first load.
        if (getUserVisibleHint()) {
            loadData();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("report.repair.success");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (hasLoadData) {
                    // startRefresh runs the onRefresh listener above, which resets currentPage to
                    // 0 and reloads.
                    binding.routePtrRefresh.startRefresh();
                }
            }
        };
        // Registered with the fragment's context and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, filter);
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RepairInfoAdapter(R.layout.item_repair_info, datas);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> {
            // After a short page the footer is switched to its end state instead of issuing
            // another request.
            if (loadMoreState == LOAD_MORE_END) {
                adapter.loadMoreEnd();
            } else {
                loadData();
            }
        }, binding.recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_detail:
                    showDetailDialog(position);
                    break;
                case R.id.tv_dial:
                    showCallConfirmDialog(position);
                    break;
                case R.id.tv_modify:
                    EventBus.getDefault().postSticky(datas.get(position));
                    startActivity(new Intent(getContext(), RepairOptionSelectActivity.class));
                    break;
                case R.id.tv_cancel:
                    showCancelRepairConfirmDialog(position);
                    break;
                case R.id.tv_remind:
                    // Reminders are only sent for statuses other than 4 and 5; the detail dialog
                    // treats 4 and above as finished.
                    if (datas.get(position).getRepair_status() != 4 && datas.get(position).getRepair_status() != 5) {
                        switch (role) {
                            case C.JINGXIAOSHANG:
                                presenter.remindRepair(sysUser.getLoginName(), datas.get(position).getId());
                                break;
                            case C.BUHUOYUAN:
                                presenter.remindRepair(managerUser.getManagerName(), datas.get(position).getId());
                                break;
                        }
                    }
                    break;
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void showCallConfirmDialog(int position) {
        serviceTel = datas.get(position).getService_tel();
        SpannableStringBuilder builder = new SpannableStringBuilder("拨打电话 " + serviceTel);
        // The first four characters, the call prompt, are drawn dark; from index 4 (the space and
        // the number) onward the text is blue.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF181818")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0076FF")), 4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        MyAlertDialog dialog = new MyAlertDialog(getContext()).builder("0.85")
                .setMsg(builder);
        dialog.setPositiveTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        dialog.setPositiveButton("拨打", v -> PermissionUtil.call(this, serviceTel));
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PermissionUtil.REQUEST_CALL_PERMISSION:
                // Retries the call with the number saved in serviceTel; a denial or an empty
                // result only shows a toast.
                if (permissions.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PermissionUtil.call(this, serviceTel);
                } else {
                    showToast("请允许拨号权限后再试");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 取消报修
     */
    private void showCancelRepairConfirmDialog(int position) {
        SpannableStringBuilder builder = new SpannableStringBuilder("确定要取消本次报修吗？");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF181818")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        MyAlertDialog dialog = new MyAlertDialog(getContext()).builder("0.85")
                .setMsg(builder);
        dialog.setPositiveTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        dialog.setPositiveButton("确定", v -> {
            switch (role) {
                case C.JINGXIAOSHANG:
                    // The list position is passed along so cancelRepairSuccess receives it back;
                    // that callback refreshes the whole list anyway.
                    presenter.cancelRepair(sysUser.getLoginName(), datas.get(position).getId(), position);
                    break;
                case C.BUHUOYUAN:
                    presenter.cancelRepair(managerUser.getManagerName(), datas.get(position).getId(), position);
                    break;
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * 删除报修
     */
    private void showDeleteRepairConfirmDialog(int position) {
        SpannableStringBuilder builder = new SpannableStringBuilder("确定要删除本条报修记录吗？");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF181818")), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        MyAlertDialog dialog = new MyAlertDialog(getContext()).builder("0.85")
                .setMsg(builder);
        dialog.setPositiveTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        dialog.setPositiveButton("确定", v -> {
            switch (role) {
                case C.JINGXIAOSHANG:
                    // The position returned in deleteRepairSuccess is used to remove the row
                    // locally without reloading.
                    presenter.deleteRepair(sysUser.getLoginName(), datas.get(position).getId(), position);
                    break;
                case C.BUHUOYUAN:
                    presenter.deleteRepair(managerUser.getManagerName(), datas.get(position).getId(), position);
                    break;
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    private void showDetailDialog(int i) {
        AwesomeDialog.init()
                .setLayoutId(R.layout.dialog_repair_detail)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseAwesomeDialog dialog) {
                        // Reads the row when the dialog view is built, so the index must still be
                        // valid at that point.
                        RepairDetailInfoModel detail = datas.get(i);
                        holder.setText(R.id.tv_detail, new StringBuilder().append("机器编号：") //
                                .append(detail.getMachine_sn()).append("\n所属公司：") //
                                .append(detail.getCompany_name()).append("\n线路名称：") //
                                .append(detail.getRoute_name()).append("\n点位名称：") //
                                .append(detail.getPosition_name()).append("\n机器型号：") //
                                .append(detail.getMachine_model()).append("\n机器地址：") //
                                .append(detail.getProvince_name()).append(detail.getCity_name()) //
                                .append(detail.getDistrict_name()).append(detail.getAddress()) //
                                .append("\n故障内容：") //
                                .append(detail.getRepair_pr_type()).append(",") //
                                .append(detail.getRepair_type()).append("\n故障描述：") //
                                .append(detail.getRepair_des()) //
                                .append("\n报修人：") //
                                .append(detail.getRepair_name()) //
                                .append("\n报修人电话：") //
                                .append(detail.getRepair_tel()) //
                                .append("\n发起时间：") //
                                .append(detail.getStart_time()) //
                                .append(detail.getRepair_status() == 1 || detail.getRepair_status() == 5 ? "" : "\n接单时间：" + detail.getTaking_time()) //
                                .append(detail.getRepair_status() >= 3 && detail.getRepair_status() != 5 ? "\n工厂处理时间：" + (detail.getFactory_handle_time() == null ? "" : detail.getFactory_handle_time()) : "") //
                                .append(detail.getRepair_status() < 4 ? "" : "\n完结时间：" + detail.getEnd_time()) //
                                .toString());
                        holder.setOnClickListener(R.id.btn_dismiss, v -> dialog.dismiss());
                    }
                })
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * 获取当前角色的所有该状态的报修单
     */
    private void loadData() {
        switch (role) {
            case C.JINGXIAOSHANG:
                // The post-increment means the request uses the old value. After a refresh sets 0,
                // page 0 is requested and currentPage becomes 1, which getRepairListSuccess reads
                // as the refresh case.
                presenter.getCompanyRepairList(companyId, sysUser.getLoginName(), repair_status, currentPage++);
                break;
            case C.BUHUOYUAN:
                presenter.getRouteRepairList(companyId, managerUser.getManagerUserid(), repair_status, currentPage++);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_list;
    }

    @Override
    public void requestError() {

    }

    @Override
    public void getRepairListSuccess(ArrayList<RepairDetailInfoModel> detail) {
        hasLoadData = true;
        // currentPage == 1 means page 0 was just loaded, so the list is replaced rather than
        // appended.
        if (currentPage == 1) {
            //刷新
            binding.recyclerView.smoothScrollToPosition(0);
            binding.llLoading.setVisibility(View.GONE);
            binding.routePtrRefresh.finishRefreshing();

            datas.clear();
            // On an empty first page loadMoreState keeps its previous value; only the empty view
            // is shown.
            if (detail == null || detail.size() == 0) {
                setupEmptyView();
            } else {
                datas.addAll(detail);
                // A page holds up to ten items, so fewer than ten means no more pages. For
                // example, 7 results set END, and 10 results allow another load-more.
                if (detail.size() < 10) {
                    //已经加载完毕 不足十条数据
                    loadMoreState = LOAD_MORE_END;
                } else {
                    //获取的数据不少于十条 说明还有数据
                    loadMoreState = LOAD_MORE_NOT_END;
                }
            }
            adapter.setNewData(datas);
        } else {
            //加载更多
            adapter.loadMoreComplete();
            if (detail != null) {
                datas.addAll(detail);
            }

            // A null load-more response is treated like a short page and ends paging.
            if (detail == null || detail.size() < 10) {
                //已经加载完毕 不足十条数据
                loadMoreState = LOAD_MORE_END;
            } else {
                //获取的数据不少于十条 说明还有数据
                loadMoreState = LOAD_MORE_NOT_END;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetListError(String msg) {
        // The callback may arrive off the main thread, so all view changes are posted to the UI
        // thread.
        getActivity().runOnUiThread(() -> {
            // On a failed first page the list is cleared and the error view shown. A failed later
            // page only marks the footer as failed so it can be retried.
            if (currentPage == 1) {
                binding.llLoading.setVisibility(View.GONE);
                binding.routePtrRefresh.finishRefreshing();
                datas.clear();
                adapter.notifyDataSetChanged();
                setupErrorView();
            } else {
                adapter.loadMoreFail();
            }
            // Undoes loadData's increment so the next attempt requests the same page again.
            currentPage--;
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
        });
    }

    @SuppressLint("InflateParams")
    private void setupEmptyView() {
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, null, false);
        ((TextView) emptyView.findViewById(R.id.text)).setText("当前列表为空");
        adapter.setEmptyView(emptyView);
    }


    @SuppressLint("InflateParams")
    private void setupErrorView() {
        rootView = getLayoutInflater().inflate(R.layout.error_view, null, false);
        rootView.setOnClickListener(v -> {
            // Tapping the error view shows a loading view as the empty view and retries.
            // currentPage was already decremented, so the same page is requested.
            adapter.setEmptyView(R.layout.loading_view, binding.routePtrRefresh);
            loadData();
        });
        adapter.setEmptyView(rootView);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void cancelRepairSuccess(int position) {
        // Reloads from the first page instead of editing the row locally, so the list reflects the
        // server's new status.
        binding.routePtrRefresh.startRefresh();
    }

    @Override
    public void remindRepairSuccess() {
        Dialog loadingDialog = LoadingUtil.createLoadingDialog
                (getContext(), "催单成功! \n请耐心等待", 1, 0, false);
        loadingDialog.show();
        // The confirmation dialog stays up for 800 ms and is then dismissed through a delayed Rx
        // emission.
        Observable.just(1).delay(800, TimeUnit.MILLISECONDS).subscribe(integer -> loadingDialog.dismiss());
    }

    @Override
    public void deleteRepairSuccess(int position) {
        datas.remove(position);
        if (datas.size() == 0) {
            adapter.notifyDataSetChanged();
            setupEmptyView();
        } else {
            adapter.notifyItemRemoved(position);
            // When the removed row was not the last, the rows after it are rebound so their click
            // positions match datas again. For example, removing index 2 of 5 leaves 4 rows and
            // rebinds indices 2 to 3.
            if (position != datas.size()) {
                adapter.notifyItemRangeChanged(position, datas.size() - position);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }
}
