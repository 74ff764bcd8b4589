/*
 * Keeps the app's stack of live activities, as the activity lifecycle callbacks report them, so
 * that callers can reach the activity in front (getCurrentActivity). enabled is the shared switch
 * that the stack's jobs read.
 */
package com.facebook.common.activitycleaner;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.messaging.ActivityStackEntry;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    /** Oldest first; an activity joins when it is created and leaves when it is destroyed. */
    private final ArrayList<ActivityStackEntry> stack = new ArrayList<>();

    /** The newest activity still alive, or null when there is none. */
    public synchronized Activity getCurrentActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).provider.get();
            if (activity != null) {
                return activity;
            }
            stack.remove(i);
        }
        return null;
    }

    /** A copy of the stack's entries, oldest first, that callers may walk while it changes. */
    public synchronized ArrayList<ActivityStackEntry> getActivityStacks() {
        return new ArrayList<>(stack);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.add(new ActivityStackEntry(activity));
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity entry = stack.get(i).provider.get();
            if (entry == null || entry == activity) {
                stack.remove(i);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
