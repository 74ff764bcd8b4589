/*
 * Holds a pending intent and an intent, both null until assigned.
 */
package app.messaging;

import android.app.PendingIntent;
import android.content.Intent;

public final class PendingIntentHolder {
  public PendingIntent pendingIntent = null;
  public Intent intent = null;
}
