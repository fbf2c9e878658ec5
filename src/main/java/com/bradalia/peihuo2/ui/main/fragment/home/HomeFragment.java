/*
 * Runs the home screen of a route manager: it requests dashboard data from the presenter, shows
 * the replenishment count and loss amount in a list header, lists routes in an expandable
 * RecyclerView, and feeds daily and monthly sales data to two tabbed pages through callbacks. The
 * shared field routeId picks the request: "0" asks for the manager-wide data by managerId, and any
 * other value asks for that single route. The presenter answers through the HomeContract.View
 * methods below. The toolbar opens a route picker, a search dialog and a menu of web pages.
 * onActivityResult compresses a picked image, saves it and uploads it with OssUpload.
 */
package com.bradalia.peihuo2.ui.main.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.utils.FileUtils;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.BaseFragment;
import com.bradalia.peihuo2.base.BaseSildingTabLayoutAdapter;
import com.bradalia.peihuo2.databinding.FragmentHomeBinding;
import com.bradalia.peihuo2.helper.RouteGetHelper;
import com.bradalia.peihuo2.model.HomeMachineCountModel;
import com.bradalia.peihuo2.model.new_model.BossHomeAllModel;
import com.bradalia.peihuo2.model.new_model.ManagerRouteListModel;
import com.bradalia.peihuo2.ui.WebViewActivity;
import com.bradalia.peihuo2.ui.main.SettingBuHuoActivity;
import com.bradalia.peihuo2.util.LoadingUtil;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.util.oss.OssUpload;
import com.bradalia.peihuo2.view.search.IOnSearchClickListener;
import com.bradalia.peihuo2.view.search.SearchFragment;
import com.bradalia.peihuo2.view.widget.CustomPopWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter, FragmentHomeBinding> implements RouteGetHelper.OnPopWindowShow, HomeContract.View, IOnSearchClickListener {

    /**
     * Holds "0" until a route is picked in onPopWindowShow. The refresh listener and request()
     * both branch on it to choose between the manager-wide call and the per-route call.
     */
    private String routeId = "0";
    private TextView tvBuhuo;
    private TextView tvSunShi;
    private HomeExpandableItemAdapter adapter;
    private CustomPopWindow mCustomPopWindow;
    private SearchFragment searchFragment;
    /**
     * Set through setListenerToday and setListener. setData forwards each result to whichever of
     * the two is non-null.
     */
    private RefreshDataCallBackToday callBackToday;
    private RefreshDataCallBackMonth callBackMonth;
    /**
     * Holds the two SaleFragment pages in the same order as mTitlesToday, so each page lines up
     * with its tab title.
     */
    private List<Fragment> fragmentsToday = new ArrayList<>();
    /**
     * Created fresh for each upload in onActivityResult. It is dismissed by onUploadFailed or
     * handed to OssUpload, and cancelled in onDestroy if it is still showing.
     */
    private Dialog mDialog;
    private OssUpload upload;

    /**
     * 设备本地地址
     * 外部存储已挂载时使用其路径，否则使用 /mnt/sdcard
     */
    private static final String SAVE_PIC_PATH = Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)?
            Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
    /**
     * Compressed images are written here under the "filePath" name from the result intent; when
     * storage is not mounted this gives "/mnt/sdcard/belnero/" plus that name.
     */
    private static final String SAVE_REAL_PATH = SAVE_PIC_PATH + "/belnero/";

    /**
     * Each title serves both as a tab label and as the argument that tells its SaleFragment which
     * period it shows.
     */
    private final String[] mTitlesToday =
            {
                    "当日销售情况",
                    "当月销售情况",
            };

    @Override
    protected void initView() {

        // setUserRoute shows this view when the route list is empty, and requestError shows
        // rootView. Tapping either one swaps in the loading layout and calls request() again, so
        // both act as retry buttons.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) binding.rvRoute.getParent(), false);
        emptyView.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.setEmptyView(R.layout.loading_view, (ViewGroup) binding.rvRoute.getParent());
            }
            request();
        });
        rootView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) binding.rvRoute.getParent(), false);
        rootView.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.setEmptyView(R.layout.loading_view, (ViewGroup) binding.rvRoute.getParent());
            }
            request();
        });
        // The first request goes out before the adapter is built further down, which is why the
        // retry handlers above check adapter for null.
        request();
        // Inflated with the list's parent for its layout params but not attached to it. It becomes
        // the adapter's header at setHeaderView, after its tabs and pager have been wired.
        View view = getActivity().getLayoutInflater().inflate(R.layout.home_fragment_headerview, (ViewGroup) binding.rvRoute.getParent(), false);
        tvBuhuo = view.findViewById(R.id.tv_buhuo_count);
        tvSunShi = view.findViewById(R.id.tv_sunshi_count);
        SlidingTabLayout slidingTabLayoutToday = view.findViewById(R.id.tl_head_sale);
        ViewPager viewPagerToday = view.findViewById(R.id.vp_sale);


        fragmentsToday.add(SaleFragment.newInstance(mTitlesToday[0], this));

        fragmentsToday.add(SaleFragment.newInstance(mTitlesToday[1], this));

        BaseSildingTabLayoutAdapter pagerAdapterToday = new BaseSildingTabLayoutAdapter(getFragmentManager(), fragmentsToday, mTitlesToday);
        viewPagerToday.setAdapter(pagerAdapterToday);
        slidingTabLayoutToday.setViewPager(viewPagerToday);
        pagerAdapterToday.notifyDataSetChanged();

        searchFragment = SearchFragment.newInstance();
        searchFragment.setOnSearchClickListener(this);

        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        binding.routePtrRefresh.setHeaderView(headerView);
        binding.routePtrRefresh.setEnableLoadmore(false);
        binding.routePtrRefresh.setOverScrollBottomShow(false);
        // A pull refresh repeats request() but passes the current routeId to the count and
        // route-list calls instead of "0". It also passes refreshLayout, while setData ends the
        // animation with finishRefreshing.
        binding.routePtrRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (routeId.equals("0")) {
                    presenter.getHomeAllData(SpUtil.getStringByKey("managerId"));
                } else {
                    presenter.getHomeAllDataByRouteID(routeId);
                }
                presenter.getNumberAll(SpUtil.getStringByKey("managerId"), routeId);
                presenter.getUserRoute(refreshLayout, SpUtil.getStringByKey("managerId"), routeId);
            }
        });
        adapter = new HomeExpandableItemAdapter(getActivity(), new ArrayList<>(), this);
        adapter.openLoadAnimation();
        adapter.setHeaderView(view);
        // An IndexOutOfBoundsException thrown during layout is caught and logged, so that layout
        // pass is dropped instead of crashing the fragment.
        binding.rvRoute.setLayoutManager(new LinearLayoutManager(getActivity()){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    Log.e("probe", "meet a IOOBE in RecyclerView");
                }
            }
        });
        binding.rvRoute.setAdapter(adapter);

    }

    /**
     * The home data follows routeId, but the route list and counts are always requested with "0",
     * so a retry or the first load shows the manager-wide list and counts even after a route was
     * picked.
     */
    private void request() {
        if (routeId.equals("0")) {
            presenter.getHomeAllData(SpUtil.getStringByKey("managerId"));
        } else {
            presenter.getHomeAllDataByRouteID(routeId);
        }
        presenter.getUserRoute(null, SpUtil.getStringByKey("managerId"), "0");
        presenter.getNumberAll(SpUtil.getStringByKey("managerId"), "0");
    }


    @Override
    protected void initToolBar() {
        // The title starts as the all-routes label, matching the initial routeId of "0".
        binding.homeTitle.toolbarText.setText("全部线路");
        binding.homeTitle.rlSettingIcon.setVisibility(View.VISIBLE);
        binding.homeTitle.tool.setVisibility(View.VISIBLE);
        binding.homeTitle.ivDown.setVisibility(View.VISIBLE);
        binding.homeTitle.ivSettingIcon.setOnClickListener(v -> startActivity(new Intent(getContext(), SettingBuHuoActivity.class)));
        binding.homeTitle.ivDown.setOnClickListener(v -> {
            Log.e("HomeFragment", "onClick");
            // This fragment is registered as the popup listener before getRouteAll runs, so
            // onPopWindowShow can attach the selection handler to the route list. The arrow and
            // the title text trigger the same call.
            RouteGetHelper.setOnPopWindowShow(this);
            presenter.getRouteAll(this, binding.homeTitle.toolbarText.getText().toString(), binding.homeTitle.toolbarText);
        });
        binding.homeTitle.toolbarText.setOnClickListener(v -> {
            RouteGetHelper.setOnPopWindowShow(this);
            presenter.getRouteAll(this, binding.homeTitle.toolbarText.getText().toString(), binding.homeTitle.toolbarText);
        });
        binding.homeTitle.ivMore.setOnClickListener(v -> {
            showMoreWindow();
        });

        binding.homeTitle.ivSearch.setOnClickListener(v -> searchFragment.show(getFragmentManager(), SearchFragment.class.getSimpleName()));
    }

    /**
     * handleLogic attaches the click handlers before the popup is built. The popup is kept in
     * mCustomPopWindow so that those handlers can dismiss it.
     */
    private void showMoreWindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_more, null);
        handleLogic(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) //显示大小
                .create()
                .showAsDropDown(binding.homeTitle.ivMore, 0, 20);
    }

    private void handleLogic(View contentView) {

        // Builds a WebViewActivity intent from the clicked item's id. "url" holds a relative path,
        // and "other" holds extra query text. For the daily sales page it carries routeManager and
        // today's date in yyyy-MM-dd form. The next-day picking list puts managerId in the path
        // and sends no "other" extra.
        View.OnClickListener listener = v -> {
            if (mCustomPopWindow != null) {
                mCustomPopWindow.dissmiss();
            }
            Intent intent = new Intent(getContext(), WebViewActivity.class);

            String url = "";
            switch (v.getId()) {
                case R.id.today_operating:
                    url = "ShipPingLog/zs_daysales";
                    SimpleDateFormat sDateFormat    =   new    SimpleDateFormat("yyyy-MM-dd");
                    intent.putExtra("other", "&routeManager=" + SpUtil.getStringByKey("managerId") + "&dateTime=" + sDateFormat.format(new Date(System.currentTimeMillis())));
                    break;
                case R.id.tomorrow_order:
                    url = "findMachine/getNextDayPickingList/" + SpUtil.getStringByKey("managerId");
                    break;
            }
            intent.putExtra("url", url);
            startActivity(intent);

        };



        contentView.findViewById(R.id.tomorrow_order).setOnClickListener(listener);
        contentView.findViewById(R.id.today_operating).setOnClickListener(listener);
    }





    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Updates the header and sends a local "setUnread" broadcast with the unread counts. failCount
     * adds failed and offline machines, so 2 failed and 3 offline send 5.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showRedPointAndLostMoney(HomeMachineCountModel data) {
        tvBuhuo.setText(data.getReplenishmentCount() + "");
        Intent intent = new Intent("setUnread");
        intent.putExtra("replenishCount", data.getReplenishmentCount());
        intent.putExtra("lackCurrencyCount", data.getLackCurrencyCount());
        intent.putExtra("failCount", (data.getFailCount() + data.getNetOffCount()));
        intent.putExtra("complainCount", data.getComplainCount());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        tvSunShi.setText(data.getLossAmount());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * An empty list clears the adapter's data and shows emptyView, whose tap retries. Any other
     * list replaces the data.
     */
    @Override
    public void setUserRoute(List<MultiItemEntity> list) {
        if (list.size() == 0) {
            adapter.setNewData(null);
            adapter.setEmptyView(emptyView);
        } else {
            adapter.setNewData(list);
        }
    }

    /**
     * Marks the search adapter as showing results rather than history before it loads the new
     * models.
     */
    @Override
    public void setSearchList(List<ManagerRouteListModel> models) {
        searchFragment.getSearchAdapter().isHistory(false);
        searchFragment.getSearchAdapter().setNewData(models);
    }

    /**
     * Performs the same header update as showRedPointAndLostMoney but sends no unread-count
     * broadcast.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setLostMoney(HomeMachineCountModel data) {
        tvBuhuo.setText(data.getReplenishmentCount() + "");
        tvSunShi.setText(data.getLossAmount());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends any running pull-refresh animation first, then gives the same model to both the daily
     * and the monthly page callbacks.
     */
    @Override
    public void setData(BossHomeAllModel bossHomeAllModel) {
        if (binding.routePtrRefresh != null) {
            binding.routePtrRefresh.finishRefreshing();
        }
        if (callBackToday != null) {
            callBackToday.onDataChangeToday(bossHomeAllModel);
        }
        if (callBackMonth != null) {
            callBackMonth.onDataChange(bossHomeAllModel);
        }
    }

    @Override
    public void OnSearchClick(String number) {
        presenter.search(number);
    }

    @Override
    public void onSearchResult(String machineSn) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url", "findMachine/machineInfo/" + machineSn);
        intent.putExtra("other", "&managerId=" + SpUtil.getStringByKey("managerId"));
        startActivity(intent);
    }

    /**
     * Selecting a route dismisses the popup, stores its id in routeId and shows its name as the
     * title. It then requests that route's home data, loss amount and route list, all using the
     * chosen id.
     */
    @Override
    public void onPopWindowShow(CustomPopWindow customPopWindow, RecyclerView recyclerView, List<RouteGetHelper.RouteBaseInfoModel> list) {

        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                customPopWindow.dissmiss();
                routeId = list.get(position).getRouteId();
                binding.homeTitle.toolbarText.setText(list.get(position).getRouteName());
                if (routeId.equals("0")) {
                    presenter.getHomeAllData(SpUtil.getStringByKey("managerId"));
                } else {
                    presenter.getHomeAllDataByRouteID(routeId);
                }
                presenter.getLostMoney(SpUtil.getStringByKey("managerId"), list.get(position).getRouteId());
                presenter.getUserRoute(null, SpUtil.getStringByKey("managerId"), list.get(position).getRouteId());
            }
        });
    }

    @Override
    public void onPopWindowError() {

    }

    public void setListenerToday(RefreshDataCallBackToday callBackToday) {
        this.callBackToday = callBackToday;
    }

    public void setListener(RefreshDataCallBackMonth callBackMonth) {
        this.callBackMonth = callBackMonth;
    }

    /**
     * Implemented by the daily sales page to receive each BossHomeAllModel that setData delivers.
     */
    public interface RefreshDataCallBackToday {
        void onDataChangeToday(BossHomeAllModel bossHomeAllModel);
    }

    /**
     * Does the same as the daily callback, for the monthly page.
     */
    public interface RefreshDataCallBackMonth {
        void onDataChange(BossHomeAllModel bossHomeAllModel);
    }

    /**
     * Shows the error layout, whose tap reloads through request().
     */
    @Override
    public void requestError() {
        adapter.setEmptyView(rootView);
    }


    /**
     * Handles the image-picker result. Missing data means the user cancelled. The "filePath"
     * extra, used as the saved file name, and "machineSn" are both required before the loading
     * dialog appears. Request code 0 takes its image from Constant.imageList and code 1 from the
     * "result" string extra. Any other code or result only dismisses the dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            showToast("上传文件取消");
            return;
        }
        String name = data.getStringExtra("filePath");
        String machineSn = data.getStringExtra("machineSn");
        if (name == null || machineSn == null) {
            showToast("上传文件失败，请重新上传");
            return;
        }
        mDialog = LoadingUtil.createLoadingDialog(getContext(), "正在上传...", 0, 0, true);
        mDialog.show();

        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            File file = null;
            // A non-empty "result" list only signals that a pick happened; the path itself is read
            // from the first entry of Constant.imageList.
            if (data.getStringArrayListExtra("result").size() != 0) {
                file = new File(Constant.imageList.get(0));
            }
            if (file == null || !file.exists() || file.length() == 0) {
                onUploadFailed();
                return;
            }

            // If saving the compressed bitmap throws, file still points at the picked image, so
            // the check below uploads that original instead.
            Bitmap bitmap = FileUtils.compressBySize(file.getAbsolutePath());
            try {
                file = FileUtils.saveFile(bitmap, SAVE_REAL_PATH + name);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (file != null && file.exists() && file.length() != 0) {
                onUpload(getContext(), file, machineSn);
            } else {
                onUploadFailed();
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("result");
            File file;
            // Without an available SD card, the picked image is not saved or uploaded: a failed upload.
            if (FileUtils.isSdCardAvailable()) {
                Bitmap bitmap = FileUtils.compressBySize(path);
                // Reset to null here, so a save that throws ends in onUploadFailed rather than
                // uploading the original.
                file = null;
                try {
                    file = FileUtils.saveFile(bitmap, SAVE_REAL_PATH + name);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (file == null || !file.exists() || file.length() == 0) {
                    onUploadFailed();
                    return;
                }
                onUpload(getContext(), file, machineSn);
            } else {
                onUploadFailed();
            }
        } else {
            mDialog.dismiss();
        }
    }

    /**
     * A new OssUpload is created per upload and kept so that onDestroy can release it. It also
     * receives the loading dialog that is showing.
     */
    public void onUpload(Context context, File file, String machineSn) {
        upload = new OssUpload(context);
        upload.startUploadLog(file, mDialog, machineSn, null);
    }

    /**
     * Expects mDialog to have been created by onActivityResult before it is called.
     */
    public void onUploadFailed() {
        mDialog.dismiss();
        showToast("上传文件失败，请稍后再试");
    }

    /**
     * Cancels a loading dialog that is still showing and releases the uploader, so neither
     * outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
            mDialog =  null;
        }
        if (upload != null) {
            upload.onDestroy();
            upload = null;
        }
    }
}
