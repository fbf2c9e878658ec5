/*
 * Abstract callback that AwesomeDialog invokes once the dialog's layout is inflated.
 */
package com.bradalia.peihuo2.base.dialog;

/**
 * 对话框内容的回调：对话框视图创建后调用 convertView，在其中给各个视图设置内容和点击事件。
 */
public abstract class ViewConvertListener {

    protected abstract void convertView(ViewHolder holder, BaseAwesomeDialog dialog);
}
