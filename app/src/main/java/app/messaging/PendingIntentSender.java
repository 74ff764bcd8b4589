/*
 * Sends a pending intent with basic ActivityOptions whose background activity start mode is set to
 * 1. A cancelled intent is logged under the TextClassification tag instead of being thrown.
 */
package app.messaging;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.util.Log;

public abstract class PendingIntentSender {
    public static final void sendInBackground(PendingIntent pendingIntent) {
        try {
            pendingIntent.send(ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(1).toBundle());
        } catch (PendingIntent.CanceledException e) {
            Log.e("TextClassification", StringConcat.appendLabeled(e, " error: ", CollectionUtils2.concatObjectString(pendingIntent, "error sending pendingIntent: ")));
        }
    }
}
