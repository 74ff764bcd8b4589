/*
 * Opens a named SharedPreferences file from the given context and keeps it in a final field.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesHolder {
    public final SharedPreferences preferences;

    public SharedPreferencesHolder(Context context) {
        // Mode 0 is the same as Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.smartcapture.selfie", 0);
        // The result passes through Preconditions2.checkNotNullValue before it is stored.
        Preconditions2.checkNotNullValue(sharedPreferences);
        this.preferences = sharedPreferences;
    }
}
