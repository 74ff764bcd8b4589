/*
 * Holds an AuthTicketResult, receives one back on restore together with the saved instance Bundle,
 * and is told of failures.
 */
package app.messaging;

import android.os.Bundle;

public interface SavedStateHolder2 {

  /**
   * Returns the current result.
   */
  public AuthTicketResult getTicketResult();

  /**
   * Called when the state is restored.
   */
  public void onRestored(Bundle savedInstanceState, AuthTicketResult defaultWithManualFlush);

  /**
   * Called when the operation fails.
   */
  public void onFailure(Throwable error);
}
