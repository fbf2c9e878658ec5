/*
 * Lets a user file a new repair report for a machine or edit an existing one, then sends it to the
 * server through `ApiFactory`. Province, city and district data is parsed from an asset JSON on an
 * io thread; only after that does the region row get a three-level picker, and each pick looks up
 * the maintenance staff for that province and city. If the intent carries a "machine" parcelable,
 * `submit` creates a report with the machine and staff fields; otherwise the activity registers
 * with EventBus and a sticky `RepairDetailInfoModel` fills the form, and `submit` sends a
 * modification keyed by that model's id. Four text fields feed `checkEnable`, which gates the
 * submit button, and every Rx subscription joins one `CompositeSubscription` that is released when
 * the activity finishes.
 */
package com.bradalia.peihuo2.ui.repair.report;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.apt.ApiFactory;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityRepairInfoBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.MachineNumModel;
import com.bradalia.peihuo2.model.new_model.MaintenanceStaffInfoModel;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.ProvinceModel;
import com.bradalia.peihuo2.model.new_model.RepairDetailInfoModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.util.GetJsonDataUtil;
import com.bradalia.peihuo2.util.LoadingUtil;
import com.bradalia.peihuo2.util.PermissionUtil;
import com.bradalia.peihuo2.util.RegexUtils;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.view.widget.MyAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RepairSubmitActivity extends DataBindingActivity<ActivityRepairInfoBinding> implements TextWatcher {

    /**
     * Set from the intent in `initView`; null selects edit mode, where the form is filled from the
     * sticky event and `submit` calls `modify` instead of `submitRepair`.
     */
    private MachineNumModel machine;
    /**
     * Set only by a successful staff lookup in `getMaintenanceStaffInfo`; the create branch of
     * `submit` reads its id, name and tel, so that branch relies on a region having been picked
     * first.
     */
    private MaintenanceStaffInfoModel maintenanceStaffInfoModel;
    /**
     * Holds the province load, every network call and the success delay, so that `onStop` can
     * cancel them all at once when the activity finishes.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * The three picker lists run parallel by index and are filled by `initProvinceData` before the
     * picker can be opened.
     */
    private ArrayList<ProvinceModel> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceModel.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceModel.AreaBean>>> options3Items = new ArrayList<>();
    /**
     * Shared loading dialog: the submit click stores its "submitting" dialog here,
     * `showSuccessDialog` replaces it, and each callback dismisses whichever one is current.
     */
    private Dialog dialog;
    /**
     * Received from the sticky event in edit mode; `submit` sends its id so the server knows which
     * report to modify.
     */
    private RepairDetailInfoModel repairDetailInfoModel;
    /**
     * Last picker indices, restored when the picker is reopened; in edit mode only the province
     * index is derived from the event.
     */
    private int selectedOption1;
    private int selectedOption2;
    private int selectedOption3;
    /**
     * Region ids sent with the report; `districtId` is 0 when the chosen city has no areas.
     */
    private int cityId;
    private int districtId;
    private int provinceId;
    /**
     * From the "repair_id" intent extra, or -1 when it is absent; always sent with the form.
     */
    private int repairId;
    /**
     * Login account type from SpUtil; it picks `repair_account`, `repair_role` and `company_id` in
     * `submit`, and whether success opens `MyRepairReportActivity`.
     */
    private int role;
    /**
     * Maintenance staff phone, from either the staff lookup or the sticky event; used by the dial
     * dialog and retried after the call permission is granted.
     */
    private String tel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_info;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.repairInfoToolbar.toolbarText.setText("信息填写");
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void initView() {
        // Parsing runs on an io thread, and the click listener is installed only in the
        // main-thread callback, so the picker can never open over half-built lists. The map step
        // returns null because only the side effect on the three lists matters.
        mCompositeSubscription.add(Observable.just("province.json")//获取省市区信息
                .map(new Func1<String, Object>() {
                    @Override
                    public Object call(String s) {
                        initProvinceData(s);
                        return null;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        binding.rlProvinceSelect.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                OptionsPickerView pvOptions = new OptionsPickerBuilder(RepairSubmitActivity.this,
                                        new OnOptionsSelectListener() {
                                            @Override
                                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                                // The three lists run parallel by index:
                                                // options2Items.get(p) holds the cities of province
                                                // p, and options3Items.get(p).get(c) holds the areas
                                                // of that city, or one null slot for a city
                                                // without areas.
                                                ProvinceModel.AreaBean area = options3Items.get(options1).get(options2).get(options3);
                                                // The label is province, city and area joined with
                                                // no separator, e.g. "广东省" + "深圳市" + "南山区"; for a
                                                // city whose area slot is null, only the first two
                                                // are joined.
                                                String selectAddressStr = options1Items.get(options1).getPickerViewText()
                                                        + options2Items.get(options1).get(options2).getName()
                                                        + (area == null ? "" : area.getName());
                                                binding.tvAddressSelect.setText(selectAddressStr);
                                                binding.tvAddressSelect.setSelected(true);
                                                provinceId = options1Items.get(options1).getId();
                                                cityId = options2Items.get(options1).get(options2).getId();
                                                // The null area slot added by `initProvinceData`
                                                // maps to district id 0.
                                                districtId = area == null ? 0 : area.getId();
                                                // Every new pick refreshes the operator. Submit
                                                // stays disabled until this lookup succeeds and
                                                // `checkEnable` runs, because `checkEnable` requires
                                                // the operator row to be visible.
                                                getMaintenanceStaffInfo(provinceId, cityId);
                                                selectedOption1 = options1;
                                                selectedOption2 = options2;
                                                selectedOption3 = options3;
                                            }
                                        })
                                        .setTitleText("省市区选择")
                                        .setDividerColor(Color.parseColor("#FFCDCDCD"))
                                        .setTextColorCenter(Color.parseColor("#E6343434")) //设置选中项文字颜色
                                        .setTextColorOut(Color.parseColor("#E66C6C6C")) //设置没有被选中项文字的颜色
                                        .setContentTextSize(17)
                                        .build();
                                pvOptions.setPicker(options1Items, options2Items, options3Items);
                                // Reopens at the previous choice; before any pick the indices are
                                // 0, or in edit mode the province index set by `onEvent`.
                                pvOptions.setSelectOptions(selectedOption1, selectedOption2, selectedOption3);
                                pvOptions.show();
                            }
                        });
                    }
                }));

        // All four fields share this activity as watcher, so any edit re-runs `checkEnable`
        // through `afterTextChanged`.
        binding.etName.addTextChangedListener(this);
        binding.etReporterPhone.addTextChangedListener(this);
        binding.etAddress.addTextChangedListener(this);
        binding.etFaultDesc.addTextChangedListener(this);
        // Validates the phone once the field loses focus. While typing, `checkEnable` only warns
        // at exactly 11 characters.
        binding.etReporterPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!RegexUtils.isMobileSimple(binding.etReporterPhone.getText().toString().trim())) {
                        showToast("手机号码格式不正确");
                    }
                }
            }
        });

        Intent data = getIntent();
        machine = data.getParcelableExtra("machine");
        // Without a machine the screen edits an existing report. Because `onEvent` is sticky,
        // registering delivers the last posted `RepairDetailInfoModel` at once and fills the form.
        if (machine == null) {
            EventBus.getDefault().register(this);
        }
        repairId = data.getIntExtra("repair_id", -1);
        role = SpUtil.getIntDataByKey("LoginAccountType");

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is kept in the field so that the response callbacks in `submit` or
                // `modify` can dismiss it.
                dialog = LoadingUtil.createLoadingDialog(RepairSubmitActivity.this, "正在提交...", 0, 0, true);
                dialog.show();
                submit();
            }
        });
        binding.tvDial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallConfirmDialog();
            }
        });
    }

    private void showCallConfirmDialog() {
        // The first span covers indices 0 to 4, the four characters "拨打电话"; the second covers the
        // space and the number through to the end.
        SpannableStringBuilder dialogMsg = new SpannableStringBuilder("拨打电话 " + tel);
        dialogMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#FF181818")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//起始颜色
        dialogMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0076FF")), 4, dialogMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//电话号码文本颜色
        final MyAlertDialog dialog = new MyAlertDialog(this).builder("0.85").setMsg(dialogMsg);
        dialog.setPositiveTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeTextColor(Color.parseColor("#FF0076FF"));
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton("拨打", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the call permission is requested with `REQUEST_CALL_PERMISSION`,
                // `onRequestPermissionsResult` repeats this call with the same `tel`.
                PermissionUtil.call(RepairSubmitActivity.this, tel);
            }
        });

        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtil.REQUEST_CALL_PERMISSION) {
            // A request that returns no permissions, e.g. one that was interrupted, is treated as
            // denied; only the first grant result is checked.
            if (permissions.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("请允许拨号权限后再试");
            } else {
                PermissionUtil.call(this, tel);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RepairDetailInfoModel model) {
        // The operator row is made visible before the `setText` calls, so the `checkEnable` runs
        // those calls trigger do not reject the form for a hidden row.
        repairDetailInfoModel = model;
        binding.llOperatorContainer.setVisibility(View.VISIBLE);
        binding.etName.setText(model.getRepair_name());
        binding.etReporterPhone.setText(model.getRepair_tel());
        binding.tvAddressSelect.setSelected(true);
        binding.tvAddressSelect.setText(model.getProvince_name() + model.getCity_name() + model.getDistrict_name());
        binding.etAddress.setText(model.getAddress());
        binding.tvOperator.setText("运维人：" + model.getService_name());
        binding.tvOperatorPhone.setText("运维人电话：" + model.getService_tel());
        binding.etFaultDesc.setText(model.getRepair_des());

        provinceId = model.getProvince_id();
        cityId = model.getCity_id();
        districtId = model.getDistrict_id();
        // The province index is the id minus one, e.g. province_id 5 preselects index 4 in the
        // picker. The city and district indices stay 0.
        selectedOption1 = model.getProvince_id() - 1;

        // Enables submit directly instead of relying on `checkEnable`, which may have seen the
        // fields only partly filled while they were being set.
        binding.btnSubmit.setEnabled(true);
        tel = model.getService_tel();
    }

    private void submit() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etReporterPhone.getText().toString().trim();
        String address = binding.etAddress.getText().toString().trim();
        String faultDesc = binding.etFaultDesc.getText().toString().trim();

        HashMap<String, Object> map = new HashMap<>();
        map.put("repair_name", name);
        map.put("repair_tel", phone);
        map.put("city_id", cityId);
        map.put("district_id", districtId);
        map.put("address", address);
        map.put("repair_id", repairId);
        map.put("repair_des", faultDesc);
        map.put("provice_id", provinceId);

        // The create branch needs `maintenanceStaffInfoModel`; the edit branch needs the id of the
        // sticky model.
        if (machine == null) {
            map.put("id", repairDetailInfoModel.getId());
            modify(map);
        } else {
            map.put("machine_sn", machine.machine_sn);
            map.put("route_id", machine.route_id);
            map.put("type_id", machine.machine_type);
            map.put("position_id", machine.position_id);
            map.put("service_userid", maintenanceStaffInfoModel.getService_userid());
            map.put("service_name", maintenanceStaffInfoModel.getService_name());
            map.put("service_tel", maintenanceStaffInfoModel.getService_tel());

            // Dealer accounts send role 1 and restocker accounts role 2, both with the stored
            // company id; any other account type is read as a maintenance user and sends role 3
            // with company "0".
            if (role == C.JINGXIAOSHANG) {
                SysUserInfoModel user = (SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG);
                map.put("repair_account", user.getLoginName());
                map.put("repair_role", 1);
                map.put("company_id", SpUtil.getStringByKey("companyId"));
            } else if (role == C.BUHUOYUAN) {
                ManagerInfoModel manager = (ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN);
                map.put("repair_account", manager.getManagerUserid());
                map.put("repair_role", 2);
                map.put("company_id", SpUtil.getStringByKey("companyId"));
            } else {
                ServiceUserModel user = (ServiceUserModel) SpUtil.getUser(C.YUNWEI);
                map.put("repair_account", user.getServiceUserid());
                map.put("repair_role", 3);
                map.put("company_id", "0");
            }

            // The loading dialog is dismissed before the null check, so it closes for every
            // response. "10000" is the success code; any other code shows the server message and
            // keeps the form open.
            mCompositeSubscription.add(ApiFactory.submitRepair(map).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                @Override
                public void call(BaseBossModel<Object> objectBaseBossModel) {
                    dialog.dismiss();
                    if (objectBaseBossModel != null) {
                        if (!"10000".equals(objectBaseBossModel.getCode())) {
                            showToast(objectBaseBossModel.getMsg());
                        } else {
                            showSuccessDialog();
                        }
                    }
                }
            }));
        }
    }

    private void showSuccessDialog() {
        dialog = LoadingUtil.createLoadingDialog(RepairSubmitActivity.this, "提交成功", 1, 0, false);
        dialog.show();
        // The "submitted" dialog stays up for 500 ms. Then dealer and restocker roles are sent to
        // their report list, a local "report.repair.success" broadcast goes to listening screens,
        // and the activity finishes.
        mCompositeSubscription.add(Observable.just(1).delay(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                dialog.dismiss();
                if (role == C.JINGXIAOSHANG || role == C.BUHUOYUAN) {
                    Intent intent = new Intent(RepairSubmitActivity.this, MyRepairReportActivity.class);
                    startActivity(intent);
                }
                Intent intentBroadCast = new Intent();
                intentBroadCast.setAction("report.repair.success");
                LocalBroadcastManager.getInstance(RepairSubmitActivity.this).sendBroadcast(intentBroadCast);
                finish();
            }
        }));
    }

    /**
     * Every branch dismisses the loading dialog. A null response closes it silently, with no
     * toast.
     */
    private void modify(HashMap<String, Object> map) {
        mCompositeSubscription.add(ApiFactory.modifyRepair(map).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
            @Override
            public void call(BaseBossModel<Object> objectBaseBossModel) {
                if (objectBaseBossModel == null) {
                    dialog.dismiss();
                    return;
                }
                if (!"10000".equals(objectBaseBossModel.getCode())) {
                    dialog.dismiss();
                    showToast(objectBaseBossModel.getMsg());
                } else {
                    dialog.dismiss();
                    //清除粘性事件
                    RepairDetailInfoModel stickyEvent = EventBus.getDefault().getStickyEvent(RepairDetailInfoModel.class);
                    if (stickyEvent != null) {
                        EventBus.getDefault().removeStickyEvent(stickyEvent);
                    }
                    showSuccessDialog();
                }
            }
        }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleanup waits for `isFinishing`, so a stop caused by leaving the app in the background
        // does not cancel a pending submit. Once finishing, the subscriptions and the EventBus
        // registration are released.
        if (isFinishing()) {
            mCompositeSubscription.unsubscribe();
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every change in the four watched fields recomputes the submit button state.
        checkEnable();
    }

    private void checkEnable() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etReporterPhone.getText().toString().trim();
        String address = binding.etAddress.getText().toString().trim();
        String faultDesc = binding.etFaultDesc.getText().toString().trim();
        // Warns only while the phone field has focus and holds exactly 11 characters, so partial
        // numbers typed in do not raise a toast on each keystroke.
        if (binding.etReporterPhone.hasFocus() && phone.length() == 11) {
            if (!RegexUtils.isMobileSimple(phone)) {
                showToast("手机号码格式不正确");
            }
        }

        // Each field must be non-blank after trimming, and the phone must also pass
        // `RegexUtils.isMobileSimple`.
        boolean flag = !TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(address)
                && !TextUtils.isEmpty(faultDesc)
                && RegexUtils.isMobileSimple(phone);

        // A region label must be present and the operator row must not be GONE, which a failed
        // staff lookup causes; otherwise the button is disabled even when every field is valid.
        if (flag && !TextUtils.isEmpty(binding.tvAddressSelect.getText().toString().trim()) && binding.llOperatorContainer.getVisibility() != View.GONE) {
            binding.btnSubmit.setEnabled(true);
        } else {
            binding.btnSubmit.setEnabled(false);
        }
    }

    //获取运维人员
    private void getMaintenanceStaffInfo(int provinceCode, int cityCode) {
        // A null response or a non-"10000" code hides the operator row and disables submit.
        // Success stores the staff, shows the name and tel, updates `tel`, and re-runs
        // `checkEnable`.
        mCompositeSubscription.add(ApiFactory.getMaintenanceStaffInfo(provinceCode, cityCode)
                .subscribe(new SimpleSubscriber<BaseBossModel<MaintenanceStaffInfoModel>>() {
                    @Override
                    public void call(BaseBossModel<MaintenanceStaffInfoModel> objectBaseBossModel) {
                        if (objectBaseBossModel == null) {
                            binding.btnSubmit.setEnabled(false);
                            binding.llOperatorContainer.setVisibility(View.GONE);
                            return;
                        }
                        if (!"10000".equals(objectBaseBossModel.getCode())) {
                            binding.btnSubmit.setEnabled(false);
                            showToast(objectBaseBossModel.getMsg());
                            binding.llOperatorContainer.setVisibility(View.GONE);
                        } else {
                            maintenanceStaffInfoModel = objectBaseBossModel.getData();
                            binding.llOperatorContainer.setVisibility(View.VISIBLE);
                            binding.tvOperator.setText("运维人：" + maintenanceStaffInfoModel.getService_name());
                            binding.tvOperatorPhone.setText("运维人电话：" + maintenanceStaffInfoModel.getService_tel());
                            tel = maintenanceStaffInfoModel.getService_tel();
                            checkEnable();
                        }
                    }
                }));
    }

    /**
     * Builds the parallel picker lists. For example, a province with two cities, where the first
     * has three areas and the second none, adds `[c0, c1]` to `options2Items` and `[[a0, a1, a2],
     * [null]]` to `options3Items`.
     */
    private void initProvinceData(String filePath) {
        String jsonData = new GetJsonDataUtil().getJson(this, filePath);//获取JSON数据
        ArrayList<ProvinceModel> jsonBean = parseData(jsonData);//解析数据
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<ProvinceModel.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<ProvinceModel.AreaBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                /**
                 * 添加城市数据
                 */
                cityList.add(jsonBean.get(i).getCityList().get(c));

                ArrayList<ProvinceModel.AreaBean> areaList = new ArrayList<>();//该城市的所有地区列表

                // A city with a null or empty area list gets a single null entry, so the third
                // picker column still has a slot and `onOptionsSelect` can look up index 0.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    areaList.add(null);
                } else {
                    areaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(areaList);//添加该省所有地区数据
            }
            /**
             * 添加城市和地区数据
             */
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Each array element is converted to a `ProvinceModel` with Gson. On a parse error the error
     * is printed and the elements parsed so far are returned, possibly none, which leaves the
     * picker with no provinces.
     */
    public ArrayList<ProvinceModel> parseData(String result) {
        ArrayList<ProvinceModel> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceModel entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceModel.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
