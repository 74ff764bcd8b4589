/*
 * Context slot with no logic, which stays null until it is set.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolderB6 {

  public Context context;
}
