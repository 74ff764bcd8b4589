/*
 * Keeps a fixed reference to one ScopedContext, passed in at construction.
 */
package app.messaging;

public final class ScopedContextHolder {
  public final ScopedContext context;

  public ScopedContextHolder(ScopedContext context) {
    this.context = context;
  }
}
