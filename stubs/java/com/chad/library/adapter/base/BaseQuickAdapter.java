/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base), written from this
 * project's callers: a RecyclerView.Adapter over a data list that inflates one row layout (or one
 * per view type, see BaseMultiItemQuickAdapter) and binds each row through convert. Around the
 * data rows it shows an optional header view, an empty view while the list is empty, and a
 * load-more footer that asks its listener for the next page when scrolled into sight. It calls
 * the item and item-child click listeners with the row's index in the data, expands and
 * collapses IExpandable rows, and fades rows in once openLoadAnimation is called.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.IExpandable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    protected static final String TAG = BaseQuickAdapter.class.getSimpleName();

    // View types of the rows that are not data; the app's own item types are small numbers.
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;

    // Load-more footer states.
    private static final int LOAD_MORE_IDLE = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_FAIL = 2;
    private static final int LOAD_MORE_END = 3;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected List<T> mData;
    private final int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private boolean mLoadMoreEnable;
    private int mLoadMoreStatus = LOAD_MORE_IDLE;
    private boolean mLoadMoreOnlyWhenFullPage;
    private RecyclerView mRecyclerView;

    private boolean mAnimationEnable;
    private int mLastAnimatedPosition = -1;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Fills one data row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    /** Shows a new list (null means empty) from the top, with the load-more footer reset. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadMoreStatus = LOAD_MORE_IDLE;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    // ---- header and empty view ----

    /** Puts the view above the data rows, replacing an earlier header. Returns its position. */
    public int setHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
        return 0;
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    /** The view shown (under the header) instead of the rows while the data list is empty. */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
        }
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        int height = params != null && params.height == ViewGroup.LayoutParams.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (mEmptyLayout.getLayoutParams() == null) {
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            // changed in place: while the empty view is shown, its list keeps the row's holder in these params
            mEmptyLayout.getLayoutParams().height = height;
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        setEmptyView(view);
    }

    private boolean isEmptyViewShown() {
        return mData.isEmpty() && mEmptyLayout != null && mEmptyLayout.getChildCount() > 0;
    }

    // ---- click listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- load more ----

    /**
     * Sets the listener asked for the next page when the footer comes into sight, and turns the
     * footer on. recyclerView is the list this adapter is shown in.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mRequestLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        setEnableLoadMore(true);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean shown = getLoadMoreViewCount() == 1;
        mLoadMoreEnable = enable;
        if (shown != (getLoadMoreViewCount() == 1)) {
            notifyDataSetChanged();
        }
    }

    /**
     * From now on the next page is only asked for when the list has been scrolled, i.e. when its
     * rows do not all fit on the first screen.
     */
    public void disableLoadMoreIfNotFullPage() {
        mLoadMoreOnlyWhenFullPage = true;
    }

    /** The page has arrived: the footer asks again when it next comes into sight. */
    public void loadMoreComplete() {
        setLoadMoreStatus(LOAD_MORE_IDLE);
    }

    /** There are no more pages: the footer says so and asks no more. */
    public void loadMoreEnd() {
        setLoadMoreStatus(LOAD_MORE_END);
    }

    /** The page failed: the footer says so and asks again when tapped. */
    public void loadMoreFail() {
        setLoadMoreStatus(LOAD_MORE_FAIL);
    }

    private void setLoadMoreStatus(int status) {
        mLoadMoreStatus = status;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private int getLoadMoreViewCount() {
        return mRequestLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    private void requestLoadMore() {
        mLoadMoreStatus = LOAD_MORE_LOADING;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getItemCount() - 1);
        }
        mRequestLoadMoreListener.onLoadMoreRequested();
    }

    private View createLoadMoreView(ViewGroup parent) {
        Context context = parent.getContext();
        TextView footer = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        footer.setPadding(padding, padding, padding, padding);
        footer.setGravity(Gravity.CENTER);
        footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        footer.setTextColor(0xFF999999);
        footer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setOnClickListener(v -> {
            if (mLoadMoreStatus == LOAD_MORE_FAIL) {
                requestLoadMore();
            }
        });
        return footer;
    }

    private void bindLoadMoreView(K holder) {
        TextView footer = (TextView) holder.itemView;
        switch (mLoadMoreStatus) {
            case LOAD_MORE_LOADING:
                footer.setText("正在加载...");
                break;
            case LOAD_MORE_FAIL:
                footer.setText("加载失败，点击重试");
                break;
            case LOAD_MORE_END:
                footer.setText("没有更多数据了");
                break;
            default:
                footer.setText("");
                // The footer is in sight: ask for the next page once this layout pass is over.
                footer.post(() -> {
                    if (mLoadMoreStatus != LOAD_MORE_IDLE || getLoadMoreViewCount() == 0) {
                        return;
                    }
                    if (mLoadMoreOnlyWhenFullPage && mRecyclerView != null
                            && !mRecyclerView.canScrollVertically(-1)) {
                        return;
                    }
                    requestLoadMore();
                });
                break;
        }
    }

    // ---- expandable rows ----

    /**
     * Shows the sub-items of the IExpandable row at this adapter position right under it. Returns
     * how many rows were added; a row that is already expanded or has no sub-items is left as it
     * is.
     */
    @SuppressWarnings("unchecked")
    public int expand(int position, boolean animate) {
        int index = position - getHeaderLayoutCount();
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof IExpandable)) {
            return 0;
        }
        IExpandable expandable = (IExpandable) mData.get(index);
        List subItems = expandable.getSubItems();
        if (expandable.isExpanded() || subItems == null || subItems.isEmpty()) {
            return 0;
        }
        mData.addAll(index + 1, (List<T>) subItems);
        expandable.setExpanded(true);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, subItems.size());
        } else {
            notifyDataSetChanged();
        }
        return subItems.size();
    }

    /**
     * Removes the sub-items shown under the expanded IExpandable row at this adapter position.
     * Returns how many rows were removed.
     */
    public int collapse(int position, boolean animate) {
        int index = position - getHeaderLayoutCount();
        if (index < 0 || index >= mData.size() || !(mData.get(index) instanceof IExpandable)) {
            return 0;
        }
        IExpandable expandable = (IExpandable) mData.get(index);
        if (!expandable.isExpanded()) {
            return 0;
        }
        List subItems = expandable.getSubItems();
        int count = subItems == null ? 0 : subItems.size();
        // expand put them right under the row
        for (int i = 0; i < count; i++) {
            mData.remove(index + 1);
        }
        expandable.setExpanded(false);
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, count);
        } else {
            notifyDataSetChanged();
        }
        return count;
    }

    // ---- animation ----

    /** Rows fade in the first time they scroll into sight. */
    public void openLoadAnimation() {
        mAnimationEnable = true;
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (!mAnimationEnable || isFixedViewType(holder.getItemViewType())) {
            return;
        }
        int position = holder.getLayoutPosition();
        if (position > mLastAnimatedPosition) {
            mLastAnimatedPosition = position;
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).setDuration(300).start();
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    @Override
    public int getItemCount() {
        if (isEmptyViewShown()) {
            return getHeaderLayoutCount() + 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        if (isEmptyViewShown()) {
            return EMPTY_VIEW;
        }
        int index = position - headerCount;
        if (index < mData.size()) {
            return getDefItemViewType(index);
        }
        return LOADING_VIEW;
    }

    /** View type of the data row at this index in the data list. */
    protected int getDefItemViewType(int index) {
        return 0;
    }

    /** Row layout for a data view type. */
    @LayoutRes
    protected int getItemLayoutId(int viewType) {
        return mLayoutResId;
    }

    private boolean isFixedViewType(int viewType) {
        return viewType == HEADER_VIEW || viewType == EMPTY_VIEW || viewType == LOADING_VIEW;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(mHeaderLayout);
            case EMPTY_VIEW:
                return createBaseViewHolder(mEmptyLayout);
            case LOADING_VIEW:
                return createBaseViewHolder(createLoadMoreView(parent));
            default:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayoutId(viewType), parent, false);
                K holder = createBaseViewHolder(view);
                holder.setAdapter(this);
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreView(holder);
                break;
            default:
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(v -> {
                        int layoutPosition = holder.getLayoutPosition();
                        if (layoutPosition != RecyclerView.NO_POSITION) {
                            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                                    layoutPosition - getHeaderLayoutCount());
                        }
                    });
                }
                convert(holder, mData.get(position - getHeaderLayoutCount()));
                break;
        }
    }
}
