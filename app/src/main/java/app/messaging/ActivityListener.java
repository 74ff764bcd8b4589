package app.messaging;

import android.view.MotionEvent;
import android.content.Intent;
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

    default void onTouchEvent(MotionEvent event) {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
