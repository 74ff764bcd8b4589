/*
 * Carries no state; both constructors do nothing, and the int argument is ignored.
 */
package app.messaging;

public final class EmptyExtensionState {
  public EmptyExtensionState() {
  }

  public EmptyExtensionState(final int unused) {
  }
}
