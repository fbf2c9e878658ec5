/*
 * Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base), written from this
 * project's callers: a row of a multi-type list names its view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The view type the adapter registered a layout for with addItemType. */
    int getItemType();
}
