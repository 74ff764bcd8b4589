/*
 * A view that NetworkResetListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.content.Intent;

public interface NetworkListener {
    void onSessionEvent(Intent intent);
}
