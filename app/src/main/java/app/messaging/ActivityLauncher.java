package app.messaging;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities for the app: launch (and its other names) starts the activity that an intent
 * names from the given context, adding FLAG_ACTIVITY_NEW_TASK when that context is not an Activity,
 * and tells whether an activity was found to start.
 */
public final class ActivityLauncher {

    public static boolean launch(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
