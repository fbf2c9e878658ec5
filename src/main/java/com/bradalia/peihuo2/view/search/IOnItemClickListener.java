/*
 * Callbacks for tapping or deleting a search row, and for a change in a bottom-position flag.
 */
package com.bradalia.peihuo2.view.search;

import com.bradalia.peihuo2.model.new_model.ManagerRouteListModel;

public interface IOnItemClickListener {
    void onItemClick(ManagerRouteListModel item);

    void onItemDeleteClick(ManagerRouteListModel item);

    void bottomChange(boolean isBottom);
}
