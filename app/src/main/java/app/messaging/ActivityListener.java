package app.messaging;

import android.app.Activity;

/**
 * Three abstract methods and no defaults, so all must be implemented.
 */
public interface ActivityListener {
    default void onActivityStart(Activity activity) {
    }

    default void onActivityStop(Activity activity) {
    }

    default void onEvent(ActivityResultHandler activityResultHandler) {
    }
}
