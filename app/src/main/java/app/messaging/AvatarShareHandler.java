/*
 * Callback receiving an Android Context through the single method onContextReady.
 */
package app.messaging;

import android.content.Context;

public interface AvatarShareHandler {
    void onContextReady(Context context);
}
