/*
 * Shows a full-width, title-less dialog anchored to the screen bottom, with a title line, the two
 * PHOTO_ITEMS and a cancel line. Item clicks go to HomePhotoAdapter, which receives the owning
 * HomeFragment, this dialog and the title. Only the two-argument constructor supplies a
 * HomeFragment. After the system rebuilds the fragment through the empty constructor, homeFragment
 * is null, so onCreate stops dialog display and dismisses, onCreateView returns no view, and
 * onStart skips window styling.
 */
package com.bradalia.peihuo2.view.widget;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.ui.main.fragment.home.HomeFragment;
import com.bradalia.peihuo2.ui.main.fragment.home.HomePhotoAdapter;

/**
 * 底部弹出的 iOS 风格选择框：标题为机器编号，选项"拍照""从相册选择"由 HomePhotoAdapter 处理，
 * 结果回到 HomeFragment.onActivityResult。
 */
public class IOSDialogFragment extends DialogFragment {

    /**
     * Package-visible so IOSDialogFragment2 shows the same labels. Their order fixes the list
     * position each click reports.
     */
    static final String[] PHOTO_ITEMS = {"拍照", "从相册选择"};

    private Context context;
    private HomeFragment homeFragment;
    /**
     * setTitle only stores the value, and onCreateView reads it, so the title must be set before
     * the view is created. Otherwise the title view shows this empty string.
     */
    private String title = "";

    /**
     * 供系统重建时使用；重建后没有所属的 HomeFragment，直接关闭。
     */
    public IOSDialogFragment() {
    }

    @SuppressLint("ValidFragment")
    public IOSDialogFragment(Context context, HomeFragment homeFragment) {
        this.context = context;
        this.homeFragment = homeFragment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 打开相机或相册后关闭；此时宿主可能已保存状态，所以不做状态检查。
     */
    public void dismissAfterPick() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        if (homeFragment == null) {
            // With dialog display off, the null view from onCreateView is accepted and onStart
            // leaves the window alone.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (homeFragment == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_ios_photo, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((ListView) view.findViewById(R.id.lv_items)).setAdapter(
                new HomePhotoAdapter(context, PHOTO_ITEMS, homeFragment, this, title));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getShowsDialog()) {
            // The dialog window exists only at this point, so gravity and size are applied here
            // rather than in onCreateView.
            showAtBottom(getDialog().getWindow());
        }
    }

    /**
     * The transparent background lets the layout draw its own backdrop. The window then spans the
     * full width and only as much height as its content needs.
     */
    static void showAtBottom(Window window) {
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
