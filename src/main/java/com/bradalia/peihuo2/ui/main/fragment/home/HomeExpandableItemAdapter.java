/*
 * Shows routes as expandable group rows with their machines as child rows. A group row's tap
 * expands or collapses its machines in place. A child row shows fault, offline, out-of-coin and
 * restock badges, opens the machine's info page in WebViewActivity, and opens a photo dialog for
 * that machine. The adapter registers itself through OssUpload.setListener, and each successful
 * upload adds the machine's serial to selectSn so the row's button switches from "upload photo" to
 * "re-upload".
 */
package com.bradalia.peihuo2.ui.main.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.model.new_model.ManagerRouteListModel;
import com.bradalia.peihuo2.model.new_model.ManagerRouteModel;
import com.bradalia.peihuo2.ui.WebViewActivity;
import com.bradalia.peihuo2.util.LoadingUtil;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.util.oss.OssUpload;
import com.bradalia.peihuo2.view.widget.IOSDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeExpandableItemAdapter extends BaseMultiItemQuickAdapter implements OssUpload.OnUploadListener {

    /**
     * View type ids, each mapped to a layout in the constructor; an item whose type matches
     * neither falls to the default case and binds nothing.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    private Context context;
    private IOSDialogFragment mFragment;
    private HomeFragment mHomeFragment;
    /**
     * Serials with a successful upload; onUploadSuccess skips duplicates and nothing here removes
     * entries, so the labels persist while this adapter lives.
     */
    private List<String> selectSn = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItemView(helper, (MultiItemEntity) item);
    }

    HomeExpandableItemAdapter(Context context, List<MultiItemEntity> data, HomeFragment fragment) {
        super(data);
        this.context = context;
        mHomeFragment = fragment;

        addItemType(TYPE_LEVEL_0, R.layout.item_home_group);
        addItemType(TYPE_LEVEL_1, R.layout.item_home_child);

        // Upload results reach this adapter only through this registration, which runs once per
        // constructed adapter.
        OssUpload.setListener(this);
    }

    @Override
    public int setHeaderView(View header) {
        return super.setHeaderView(header);
    }

    protected void bindItemView(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ManagerRouteModel lv0 = (ManagerRouteModel) item;
                helper.setText(R.id.tv_lines_name, lv0.getRouteName() + " （共" + lv0.getMachineCount() + "台)");
                helper.setImageResource(R.id.iv_indicator, lv0.isExpanded() ? R.mipmap.ic_down_black : R.mipmap.ic_right_black);
                // For a route with no machines, expanding changes no rows, so this overrides the
                // arrow from the line above: a disabled indicator shows down, an enabled one shows
                // right.
                if (lv0.getList().size() == 0 && !helper.getView(R.id.iv_indicator).isEnabled()) {
                    helper.setImageResource(R.id.iv_indicator, R.mipmap.ic_down_black);
                } else if (lv0.getList().size() == 0 && helper.getView(R.id.iv_indicator).isEnabled()) {
                    helper.setImageResource(R.id.iv_indicator, R.mipmap.ic_right_black);
                }
                helper.getView(R.id.ll_expand).setOnClickListener(v -> {
                    // Position is read at click time rather than bind time because expanding or
                    // collapsing groups shifts later rows.
                    int pos = helper.getAdapterPosition();
                    Log.d(TAG, "Level 0 item pos: " + pos);
                    if (lv0.isExpanded()) {
                        // The second argument makes the collapse animated; expand below uses the
                        // same flag.
                        collapse(pos, true);
                    } else {
                        // an empty route toggles the indicator's enabled state to flip its arrow
                        if (lv0.getList().size() == 0 && !helper.getView(R.id.iv_indicator).isEnabled()) {
                            helper.getView(R.id.iv_indicator).setEnabled(true);
                            notifyDataSetChanged();
                        } else if (lv0.getList().size() == 0 && helper.getView(R.id.iv_indicator).isEnabled()) {
                            helper.getView(R.id.iv_indicator).setEnabled(false);
                            notifyDataSetChanged();
                        }
                        // Runs for empty routes too, after the rebind that redraws the arrow.
                        expand(pos, true);
                    }
                });
                helper.getView(R.id.iv_lanzi).setVisibility(View.GONE);
                break;
            case TYPE_LEVEL_1:
                final ManagerRouteListModel lv1 = (ManagerRouteListModel) item;
                helper.setText(R.id.tv_code, lv1.getPositionName());
                // Each badge shows unless its flag is exactly "0", so null or any other value
                // shows it.
                helper.setVisible(R.id.tv_guzhang, !"0".equals(lv1.getIsGuZhang()));
                helper.setVisible(R.id.tv_duanwang, !"0".equals(lv1.getIsDuanWang()));
                helper.setVisible(R.id.tv_quebi, !"0".equals(lv1.getIsQueBi()));
                helper.setVisible(R.id.tv_buhuo, !"0".equals(lv1.getIsQueHuo()));
                if (selectSn.size() != 0 && selectSn.contains(lv1.getMachineSn())) {
                    helper.setText(R.id.tv_take_photo, "重新上传");
                } else {
                    helper.setText(R.id.tv_take_photo, "上传照片");
                }
                helper.setText(R.id.tv_lines_detail, lv1.getMachineSn());
                helper.getView(R.id.rl_content).setOnClickListener(v -> {
                    int pos = helper.getAdapterPosition();
                    Log.d(TAG, "Level 1 item pos: " + pos);
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // Opens the machine page with the serial appended, e.g.
                    // findMachine/machineInfo/A1 for serial A1, plus the stored managerId in the
                    // extra.
                    intent.putExtra("url", "findMachine/machineInfo/" + lv1.getMachineSn());
                    intent.putExtra("other", "&managerId=" + SpUtil.getStringByKey("managerId"));
                    context.startActivity(intent);
                });
                helper.getView(R.id.tv_take_photo).setOnClickListener(v -> {
                    // A new dialog is made on every tap and replaces the previous one in
                    // mFragment; the cast below requires the context to be an Activity.
                    mFragment = new IOSDialogFragment(context, mHomeFragment);
                    mFragment.setTitle(lv1.getMachineSn());
                    mFragment.show(((Activity) context).getFragmentManager(), "iosDialog");
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void onUploadSuccess(String selectPicSn, Dialog firstPhoto) {
        if (!selectSn.contains(selectPicSn)) {
            selectSn.add(selectPicSn);
        }
        if (firstPhoto != null)
            if (firstPhoto.isShowing())
                firstPhoto.cancel();
        final Dialog mDialog = LoadingUtil.createLoadingDialog(context, "上传成功", 1, 0, false);
        mDialog.show();
        // Rebinds every row so any child whose serial is now in selectSn shows the re-upload
        // label.
        notifyDataSetChanged();
        // Closes the success dialog after about 500 ms; if the sleep is interrupted the dialog
        // stays open.
        new Thread() {
            public void run() {
                super.run();
                try {
                    sleep(500);
                    if (mDialog.isShowing())
                        mDialog.cancel();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onUploadFailed() {

    }


}
