package app.messaging;

import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.picker.model.PickerRunTimeData;

/**
 * Interface for launching a picker and responding to its activity results.
 */
public interface PickerLauncher {

  /**
   * Launches the Picker, given the arguments passed in.
   *
   * @param activityLauncher Launches the activity.
   * @param listener The listener that is notified of the picker result.
   */
  public void launchPicker(BackgroundTaskExecutor activityLauncher, CardFormListener listener);

  /**
   * Respond to an activity result from a picker that was launched.
   *
   * @param data The result data of the picker.
   * @param fbUserSession The current user session.
   * @param pickerRunTimeData Runtime data coming from the picker.
   * @param requestId The request code that was used to launch the activity.
   * @param resultCode The result code of the launched activity.
   */
  public void onPickerResult(
      Intent data,
      FbUserSession fbUserSession,
      PickerRunTimeData pickerRunTimeData,
      int requestId,
      int resultCode);
}
