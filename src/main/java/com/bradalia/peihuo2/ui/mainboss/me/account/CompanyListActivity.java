/*
 * Lists companies page by page for the company id stored through SpUtil, with pull-to-refresh at
 * the top and the adapter's load-more at the bottom, and opens AccountActivity with the tapped
 * company's id. getCompanyList is the single request path: it sends currentPage and then
 * post-increments it, and the success and error handlers test currentPage == 1 to tell a first or
 * refreshed page from a later one. loadMoreState records whether the last page was short, so later
 * load-more requests end without a call. On failure currentPage is stepped back so the same page
 * is requested again.
 */
package com.bradalia.peihuo2.ui.mainboss.me.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.apt.ApiFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.adapter.CompanyListAdapter;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityComyanyListBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.CompanyInfoModel;
import com.bradalia.peihuo2.util.SpUtil;

import java.util.ArrayList;

public class CompanyListActivity extends DataBindingActivity<ActivityComyanyListBinding> {
    /**
     * Load-more states: END once a page returns fewer than 20 items, NOT_END otherwise.
     */
    private static final int LOAD_MORE_END = 1;
    private static final int LOAD_MORE_NOT_END = 2;
    private ArrayList<CompanyInfoModel> datas = new ArrayList<>();
    private CompanyListAdapter adapter;
    /**
     * Index of the next page to request; the first request sends 0.
     */
    private int currentPage = 0;
    private int loadMoreState = LOAD_MORE_NOT_END;
    private String companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comyany_list;
    }


    @Override
    protected void initView() {
        companyId = SpUtil.getStringByKey("companyId");

        setupRecycler();
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.mipmap.arrow);
        sinaRefreshView.setTextColor(0xff745d5c);
        binding.routePtrRefresh.setHeaderView(sinaRefreshView);
        // Bottom loading is left to the adapter's load-more, so the refresh layout's own load-more
        // is turned off.
        binding.routePtrRefresh.setEnableLoadmore(false);
        binding.routePtrRefresh.setOverScrollBottomShow(false);
        binding.routePtrRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting to 0 makes the response arrive with currentPage == 1, which the
                // success handler treats as a replace rather than an append.
                currentPage = 0;
                getCompanyList();

            }
        });
        getCompanyList();
    }

    /**
     * 获取数据列表方法
     *
     */
    private void getCompanyList() {
        // Post-increment sends page 0 and leaves currentPage at 1. The page size of 20 matches the
        // short-page checks in onGetCompanyListSuccess, and a null response is reported as an
        // error.
        ApiFactory.getCompanyList(companyId,currentPage++,20).subscribe(new SimpleSubscriber<BaseBossModel<ArrayList<CompanyInfoModel>>>() {
            @Override
            public void call(BaseBossModel<ArrayList<CompanyInfoModel>> companyListModel) {
                if (companyListModel == null) {
                    onGetCompanyListError("数据错误");
                } else if ("10000".equals(companyListModel.getCode())) {
                    onGetCompanyListSuccess(companyListModel.getData());
                } else {
                    onGetCompanyListError(companyListModel.getMsg());
                }
            }
        });
    }

    private void setupRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompanyListAdapter(R.layout.item_compamy_info, datas);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After a short page no request is made; the adapter is only told that the list
                // has ended.
                if (loadMoreState == LOAD_MORE_END) {
                  adapter.loadMoreEnd();
                } else {
                    getCompanyList();
                }
            }
        }, binding.recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Intent intent= new Intent(CompanyListActivity.this, AccountActivity.class);
                // position indexes datas, the same list the adapter was built with.
                intent.putExtra("id",datas.get(position).getId());
                startActivity(intent);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    public void onGetCompanyListSuccess(ArrayList<CompanyInfoModel> data) {
        // currentPage == 1 means the response is for page 0, from either the first load or a
        // refresh. For example, 20 items set NOT_END so more may follow, while 7 items set END.
        if (currentPage == 1) {
            //刷新操作或第一次同步获取数据
            binding.recyclerView.smoothScrollToPosition(0);
            binding.llLoading.setVisibility(View.GONE);
            binding.routePtrRefresh.finishRefreshing();
            datas.clear();
            if (data == null || data.size() == 0) {
                setupEmptyView();
            } else {
                datas.addAll(data);
                if (data.size() < 20) {
                    loadMoreState = LOAD_MORE_END;
                } else {
                    loadMoreState = LOAD_MORE_NOT_END;
                }
            }
            adapter.setNewData(datas);

        } else {
            //加载更多操作
            adapter.loadMoreComplete();
            if (data != null) {
                datas.addAll(data);
            }
            // A null or short page ends loading; for example, pages of 20, 20 and 5 items end
            // after the third page.
            if (data == null || data.size() < 20) {
                loadMoreState = LOAD_MORE_END;
            } else {
                loadMoreState = LOAD_MORE_NOT_END;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取数据失败需要执行的操作
     */
    public void onGetCompanyListError(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same page-0 test as on success; a failed first page clears the list and shows
                // the retry view.
                if (currentPage == 1) {
                    //刷新操作
                    binding.llLoading.setVisibility(View.GONE);
                    binding.routePtrRefresh.finishRefreshing();
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    setupErrorView();
                } else {
                    //加载更多操作
                    adapter.loadMoreFail();
                }
                // Undoes the post-increment so that a retry asks for the failed page: a load-more
                // of page 1 leaves currentPage at 2, and the failure sets it back to 1.
                currentPage--;
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            }
        });

    }

    @SuppressLint("InflateParams")
    private void setupEmptyView() {
        emptyView = getLayoutInflater().inflate(R.layout.empty_view, null, false);
        TextView text = emptyView.findViewById(R.id.text);
        text.setText("当前列表为空");
        adapter.setEmptyView(emptyView);
    }

    @SuppressLint("InflateParams")
    private void setupErrorView() {
        rootView = getLayoutInflater().inflate(R.layout.error_view, null, false);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the error view shows a loading view and retries; currentPage has already
                // been stepped back to 0, so page 0 is requested again.
                adapter.setEmptyView(R.layout.loading_view, binding.routePtrRefresh);
                getCompanyList();
            }
        });
        adapter.setEmptyView(rootView);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.toolbar.toolbarText.setText("公司列表");
    }
}
