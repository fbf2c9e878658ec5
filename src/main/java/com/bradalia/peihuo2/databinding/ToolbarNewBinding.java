/*
 * Exposes the views of toolbar_new as public final fields, set once through the protected
 * constructor by a subclass that finds them in the inflated tree. All inflate and bind overloads
 * end in the data binding library with R.layout.toolbar_new. Screens that include this layout get
 * these fields instead of looking views up by id. Overloads without a component pass the
 * process-wide default one, which may be null.
 */
package com.bradalia.peihuo2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradalia.peihuo2.R;

/**
 * Binding for toolbar_new, the title bar that most screens include. The title is toolbarText;
 * the other views start hidden and the home screens show them.
 */
public abstract class ToolbarNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDown;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSettingIcon;
    @NonNull
    public final RelativeLayout rlSettingIcon;
    /**
     * The group of the search and more icons on the right.
     */
    @NonNull
    public final LinearLayout tool;
    @NonNull
    public final TextView toolbarText;

    /**
     * Parameters follow alphabetical field order, not slot order. The subclass maps slot numbers
     * onto them, so a new view needs a field, a parameter and a cast in step.
     */
    protected ToolbarNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivDown, ImageView ivMore, ImageView ivSearch, ImageView ivSettingIcon, RelativeLayout rlSettingIcon, LinearLayout tool, TextView toolbarText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDown = ivDown;
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.ivSettingIcon = ivSettingIcon;
        this.rlSettingIcon = rlSettingIcon;
        this.tool = tool;
        this.toolbarText = toolbarText;
    }

    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both inflate paths share one library call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root may be null. When given, it supplies layout parameters, and attachToRoot decides
        // whether the new view is also added to it.
        return DataBindingUtil.<ToolbarNewBinding>inflate(inflater, R.layout.toolbar_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot()
        // itself.
        return DataBindingUtil.<ToolbarNewBinding>inflate(inflater, R.layout.toolbar_new, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from toolbar_new.
     */
    public static ToolbarNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The library result is cast to this type, so the view has to come from toolbar_new.
        return (ToolbarNewBinding)bind(bindingComponent, view, R.layout.toolbar_new);
    }
}
