/*
 * Public mutable Context reference holder with no accessors or checks.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolderC4 {

  public Context context;
}
