/*
 * Delivers an Android Intent to a void method; the implementer reads any extras.
 */
package app.messaging;

import android.content.Intent;

/** Intent callback. */
public interface IntentListener {
  void onIntent(Intent intent);
}
