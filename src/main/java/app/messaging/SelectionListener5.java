/*
 * Follows a selector: told when it is shown and when an item is selected with a background
 * executor, and asked to process payment data for a session and picker runtime data.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.payments.picker.model.PickerRunTimeData;

public interface SelectionListener5 {

  /**
   * Called when the selector is shown.
   */
  void onShown();

  /**
   * Called when an item is selected.
   */
  void onSelected(BackgroundTaskExecutor taskExecutor);

  /**
   * Processes the {@link PaymentDataListener}.
   */
  void onProcess(
      FbUserSession fbUserSession,
      PaymentDataListener paymentDataListener,
      PickerRunTimeData pickerRunTimeData
  );
}
