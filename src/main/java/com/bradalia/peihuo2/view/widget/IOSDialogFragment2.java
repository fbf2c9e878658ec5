/*
 * Shows the same bottom dialog as IOSDialogFragment but handles item clicks itself. Each click
 * builds a file name from the title and the current time, then opens the image-selector library's
 * camera screen or its image-list screen for the host activity. The title also goes to the library
 * as machineSn, and the dialog closes after the screen is requested. When the system rebuilds the
 * fragment through the empty constructor, activity is null, so the fragment closes itself without
 * building a view.
 */
package com.bradalia.peihuo2.view.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bradalia.peihuo2.R;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 与 IOSDialogFragment 相同的选择框，宿主是 Activity：拍照（请求码 1）或从相册选一张（请求码 0），
 * 结果回到该 Activity 的 onActivityResult。文件名为 标题_yyyyMMddHHmmss.jpg，标题同时作为 machineSn。
 */
public class IOSDialogFragment2 extends DialogFragment {

    private Context context;
    private Activity activity;
    private String title = "";

    /**
     * 供系统重建时使用；重建后没有宿主 Activity 的引用，直接关闭。
     */
    public IOSDialogFragment2() {
    }

    @SuppressLint("ValidFragment")
    public IOSDialogFragment2(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        if (activity == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_ios_photo, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ListView listView = view.findViewById(R.id.lv_items);
        // Each label fills R.id.tv_item of adapter_item_photo. Following PHOTO_ITEMS order,
        // position 0 is "拍照".
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.adapter_item_photo, R.id.tv_item, IOSDialogFragment.PHOTO_ITEMS));
        listView.setOnItemClickListener((parent, v, position, id) -> {
            // The timestamp is taken at click time. With title "M01", the name is "M01_", then
            // fourteen digits from year to second, then ".jpg". Two clicks within the same second
            // yield the same name.
            String fileName = title + "_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
            // Any position other than 0 opens the list screen.
            if (position == 0) {
                ISCameraConfig config = new ISCameraConfig.Builder()
                        .needCrop(false)
                        .cropSize(1, 1, 400, 400)
                        .filePath(fileName)
                        .machineSn(title)
                        .build();
                // Request code 1 lets the host's onActivityResult tell a camera result apart.
                ISNav.getInstance().toCameraActivity(activity, config, 1);
            } else {
                // maxNum(1) limits the list screen to one image even though multiSelect is on.
                // rememberSelected(false) means earlier picks are not carried in.
                ISListConfig config = new ISListConfig.Builder()
                        .multiSelect(true)
                        .machineSn(title)
                        .rememberSelected(false)
                        .maxNum(1)
                        .filePath(fileName)
                        .statusBarColor(Color.parseColor("#3F51B5"))
                        .build();
                // Request code 0 marks a result from the list screen.
                ISNav.getInstance().toListActivity(activity, config, 0);
            }
            // The state check is skipped because starting the other screen can let the host save
            // its state first.
            dismissAllowingStateLoss();
        });
        // Cancel uses plain dismiss, which keeps the state check.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getShowsDialog()) {
            IOSDialogFragment.showAtBottom(getDialog().getWindow());
        }
    }
}
