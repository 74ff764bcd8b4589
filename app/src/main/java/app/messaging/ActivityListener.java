/*
 * Implementers must handle activity start, activity stop and the ActivityResultHandler event. The
 * touch and activity-result callbacks default to doing nothing, so overriding them is optional.
 */
package app.messaging;

import android.view.MotionEvent;
import android.content.Intent;
import android.app.Activity;

public interface ActivityListener {
    void onActivityStart(Activity activity);

    void onActivityStop(Activity activity);

    void onEvent(ActivityResultHandler activityResultHandler);

    default void onTouchEvent(MotionEvent event) {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
