package app.messaging;

import android.app.Activity;
import android.content.Context;

/**
 * Launches from a Context with LaunchParams, finds an Activity from a Context and exposes a
 * LaunchConfig.
 */
public interface ActivityLauncher3 {
    void launch(Context context, LaunchParams launchParams);

    Activity findActivity(Context context);

    LaunchConfig getLaunchConfig();
}
