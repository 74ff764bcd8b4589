/*
 * Resolves an Intent to a ScanResultSet, cancels a PendingIntent, and sends one with a TimedQuad,
 * where send may throw SendException.
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.Intent;

public interface IntentRouter {
    void cancel(PendingIntent pendingIntent);

    ScanResultSet resolve(Intent intent);

    void send(PendingIntent pendingIntent, TimedQuad timedQuad) throws SendException;
}
