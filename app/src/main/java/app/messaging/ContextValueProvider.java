/*
 * Adapts a Context to ValueProvider7: get(id) passes the held context and the requested id to
 * ComponentLocator2.get and returns its result unchanged.
 */
package app.messaging;

import android.content.Context;

/** Resolves objects by id for the held context via {@code ComponentLocator2}. */
public final class ContextValueProvider implements ValueProvider7 {
  public final Context context;

  public ContextValueProvider(final Context context) {
    this.context = context;
  }

  @Override
  public Object get(final int id) {
    return ComponentLocator2.get(context, id);
  }
}
