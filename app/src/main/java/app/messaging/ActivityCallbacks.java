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
    void restoreState(Bundle bundle);

    void handleActivityResult(int requestCode, int resultCode, Intent intent);

    void finishActivity();

    Dialog createDialog(int id);

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    void onBackPressed();
}
