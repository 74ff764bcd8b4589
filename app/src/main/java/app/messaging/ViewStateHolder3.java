/*
 * Mutable holder whose state field starts null; the int constructor argument is ignored.
 */
package app.messaging;

/** Holds a {@link ViewStateStore}. */
public final class ViewStateHolder3 {
  public ViewStateStore state;

  public ViewStateHolder3() {
  }

  public ViewStateHolder3(final int unused) {
  }
}
