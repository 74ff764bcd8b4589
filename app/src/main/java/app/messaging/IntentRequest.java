/*
 * Pairs an intent with an int request code; both are final and set once in the constructor.
 */
package app.messaging;

import android.content.Intent;

import dalvik.annotation.optimization.NeverInline;

public final class IntentRequest {
  public final Intent intent;
  public final int requestCode;

  @NeverInline
  public IntentRequest(Intent intent, int requestCode) {
    this.intent = intent;
    this.requestCode = requestCode;
  }
}
