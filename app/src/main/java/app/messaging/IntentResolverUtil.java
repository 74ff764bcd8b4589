/*
 * Counts the activities that can handle an Intent. hasActivityHandler tests for at least one
 * default-category match through PackageManager. hasSingleActivity tests for exactly one result
 * from ResolveInfoQuery, which also receives the app's ApplicationInfo.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public abstract class IntentResolverUtil {

    public static final String noActivitiesKey = "IntentResolver_no_activities";
    public static final String multipleActivitiesKey = "IntentResolver_multiple_activities";

    public static boolean hasActivityHandler(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        // A context without a PackageManager reports no handler.
        if (pm == null) return false;
        return pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    public static boolean hasSingleActivity(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        // Both zero results and two or more results return false.
        return ResolveInfoQuery.queryActivities(intent,
                context.getApplicationInfo(), pm).size() == 1;
    }
}
