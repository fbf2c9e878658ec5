/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base), written from this
 * project's callers: a row that can show its sub-rows under it (expand) or hide them (collapse).
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    /** The rows shown under this one while it is expanded; may be null when it has none. */
    List<T> getSubItems();

    /** Depth of this row in the expandable tree, 0 for a top row. */
    int getLevel();
}
