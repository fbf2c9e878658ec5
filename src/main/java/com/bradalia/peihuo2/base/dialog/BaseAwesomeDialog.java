/*
 * The dialog's work follows the fragment lifecycle. onCreate restores layoutId and outCancel after
 * recreation, onCreateView inflates the layout and passes it to convertView, and onActivityCreated
 * applies the cancel setting to the dialog that now exists. onSaveInstanceState writes those two
 * values under the same keys onCreate reads. Both values are read while the dialog is being
 * created, so set them before show.
 */
package com.bradalia.peihuo2.base.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 以 DialogFragment 实现的对话框基类：内容为 setLayoutId 给出的布局，视图创建后交给
 * convertView 填充。setOutCancel(false) 时点击外部和返回键都不会关闭对话框。
 */
public abstract class BaseAwesomeDialog extends DialogFragment {
    private static final String KEY_LAYOUT_ID = "layout_id";
    private static final String KEY_OUT_CANCEL = "out_cancel";

    protected int layoutId;
    private boolean outCancel = true;

    protected abstract void convertView(ViewHolder holder, BaseAwesomeDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt(KEY_LAYOUT_ID);
            outCancel = savedInstanceState.getBoolean(KEY_OUT_CANCEL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content view is set, and
        // DialogFragment sets it only after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(layoutId, container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(outCancel);
        setCancelable(outCancel);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT_ID, layoutId);
        outState.putBoolean(KEY_OUT_CANCEL, outCancel);
    }

    public BaseAwesomeDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseAwesomeDialog show(FragmentManager manager) {
        // Each call uses the current time in milliseconds as its fragment tag, so separate calls
        // get distinct tags.
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
