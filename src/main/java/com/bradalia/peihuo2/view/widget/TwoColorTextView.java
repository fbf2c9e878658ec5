/*
 * Keeps the text given at inflation as a fixed label. Each setDetailText call rebuilds the shown
 * text as that label plus the new detail, with only the detail colored DETAIL_COLOR. Repeated
 * calls therefore replace the detail instead of adding to it.
 */
package com.bradalia.peihuo2.view.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

/**
 * 两种颜色的文本：布局里 android:text 给出的标签（用 android:textColor 的颜色），
 * 后接 setDetailText 给出的内容（深色）。
 */
public class TwoColorTextView extends AppCompatTextView {

    private static final int DETAIL_COLOR = 0xFF333333;
    private final CharSequence label;

    public TwoColorTextView(Context context) {
        this(context, null);
    }

    public TwoColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The label is read once. toString drops any spans it had, and later setText calls do not
        // change it.
        label = getText().toString();
    }

    public void setDetailText(String detail) {
        SpannableStringBuilder text = new SpannableStringBuilder(label);
        // A null detail shows the label alone. With label "Name: " and detail "Li", the span
        // covers offsets 6 to 8.
        if (detail != null) {
            int start = text.length();
            text.append(detail);
            text.setSpan(new ForegroundColorSpan(DETAIL_COLOR), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
