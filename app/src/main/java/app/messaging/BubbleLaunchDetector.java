/*
 * Decides, once per Context, whether an activity was opened inside a notification bubble, and
 * caches the answer in a static weak-keyed map. On API 31 and up it asks the Activity itself, then
 * falls back to a boolean intent extra. On API 30 it requires a display other than the default
 * one, then checks whether the activity, or the base activity of its task, is a
 * BubbleHostActivity. Below API 30, and for a null context, the answer is false and nothing is
 * cached.
 */
package app.messaging;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.WeakHashMap;

public abstract class BubbleLaunchDetector {
    /**
     * Keys are held weakly, so an entry disappears once its Context is garbage collected; values
     * are the Boolean results.
     */
    public static final WeakHashMap bubbleCache = new WeakHashMap<>();

    public static final boolean isLaunchedFromBubble(Context context) {
        if (context == null) {
            return false;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Returns before touching the cache, so older platforms never add entries.
        if (sdkInt < 30) {
            return false;
        }
        AbstractMap cache = bubbleCache;
        // A cached value, true or false, is returned as is, so a later change in the activity's
        // state is not re-evaluated for the same Context.
        Boolean bool = (Boolean) cache.get(context);
        if (bool == null) {
            // When no Activity is obtained from the context, inBubble stays false and that false
            // is cached below.
            Activity activity = (Activity) ActivityCaster.castTo(context, Activity.class);
            boolean inBubble = false;
            if (activity != null) {
                if (sdkInt >= 31) {
                    if (activity.isLaunchedFromBubble()) {
                        inBubble = true;
                    } else {
                        Intent intent = activity.getIntent();
                        if (intent != null) {
                            // Checked only when the platform reports false, so either source is
                            // enough to answer true.
                            inBubble = intent.getBooleanExtra("EXTRA_IS_LAUNCHED_FROM_BUBBLE", false);
                        }
                    }
                } else {
                    // Before API 31, a bubble runs on a secondary display; check the activity or its task root.
                    WindowManager windowManager = activity.getWindowManager();
                    if (windowManager != null) {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        // Id 0 is Display.DEFAULT_DISPLAY; an activity on the default display is
                        // taken as not in a bubble without further lookups.
                        if (defaultDisplay != null && defaultDisplay.getDisplayId() != 0) {
                            if (activity instanceof BubbleHostActivity) {
                                inBubble = true;
                            } else {
                                ActivityManager activityManager = (ActivityManager) activity.getSystemService("activity");
                                if (activityManager != null) {
                                    int taskId = activity.getTaskId();
                                    // Finds this app's task whose id equals the activity's task
                                    // id; the first match ends the scan.
                                    Iterator<ActivityManager.AppTask> it = activityManager.getAppTasks().iterator();
                                    ActivityManager.RecentTaskInfo matchingTask = null;
                                    while (it.hasNext()) {
                                        ActivityManager.RecentTaskInfo taskInfo = it.next().getTaskInfo();
                                        if (taskInfo != null && taskInfo.taskId == taskId) {
                                            matchingTask = taskInfo;
                                            break;
                                        }
                                    }
                                    if (matchingTask != null) {
                                        ComponentName componentName = matchingTask.baseActivity;
                                        if (componentName != null) {
                                            Class<?> cls = null;
                                            try {
                                                // An unloadable class name leaves cls null and the
                                                // answer false instead of throwing.
                                                cls = Class.forName(componentName.getClassName());
                                            } catch (ClassNotFoundException e) {
                                            }
                                            if (cls != null && BubbleHostActivity.class.isAssignableFrom(cls)) {
                                                inBubble = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            bool = inBubble;
            cache.put(context, bool);
        }
        return bool;
    }
}
