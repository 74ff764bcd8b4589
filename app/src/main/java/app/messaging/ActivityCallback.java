/*
 * Receives an activity's result Intent, changes in loading state that drive a button's enabled
 * state, and back presses.
 */
package app.messaging;

import android.content.Intent;

public interface ActivityCallback {

  public void onResultIntent(Intent intermediateData);

  public void onLoadingChanged(boolean buttonEnabledState);

  /**
   * Called when the user goes back.
   */
  public void onBack();
}
