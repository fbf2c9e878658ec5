package com.bradalia.peihuo2.service;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.Run;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.ui.mainservice.MainServiceActivity;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.view.BottomBar;
import com.contrarywind.interfaces.IPickerViewData;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The seed's maintenance user 13700000001, logged in as the app stores a login, and what its screens show. */
final class Staff {
    static final String ID = "13700000001";
    /** The page of each fault tab (全部, 待接单, 待处理, 工厂处理, 已完结) asks for this status. */
    private static final int[] TAB_STATUS = {-1, 1, 2, 3, 4};

    private Staff() {
    }

    static void logIn() {
        ServiceUserModel user = new ServiceUserModel();
        user.setId(301);
        user.setServiceUserid(ID);
        user.setServiceName("广州顺达设备维修部");
        user.setServiceTel(ID);
        SpUtil.setDataByKey("LoginAccountType", 2);
        SpUtil.setDataByKey("serviceUserId", ID);
        SpUtil.setUser(user);
    }

    /** Taps the 故障处理 tab of the main screen. */
    static Fragment faultTab(MainServiceActivity main) {
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        Run.idle(100);
        return main.getSupportFragmentManager().findFragmentByTag("faultFragment");
    }

    static TabLayout tabs(Fragment fault) {
        return fault.getView().findViewById(R.id.tab_layout);
    }

    /** The order list of one fault tab. */
    static RecyclerView list(Fragment fault, int tab) {
        for (Fragment page : fault.getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("repair_status") == TAB_STATUS[tab] && page.getView() != null) {
                return page.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no page for tab " + tab);
    }

    /** Selects a fault tab and waits until its list shows rows (or its empty view). */
    static RecyclerView showTab(Fragment fault, int tab) {
        tabs(fault).getTabAt(tab).select();
        RecyclerView list = list(fault, tab);
        Run.until(() -> list.getChildCount() > 0);
        return list;
    }

    /** The order rows the list shows, top first (not the empty view or the load-more footer). */
    static List<View> rows(RecyclerView list) {
        return rows(list, R.id.tv_operate);
    }

    /** The rows of a list that hold a view with this id, top first. */
    static List<View> rows(RecyclerView list, int id) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog shown (it may have closed since) with a text that contains part, once there is one. */
    static Dialog dialog(String part) {
        Dialog[] found = new Dialog[1];
        Run.until(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (containing(d.getWindow().getDecorView(), part) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** In the option picker just opened: taps the given option of each level in turn, then 确定. */
    static void pick(String... options) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<ListView> columns = new ArrayList<>();
        collect(root, ListView.class, columns);
        for (int level = 0; level < options.length; level++) {
            ListView column = columns.get(level);
            for (int i = 0; i < column.getCount(); i++) {
                if (options[level].equals(((IPickerViewData) column.getItemAtPosition(i)).getPickerViewText())) {
                    column.performItemClick(null, i, i);
                }
            }
        }
        withText(root, "确定").performClick();
    }

    private static <T extends View> void collect(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collect(((ViewGroup) root).getChildAt(i), type, found);
            }
        }
    }

    /** The first text view under root whose text is text. */
    static View withText(View root, String text) {
        return find(root, text, true);
    }

    /** The first text view under root whose text contains part. */
    static View containing(View root, String part) {
        return find(root, part, false);
    }

    private static View find(View root, String text, boolean whole) {
        if (root instanceof TextView) {
            String shown = ((TextView) root).getText().toString();
            if (whole ? shown.equals(text) : shown.contains(text)) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text, whole);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
