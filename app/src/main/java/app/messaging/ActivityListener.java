package app.messaging;

import android.app.Activity;

/**
 * Three abstract methods and no defaults, so all must be implemented.
 */
public interface ActivityListener {
    void onActivityStart(Activity activity);

    void onActivityStop(Activity activity);

    void onEvent(ActivityResultHandler activityResultHandler);
}
