/*
 * Shows a company's withdrawal records as a paged list with pull-to-refresh and
 * scroll-to-load-more. initView reads the company id and wires the refresh layout, and
 * setupRecycler wires the adapter; both paths end in loadData. loadData treats the response as the
 * first page or as an appended page by checking currentPage. All of these share currentPage,
 * loadMoreState and the datas list, and showError undoes the page step so a retry asks for the
 * same page.
 */
package com.bradalia.peihuo2.ui.mainboss.me.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.apt.ApiFactory;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.DrawRecordAdapter;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityDrawRecordListBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.DrawRecordDetailModel;
import com.bradalia.peihuo2.util.SpUtil;

import java.util.ArrayList;

import rx.Subscription;

public class DrawRecordListActivity extends DataBindingActivity<ActivityDrawRecordListBinding> {


    /**
     * Set from the size of the last page and checked by the adapter's load-more listener before it
     * requests another page.
     */
    private static final int LOAD_MORE_END = 1;
    private static final int LOAD_MORE_NOT_END = 2;
    private int loadMoreState = LOAD_MORE_NOT_END;
    /**
     * The next page to request. loadData increments it when it builds the request, so inside a
     * callback a value of 1 means page 0 was just fetched.
     */
    private int currentPage = 0;
    private Subscription subscribe;
    private DrawRecordAdapter adapter;
    /**
     * The same list is handed to the adapter, so changes here show up once the adapter is
     * notified.
     */
    private ArrayList<DrawRecordDetailModel> datas = new ArrayList<>() ;
    private String companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_record_list;
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.toolbar.toolbarText.setText("提现记录");

    }

    @Override
    protected void initView() {
        // Every request in this screen is filtered by this stored company id.
        companyId = SpUtil.getStringByKey("companyId");
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        binding.routePtrRefresh.setHeaderView(headerView);
        // Load-more is handled by the adapter's footer rather than by the refresh layout.
        binding.routePtrRefresh.setEnableLoadmore(false);
        binding.routePtrRefresh.setOverScrollBottomShow(false);
        binding.routePtrRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 0 makes the callback see currentPage == 1 and replace the list
                // instead of appending.
                currentPage = 0;
                loadData();
            }
        });

        setupRecycler();
        loadData();
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DrawRecordAdapter(R.layout.item_draw_record, datas, this);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> {
            // Once a short page has arrived, the footer shows the end state and no request is
            // made.
            if (loadMoreState == LOAD_MORE_END) {
                adapter.loadMoreEnd();//加载完毕
            } else {
                loadData();
            }
        }, binding.recyclerView);

        // Keeps the footer from loading more when the first page doesn't fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转详情
            Intent intent = new Intent(this,DrawDetailActivity.class) ;
            // The position indexes datas directly, since the adapter shows that list.
            intent.putExtra("draw_id",datas.get(position).getDrawingId());
            startActivity(intent);
        });


        binding.recyclerView.setAdapter(adapter);
    }

    private void loadData() {

        // The post-increment sends the current page and then advances it. For example, a refresh
        // sends page 0 and leaves currentPage at 1; the next scroll sends page 1 and leaves 2.
        subscribe = ApiFactory.getDrawRecordList(companyId, currentPage++, 20)
                .subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<DrawRecordDetailModel>>>() {
                    @Override
                    public void call(BaseBossModel<ArrayList<DrawRecordDetailModel>> baseBossModel) {
                        if(baseBossModel  == null){
                            showError();
                            return;
                        }
                        // Only the code "10000" counts as success; any other code shows the server
                        // message.
                        if (!"10000".equals(baseBossModel.getCode())) {
                            showError();
                            showToast(baseBossModel.getMsg());
                            return;
                        }
                        ArrayList<DrawRecordDetailModel> data = baseBossModel.getData();
                        if (currentPage == 1) {
                            //下拉刷新
                            binding.routePtrRefresh.finishRefreshing();
                            datas.clear();

                            if(data == null || data.size()  == 0){
                                setupEmptyView() ;
                            }else{
                                datas.addAll(data) ;
                                // A first page with fewer than 20 records, the page size
                                // requested, means there are no further pages.
                                if (data.size() < 20) {
                                    loadMoreState = LOAD_MORE_END;
                                } else {
                                    loadMoreState = LOAD_MORE_NOT_END;
                                }
                            }
                            adapter.setNewData(datas) ;

                        } else {
                            //加载更多
                            adapter.loadMoreComplete();

                            if (data != null) {
                                datas.addAll(data);
                            }

                            // After a load-more, further pages are requested only if this page
                            // held at least 10 records.
                            if (data != null && data.size() >= 10) {
                                loadMoreState = LOAD_MORE_NOT_END;
                            } else {
                                loadMoreState = LOAD_MORE_END;
                            }
                            adapter.notifyDataSetChanged();

                        }

                    }
                }) ;

    }



    private void showError() {
        runOnUiThread(() -> {

            // A failed first page clears the list and shows the error view, while a failed later
            // page only marks the footer as failed.
            if(currentPage == 1){
                binding.routePtrRefresh.finishRefreshing();
                datas.clear() ;
                adapter.notifyDataSetChanged() ;
                setupErrorView() ;


            }else{
                adapter.loadMoreFail();
            }

            // Steps back the increment made in loadData. For example, if page 1 fails, currentPage
            // drops from 2 to 1, so the footer's retry asks for page 1 again.
            currentPage--;
        });
    }

    @SuppressLint("InflateParams")
    private void setupEmptyView() {
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, null, false);
        TextView tv = emptyView.findViewById(R.id.text);
        tv.setText("当前列表为空");
        adapter.setEmptyView(emptyView);
    }

    @SuppressLint("InflateParams")
    private void setupErrorView() {
        rootView = getLayoutInflater().inflate(R.layout.error_view, null, false);
        rootView.setOnClickListener(v -> {
            // A loading view replaces the error view while the retry runs. Because showError has
            // already moved currentPage back to 0, the retry fetches the first page.
            adapter.setEmptyView(R.layout.loading_view, binding.routePtrRefresh);
            loadData();
        });
        adapter.setEmptyView(rootView) ;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The subscription is only cancelled when the activity is finishing, so a stop that is not
        // followed by finishing keeps the request alive.
        if(isFinishing()){
            if(subscribe != null){
                subscribe.unsubscribe();//关闭订阅
            }

        }
    }
}
