/*
 * Wraps one ScreenState reference, set once and exposed as a public field.
 */
package app.messaging;

public final class ScreenStateHolder {
  public final ScreenState state;
  public ScreenStateHolder(ScreenState state) {
    this.state = state;
  }
}
