package app.messaging;

import android.content.Intent;

/**
 * What NetworkResetListener implements: onSessionEvent.
 */
public interface NetworkListener {
    void onSessionEvent(Intent intent);
}
