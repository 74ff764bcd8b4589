/*
 * Lists the activities that can handle an Intent, through the PackageManager. The form that takes
 * the app's ApplicationInfo keeps only the activities that app may start: exported ones, and its
 * own (same uid) ones that are not exported.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResolveInfoQuery {
    private ResolveInfoQuery() {
    }

    public static List<ResolveInfo> queryActivities(Context context, Intent intent, int flags) {
        PackageManager pm = context.getPackageManager();
        // A context without a PackageManager resolves nothing.
        if (pm == null) {
            return Collections.emptyList();
        }
        return pm.queryIntentActivities(intent, flags);
    }

    public static List<ResolveInfo> queryActivities(Intent intent, ApplicationInfo appInfo, PackageManager pm) {
        if (pm == null) {
            return Collections.emptyList();
        }
        List<ResolveInfo> startable = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            if (info.activityInfo == null) {
                continue;
            }
            boolean ownActivity = appInfo != null && info.activityInfo.applicationInfo != null
                    && info.activityInfo.applicationInfo.uid == appInfo.uid;
            if (info.activityInfo.exported || ownActivity) {
                startable.add(info);
            }
        }
        return startable;
    }
}
