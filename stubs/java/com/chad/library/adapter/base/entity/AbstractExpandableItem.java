/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base), written from this
 * project's callers: the usual base of an expandable row, holding its expanded flag and sub-rows.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    private boolean mExpanded = false;
    // Created on the first addSubItem: an object built by Gson skips field initialisers.
    private List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
