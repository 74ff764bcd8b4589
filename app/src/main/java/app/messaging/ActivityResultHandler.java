/*
 * Handles an activity result, given the Activity and its ActivityResultData.
 */
package app.messaging;

import android.app.Activity;

public interface ActivityResultHandler {
  void handleActivityResult(Activity activity, ActivityResultData result);
}
