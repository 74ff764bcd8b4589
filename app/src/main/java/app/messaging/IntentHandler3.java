/*
 * Handles an incoming Android Intent, plus an argument-free clear method.
 */
package app.messaging;

import android.content.Intent;

public interface IntentHandler3 {
    void clear();

    void handleIntent(Intent intent);
}
