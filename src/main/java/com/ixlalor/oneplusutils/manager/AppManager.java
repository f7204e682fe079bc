/*
 * Singleton that tracks open activities in a stack in the order they were added; BaseActivity
 * pushes each one on create and removes it on destroy.
 */
package com.ixlalor.oneplusutils.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes only the first matching entry; an activity not in the stack is ignored.
        activityStack.remove(activity);
    }

    /**
     * 当前Activity（最后压入的）
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束当前Activity（最后压入的）
     */
    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            // Removed before finish, so the later removeActivity call from onDestroy finds nothing
            // left to remove.
            activityStack.remove(activity);
            activity.finish();
        }
    }
}
