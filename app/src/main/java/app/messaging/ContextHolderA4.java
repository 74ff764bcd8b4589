/*
 * Mutable Context slot; while this object is reachable, so is the stored Context.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolderA4 {

  public Context context;
}
