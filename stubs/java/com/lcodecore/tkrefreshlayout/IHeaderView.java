/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), written from this
 * project's callers: the view shown above the content while it is pulled down or refreshing.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    View getView();

    /** The content is pulled down; fraction 1 is the distance at which a release refreshes. */
    void onPullingDown(float fraction);

    /** The refresh has begun. */
    void startAnim();

    /** The refresh has ended or the pull was let go short of the refresh distance. */
    void reset();
}
