/*
 * Lets the user pick a visit date on a calendar, type a reason and submit both, along with the id
 * from the launching intent, through ApiFactory.appoint. The confirm button is enabled from two
 * places: the reason's text watcher and the calendar's date listener. A click shows a loading
 * dialog, sends the request and, when the response code is "10000", swaps in a success dialog that
 * is closed 500 ms later before the screen finishes. The request and the delay go into one
 * CompositeSubscription, which onDestroy cancels.
 */
package com.bradalia.peihuo2.ui.repair.handle;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.apt.ApiFactory;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityAppointmentBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.util.LoadingUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Description：预约上门页面
 */
public class AppointmentActivity extends DataBindingActivity<ActivityAppointmentBinding> {

    /**
     * Collects both the request subscription and the post-success delay so that one unsubscribe in
     * onDestroy stops whichever is still pending.
     */
    CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Holds whichever dialog is showing: first the loading dialog, then the success dialog that
     * replaces it, so each later dismiss targets the latest one.
     */
    Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.toolbar.toolbarText.setText("预约上门");
    }

    @Override
    protected void initView() {
        // Falls back to -1 when the intent has no "id" extra, and that value is still passed
        // unchanged to the request.
        final long id = getIntent().getLongExtra("id", -1);
        // The calendar preselects today, so typing a reason alone is enough to pass the text
        // watcher's selected-date check.
        setupCalendar();
        /*
         * 输入原因后，若已选择日期则启用确认按钮
		 */
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button needs a selected date and a reason that is not blank once trimmed.
                binding.btnAppoint.setEnabled(binding.calendarView.getSelectedDate() != null
                        && !TextUtils.isEmpty(s.toString().trim()));
            }
        });
        binding.btnAppoint.setOnClickListener(v -> {
            dialog = LoadingUtil.createLoadingDialog(AppointmentActivity.this, "正在提交...", 0, 0, true);
            dialog.show();
            final String reason = binding.etReason.getText().toString();
            // The pattern zero-pads month and day, so a four-digit year always gives a
            // ten-character string such as "yyyy-03-05".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Assumes a date is selected; getDate() is called without a null check.
            Date date = binding.calendarView.getSelectedDate().getDate();
            // The reason is sent as typed, without the trim that the enable checks apply.
            mCompositeSubscription.add(ApiFactory.appoint(reason, sdf.format(date), id).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                @Override
                public void call(BaseBossModel<Object> model) {
                    dialog.dismiss();
                    // Putting the constant first makes a null code count as a failure instead of
                    // throwing.
                    if (!"10000".equals(model.getCode())) {
                        showToast(model.getMsg());
                    } else {
                        dialog = LoadingUtil.createLoadingDialog(AppointmentActivity.this, "预约成功", 1, 0, false);
                        dialog.show();
                        // The 500 ms delay keeps the success dialog on screen before finish();
                        // adding it to the composite lets onDestroy cancel it.
                        mCompositeSubscription.add(Observable.just(1).delay(500, TimeUnit.MILLISECONDS).subscribe(integer -> {
                            dialog.dismiss();
                            finish();
                        }));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Posts the dismissal to the main thread with runOnUiThread instead of calling
                    // it directly from the error callback.
                    runOnUiThread(() -> dialog.dismiss());
                }
            }));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once unsubscribed, the RxJava 1 composite immediately unsubscribes anything added to it
        // later.
        mCompositeSubscription.unsubscribe();
    }

    private void setupCalendar() {
        // CalendarDay months are zero-based here, so month index 0 shows as "1月".
        binding.calendarView.setTitleFormatter(day -> day.getYear() + "年" + (day.getMonth() + 1) + "月");
        binding.calendarView.setSelectedDate(Calendar.getInstance());
        binding.calendarView.addDecorators(new DayViewDecorator() {
            // 从系统时间开始，以前的日期全部禁选
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // Today is taken again on every check and compared with the day, so only days
                // strictly before it are disabled.
                return day.isBefore(CalendarDay.from(Calendar.getInstance()));
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setDaysDisabled(true);
            }
        }, new DayViewDecorator() {
            // 今天以及以后的日期使用选中样式
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // This is the exact complement of the first decorator, so each day gets either the
                // disabled state or the selection drawable.
                return !day.isBefore(CalendarDay.from(Calendar.getInstance()));
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setSelectionDrawable(getResources().getDrawable(R.drawable.shape_day_selected));
            }
        });
        // This listener only ever enables the button; the text watcher is what turns it off when
        // the reason becomes blank.
        binding.calendarView.setOnDateChangedListener((widget, date, selected) -> {
            // 在日期、原因都不为空的情况下启用确认按钮
            String reason = binding.etReason.getText().toString().trim();
            if (selected && !TextUtils.isEmpty(reason)) {
                binding.btnAppoint.setEnabled(true);
            }
        });
    }
}
