/*
 * Pairs a context with a context listener; both are final and set once in the constructor.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder21 {
  public final Context context;
  public final ContextListener listener;

  public ContextHolder21(Context context, ContextListener listener) {
    this.listener = listener;
    this.context = context;
  }
}
