/*
 * Shows the service user's messages in a pull-to-refresh RecyclerView, 20 at a time, and lets each
 * item be deleted, marked read or opened. initView reads the service user id, wires the refresh
 * header and adapter, and asks for the first page; every request goes through MessagePresenter,
 * whose callbacks land in the View methods below. The shared currentPage counter is
 * post-incremented on each request, so a response that arrives while it equals 1 is handled as a
 * first-page load, and failures decrement it so the same page is asked for again. The data list
 * backs the adapter and is changed in place before each notify call.
 */
package com.bradalia.peihuo2.ui.mainservice.home.message;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.ServiceMsgAdapter;
import com.bradalia.peihuo2.base.BaseActivity;
import com.bradalia.peihuo2.databinding.ActivityServiceMessageBinding;
import com.bradalia.peihuo2.model.new_model.ServiceMessageModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.ui.mainservice.MainServiceActivity;
import com.bradalia.peihuo2.util.DateUtil;
import com.bradalia.peihuo2.util.SpUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务人员消息
 */
public class MessageActivity extends BaseActivity<MessagePresenter, ActivityServiceMessageBinding> implements MessageContract.View{
    private ServiceMsgAdapter adapter;
    /**
     * Backing list shared with the adapter; item positions from clicks and presenter callbacks
     * index into it.
     */
    private ArrayList<ServiceMessageModel> data = new ArrayList<>();
    private static final int LOAD_MORE_END = 1;
    private static final int LOAD_MORE_NOT_END = 2;
    /**
     * Set from the size of the latest page: END once a page returns fewer than 20 items, which
     * stops the load-more listener from requesting more.
     */
    private int loadMoreState = LOAD_MORE_NOT_END;
    private String serviceUserid;
    /**
     * Index of the next page to request; after a response it is one past the page that was loaded.
     */
    private int currentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_message;
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    public void requestError() {

    }

    @Override
    protected void initView() {
        // Read once here and reused by every list and read-all request.
        serviceUserid = ((ServiceUserModel) SpUtil.getUser(C.YUNWEI)).getServiceUserid();
        setupRecycler();
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.mipmap.arrow);//设置下拉箭头图片
        sinaRefreshView.setTextColor(0xff745d5c);//设置下拉头文字颜色
        binding.routePtrRefresh.setHeaderView(sinaRefreshView);//设置下拉刷新头部
        // Loading more at the bottom is handled by the adapter's load-more listener, not by the
        // refresh layout.
        binding.routePtrRefresh.setEnableLoadmore(false);
        binding.routePtrRefresh.setOverScrollBottomShow(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.routePtrRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting to 0 makes the next request ask for page 0 and leaves currentPage at
                // 1, which sends the response down the refresh branch of getMessageListSuccess.
                currentPage = 0;
                loadData();
            }
        });

        loadData();

        binding.tvReadAll.setOnClickListener(v -> presenter.readAll(serviceUserid));

    }

    private void setupRecycler() {
        adapter = new ServiceMsgAdapter(R.layout.item_service_message,data);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> {
            // Once the last page is reached, this ends the load-more footer instead of sending
            // another request.
            if (loadMoreState == LOAD_MORE_END) {//到底部啦，就不要再显示加载动画啦
                adapter.loadMoreEnd();
            } else {
                loadData();
            }
        },binding.recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if(view.getId() == R.id.btn_delete){
                // The position goes to the presenter and comes back on success, and
                // deleteMessageSuccess removes that index.
                presenter.delete(data.get(position).getId(),position);
            }
            else if(view.getId() == R.id.rl_item){
                // Only unread items (null read time) send a read request; its callback may arrive
                // after this activity has finished below.
                if (data.get(position).getReadTime() == null){
                    presenter.readMsg(data.get(position).getId(),position);
                }
                Intent intent = new Intent(this, MainServiceActivity.class);
                intent.putExtra("type",data.get(position).getMessagetype());
                intent.putExtra("handleTimes",data.get(position).getHandletimes());
                startActivity(intent);
                // This list is closed after the launch, so back navigation does not return to it.
                finish();
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        // Post-increment: with currentPage 0 this requests page 0 of size 20 and leaves 1; the
        // next load-more requests page 1 and leaves 2.
        presenter.getMsgList(serviceUserid,currentPage++,20);
    }

    @SuppressLint("InflateParams")
    private void setupEmptyView(){
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, null,false);
        ((TextView)emptyView.findViewById(R.id.text)).setText("当前列表为空");
        // Shown by the adapter whenever data is empty.
        adapter.setEmptyView(emptyView);
    }

    @SuppressLint("InflateParams")
    private void setupErrorView(){
        rootView = getLayoutInflater().inflate(R.layout.error_view, null,false);
        rootView.setOnClickListener(view -> {
            // Shows the loading view before retrying; getListError has already rolled currentPage
            // back, so the same page is requested.
            adapter.setEmptyView(R.layout.loading_view,binding.routePtrRefresh);
            loadData();
        });
        adapter.setEmptyView(rootView);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.toolbar.toolbarText.setText("消息列表");
    }

    @Override
    public void getMessageListSuccess(ArrayList<ServiceMessageModel> list) {
        // currentPage is 1 only after a page-0 request, which is sent by the first load,
        // pull-to-refresh and read-all.
        if (currentPage == 1){//是刷新
            binding.routePtrRefresh.finishRefreshing();
            data.clear();
            if (list == null || list.size() == 0){//当前数据为空
                setupEmptyView();
            }else {
                data.addAll(list);
                //检测当前页数据是否加载完毕
                if (list.size() < 20){//当前页数据小于20，已到最后一页
                    loadMoreState = LOAD_MORE_END;
                }else {
                    loadMoreState = LOAD_MORE_NOT_END;
                }
            }
            adapter.setNewData(data);
        }else {
            // Load-more path: a null list counts as a short page and ends paging.
            adapter.loadMoreComplete();
            if (list != null) {
                data.addAll(list);
            }
            //检测当前页数据是否加载完毕
            if (list == null || list.size() < 20){//当前页数据小于20，已到最后一页
                loadMoreState = LOAD_MORE_END;
            }else {
                loadMoreState = LOAD_MORE_NOT_END;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getListError(final String msg) {
        // The view and adapter are touched here, so the work is posted to the UI thread.
        runOnUiThread(() -> {
            if (currentPage == 1){//是刷新
                binding.routePtrRefresh.finishRefreshing();
                data.clear();
                adapter.notifyDataSetChanged();
                setupErrorView();
            }else {
                adapter.loadMoreFail();
            }
            // Undoes the post-increment so the failed page is requested again: after a failed
            // load-more of page 1 the counter goes from 2 to 1, and after a failed refresh from 1
            // to 0.
            currentPage--;
        });
    }

    @Override
    public void deleteMessageSuccess(int position) {
        data.remove(position);
        if (data.size() == 0){
            adapter.notifyDataSetChanged();
            setupEmptyView();
        }else {
            adapter.notifyItemRemoved(position);
            // Rebinds the items after the removed one so their positions move up; removing index 2
            // of 5 leaves 4 items and rebinds 2 of them from index 2. Skipped when the last item
            // was removed.
            if(position != data.size()) {
                adapter.notifyItemRangeChanged(position, data.size() - position);
            }
        }
    }

    @Override
    public void readAllSuccess() {
        // Reloads from page 0 so every row shows its new read state.
        currentPage = 0;
        loadData();
        binding.recyclerView.smoothScrollToPosition(0);
        // Posts the integer 1 on the default EventBus, the same value readMessageSuccess posts.
        EventBus.getDefault().post(1);
    }

    @Override
    public void readMessageSuccess(int position) {
        // Marks the item read locally with the current date string instead of reloading, so a
        // later click skips the read request.
        data.get(position).setReadTime(DateUtil.getCurrentDateStr());
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(1);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

}
