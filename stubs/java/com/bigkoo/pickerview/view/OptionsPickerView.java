/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this project's callers:
 * an option picker shown as a dialog at the bottom of the screen, with a title bar (cancel, title,
 * confirm) and one column per option level (one to three). An option shows its
 * IPickerViewData.getPickerViewText(), or else its toString(). Tapping an option chooses it; the
 * levels are linked, so choosing in one level lists the matching options of the next and starts
 * them at their first option. Confirm closes the picker and gives the chosen indexes to the
 * OnOptionsSelectListener; cancel only closes it.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Shows the options as ListView columns inside a Dialog placed at the bottom of its window, where
 * tapping a row chooses it; the library instead draws scrolling wheels whose centre row is the
 * choice, and by default adds the picker to the activity's decor view rather than to a dialog.
 * setPicker and setSelectOptions only store state, and show clamps the stored indexes and builds a
 * new dialog on each call. A tap sets its level's index, sets the later levels' indexes to 0 and
 * redraws every column from the stored lists.
 */
public class OptionsPickerView<T> {

    private static final int VISIBLE_ROWS = 5;

    private final PickerOptions options;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int selected1;
    private int selected2;
    private int selected3;

    private Dialog dialog;
    private Column column1;
    private Column column2;
    private Column column3;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    /** One level of options. */
    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /**
     * Up to three linked levels: options2Items.get(i) are the second-level options under first-level
     * option i, and options3Items.get(i).get(j) the third-level ones under second-level option j.
     * Pass null for the levels the picker does not have.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    /** The first-level option chosen when the picker opens. */
    public void setSelectOptions(int option1) {
        selected1 = option1;
    }

    /** The options chosen when the picker opens. */
    public void setSelectOptions(int option1, int option2, int option3) {
        selected1 = option1;
        selected2 = option2;
        selected3 = option3;
    }

    public void show() {
        // an index that is not in its list opens on the first option
        selected1 = clamp(selected1, level1Items());
        selected2 = clamp(selected2, level2Items());
        selected3 = clamp(selected3, level3Items());
        dialog = createDialog();
        dialog.show();
    }

    private static int clamp(int index, List<?> items) {
        return index >= 0 && index < items.size() ? index : 0;
    }

    private List<?> level1Items() {
        return options1Items == null ? Collections.emptyList() : options1Items;
    }

    private List<?> level2Items() {
        if (options2Items == null || selected1 >= options2Items.size()) {
            return Collections.emptyList();
        }
        return options2Items.get(selected1);
    }

    private List<?> level3Items() {
        if (options3Items == null || selected1 >= options3Items.size()
                || selected2 >= options3Items.get(selected1).size()) {
            return Collections.emptyList();
        }
        return options3Items.get(selected1).get(selected2);
    }

    private void refreshColumns() {
        column1.show(level1Items(), selected1);
        if (column2 != null) {
            column2.show(level2Items(), selected2);
        }
        if (column3 != null) {
            column3.show(level3Items(), selected3);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                options.context.getResources().getDisplayMetrics());
    }

    private Dialog createDialog() {
        Context context = options.context;
        final Dialog picker = new Dialog(context);
        picker.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = titleBarText(context, "取消");
        cancel.setTextColor(0xFF0096FF);
        cancel.setOnClickListener(v -> picker.dismiss());
        TextView title = titleBarText(context, options.textContentTitle);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xFF000000);
        TextView confirm = titleBarText(context, "确定");
        confirm.setTextColor(0xFF0096FF);
        confirm.setOnClickListener(v -> {
            picker.dismiss();
            if (options.optionsSelectListener != null) {
                options.optionsSelectListener.onOptionsSelect(selected1, selected2, selected3, v);
            }
        });
        titleBar.addView(cancel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(confirm, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(options.dividerColor);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        column1 = new Column(context, position -> {
            selected1 = position;
            selected2 = 0;
            selected3 = 0;
            refreshColumns();
        });
        columns.addView(column1.list, columnParams());
        column2 = null;
        column3 = null;
        if (options2Items != null) {
            column2 = new Column(context, position -> {
                selected2 = position;
                selected3 = 0;
                refreshColumns();
            });
            columns.addView(column2.list, columnParams());
        }
        if (options3Items != null) {
            column3 = new Column(context, position -> {
                selected3 = position;
                refreshColumns();
            });
            columns.addView(column3.list, columnParams());
        }
        root.addView(columns, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, rowHeight() * VISIBLE_ROWS));
        refreshColumns();
        // setSelection moves the chosen row to the top of its column, not to the centre as the
        // library's wheel does; for example, option 3 of 10 becomes the first visible row.
        column1.scrollToSelected();
        if (column2 != null) {
            column2.scrollToSelected();
        }
        if (column3 != null) {
            column3.scrollToSelected();
        }

        picker.setContentView(root);
        Window window = picker.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return picker;
    }

    private TextView titleBarText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    private LinearLayout.LayoutParams columnParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
    }

    private int rowHeight() {
        return dp(44);
    }

    private static String optionText(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    private interface OnChoose {
        void onChoose(int position);
    }

    /** One level's list of options, the chosen one drawn in the centre colour. */
    private class Column extends BaseAdapter {

        final ListView list;
        private List<?> items = Collections.emptyList();
        private int selected;

        Column(Context context, OnChoose onChoose) {
            list = new ListView(context);
            list.setDivider(new ColorDrawable(options.dividerColor));
            list.setDividerHeight(1);
            list.setVerticalScrollBarEnabled(false);
            list.setAdapter(this);
            list.setOnItemClickListener((parent, view, position, id) -> onChoose.onChoose(position));
        }

        void show(List<?> newItems, int newSelected) {
            items = newItems;
            selected = newSelected;
            notifyDataSetChanged();
        }

        void scrollToSelected() {
            list.setSelection(selected);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(parent.getContext());
                view.setGravity(Gravity.CENTER);
                view.setSingleLine();
                view.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight()));
            }
            view.setText(optionText(items.get(position)));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent);
            view.setTextColor(position == selected ? options.textColorCenter : options.textColorOut);
            return view;
        }
    }
}
