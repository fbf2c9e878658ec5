/*
 * Concrete dialog configured through chained setters. It stores the layout id in the base class
 * and forwards convertView to the caller's ViewConvertListener, so content setup needs no
 * subclass.
 */
package com.bradalia.peihuo2.base.dialog;

/**
 * 通用对话框：AwesomeDialog.init().setLayoutId(...).setConvertListener(...).show(fragmentManager)。
 */
public class AwesomeDialog extends BaseAwesomeDialog {
    private ViewConvertListener convertListener;

    public static AwesomeDialog init() {
        return new AwesomeDialog();
    }

    public AwesomeDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AwesomeDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseAwesomeDialog dialog) {
        // Without a listener, the inflated layout is shown unchanged.
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }
}
