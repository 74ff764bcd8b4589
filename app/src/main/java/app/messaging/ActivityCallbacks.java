/*
 * Declares callbacks that mirror Android activity events: restoring state from a Bundle, activity
 * results, dialog creation by id, start, stop, pause, resume, destroy and back presses.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

public interface ActivityCallbacks
{
    default void restoreState(Bundle bundle) {
    }

    default void handleActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    default void finishActivity() {
    }

    default Dialog createDialog(int id) {
        return null;
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    void onDestroy();

    default void onBackPressed() {
    }
}
