/*
 * Lists the photo dialog's option labels and launches the image picker library from them. Tapping
 * position 0 opens the camera with request code 1, and position 1 opens the gallery list with
 * request code 0. Either way the result goes back to the home fragment, with a file named from the
 * machine serial and the current time. Any tap then closes the owning dialog when one was
 * supplied.
 */
package com.bradalia.peihuo2.ui.main.fragment.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.view.widget.IOSDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomePhotoAdapter extends BaseAdapter {

    private HomeFragment mHomeFragment;
    private IOSDialogFragment fragment;
    private String machineSn;
    private Context mContext;
    /**
     * Labels by position: index 0 must be the camera option and index 1 the gallery option,
     * matching the click handling.
     */
    private String[] mData;

    public HomePhotoAdapter(Context context, String[] data, HomeFragment fragment,  IOSDialogFragment iosDialogFragment, String machineSn) {
        mContext = context;
        mData = data;
        mHomeFragment = fragment;
        this.fragment = iosDialogFragment;
        this.machineSn = machineSn;
    }

    @Override
    public int getCount() {
        return mData.length;
    }

    @Override
    public Object getItem(int position) {
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        // Without a context no row can be inflated, so the list gets a null view.
        if (mContext == null) {
            return null;
        } else {
            if (convertView == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_item_photo, parent, false);
                view.setTag(position);
            } else {
                view = convertView;
            }
            ((TextView) view.findViewById(R.id.tv_item)).setText(mData[position]);

            // The listener is reassigned on each bind so the captured position matches the row the
            // view now shows.
            view.setOnClickListener(v -> {
                // The 14-digit timestamp makes file names unique per second, e.g. serial A1 gives
                // A1_ followed by 14 digits and .jpg.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                Date curDate = new Date(System.currentTimeMillis());
                String str = formatter.format(curDate);

                // Gallery picker limited to one image despite multiSelect; request code 0.
                if(position==1) {
                    // 自由配置选项
                    ISListConfig config = new ISListConfig.Builder()
                            .multiSelect(true)
                            .machineSn(machineSn)
                            .rememberSelected(false)
                            .maxNum(1)//设置最大照片选择数量
                            .filePath(machineSn + "_" + str + ".jpg")
                            .statusBarColor(Color.parseColor("#3F51B5"))
                            .build();

                    // 跳转到图片选择器
                    ISNav.getInstance().toListActivity(mHomeFragment, config, 0);
                }
                if(position==0) {

                    ISCameraConfig config = new ISCameraConfig.Builder()
                            .needCrop(false)
                            .cropSize(1, 1, 400, 400)

                            .filePath(machineSn + "_" + str + ".jpg")
                            .machineSn(machineSn)
                            .build();

                    // Request code 1 separates camera results from the gallery's code 0 when they
                    // return to the fragment.
                    ISNav.getInstance().toCameraActivity(mHomeFragment, config, 1);
                }
                // Runs for every tapped position, including ones that launch nothing.
                if(fragment !=null)

                    fragment.dismissAfterPick();


            });
        }
        return view;
    }
}
