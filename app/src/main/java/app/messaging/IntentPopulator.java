package app.messaging;

import android.content.Context;
import android.content.Intent;

/** Adds to a launch intent what it needs from the launch input (extras, flags, data). */
public interface IntentPopulator {
    void populateIntent(Context context, Intent intent, LaunchInput input);
}
