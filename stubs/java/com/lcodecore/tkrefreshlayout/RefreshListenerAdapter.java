/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written from this
 * project's callers: the listener a TwinklingRefreshLayout calls when a refresh (pull down or
 * startRefresh) or a load-more (pull up) begins, and when a pull-down is let go too early to
 * refresh. Override what you need.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** A refresh began; end it with refreshLayout.finishRefreshing(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** A pull-down was let go before reaching the refresh distance: no refresh. */
    public void onRefreshCanceled() {
    }

    /** A load-more began; end it with refreshLayout.finishLoadmore(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
