package app.messaging;

import android.content.Context;
import android.content.Intent;

/**
 * Host wrapper for an Activity.
 */
public interface ActivityHost {
    /**
     * Callers reach the activity only through these four calls.
     */
    Context getContext();
    void startActivity(Intent intent);
    void finish();
    void onActivityReady();
}
