/*
 * Singleton that manages two sets of activities: the app-wide store held by App, and its own
 * savedActivities list. finishAllActivity empties both. goLogin calls it and then opens the login
 * chooser as a new task.
 */
package com.bradalia.peihuo2.util;

import android.app.Activity;
import android.content.Intent;

import com.bradalia.peihuo2.App;
import com.bradalia.peihuo2.ui.login_new.LoginChooseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理：打开中的 Activity 记在 App.store（由 DataBindingActivity 压入和移出）；
 * saveActivity 另外记下稍后要一起关闭的页面（如登录选择页），popSaveActivity 关闭它们。
 */
public class ActivityManagerUtil {
    private static ActivityManagerUtil instance;

    private final List<Activity> savedActivities = new ArrayList<>();

    private ActivityManagerUtil() {
    }

    /**
     * synchronized stops two concurrent first calls from creating two instances.
     */
    public static synchronized ActivityManagerUtil getInstance() {
        if (instance == null) {
            instance = new ActivityManagerUtil();
        }
        return instance;
    }

    /**
     * 记下一个页面，等 popSaveActivity 时关闭。
     */
    public void saveActivity(Activity activity) {
        // Duplicates are skipped, so an activity is finished at most once per pop.
        if (!savedActivities.contains(activity)) {
            savedActivities.add(activity);
        }
    }

    /**
     * 关闭 saveActivity 记下的所有页面。
     */
    public void popSaveActivity() {
        // Entries are not removed while looping. The whole list is cleared afterwards.
        for (Activity activity : savedActivities) {
            activity.finish();
        }
        savedActivities.clear();
    }

    /**
     * 当前显示的（最后打开的）Activity。
     */
    public Activity getLastActivity() {
        return App.getAppContext().getCurActivity();
    }

    /**
     * 关闭所有打开中的 Activity。
     */
    public void finishAllActivity() {
        // Looping over a copy, with store already emptied, keeps the loop unaffected by removals
        // the activities make as they close.
        List<Activity> activities = new ArrayList<>(App.getAppContext().store);
        App.getAppContext().store.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
        savedActivities.clear();
    }

    /**
     * 回到登录选择页：打开 LoginChooseActivity 并关闭其余所有页面。
     */
    public void goLogin() {
        // Runs before the start, so the new login page is not among the activities being finished.
        finishAllActivity();
        Intent intent = new Intent(App.getAppContext(), LoginChooseActivity.class);
        // Required because the application context, not an activity, starts the login page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getAppContext().startActivity(intent);
    }
}
