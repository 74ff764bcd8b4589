/*
 * Pairs an intent with an activity; the constructor takes the intent first, opposite to the field
 * order.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.messaging.neue.nux.NeueNuxActivity;

public final class NuxIntentHolder {
  public final NeueNuxActivity activity;
  public final Intent intent;

  public NuxIntentHolder(Intent intent, NeueNuxActivity activity) {
    this.activity = activity;
    this.intent = intent;
  }
}
