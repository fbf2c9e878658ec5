/*
 * Routes every lookup through an ordered list of mappers. The constructor builds the list once by
 * walking each mapper's dependencies depth-first. Each query returns the first non-null binding or
 * name, or the first non-zero layout id. If two mappers answer for the same layout, the earlier
 * one wins.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The link from the data-binding runtime to this app: DataBindingUtil uses this mapper, which
 * asks the app's own mapper (com.bradalia.peihuo2.DataBinderMapperImpl) and the mappers it
 * depends on, in that order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private final List<DataBinderMapper> mMappers = new ArrayList<DataBinderMapper>();

    public DataBinderMapperImpl() {
        addMapper(new com.bradalia.peihuo2.DataBinderMapperImpl());
    }

    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper added : mMappers) {
            // Duplicates are matched by exact runtime class. A second instance of a class already
            // in the list is dropped, and its dependencies are not collected again. The same check
            // stops a dependency cycle from recursing forever.
            if (added.getClass() == mapper.getClass()) {
                return;
            }
        }
        // The mapper is added before its dependencies are walked. This puts it ahead of them in
        // the list, and the check above sees it if a dependency leads back to it.
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // Null when no mapper has a binding for layoutId.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            // A mapper returns zero when it has no layout for this tag, and this method also
            // returns zero when no mapper does.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
