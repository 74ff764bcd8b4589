/*
 * Wraps one CallControlState reference, set once and exposed as a public field.
 */
package app.messaging;

public final class CallControlStateHolderB {
  public final CallControlState state;
  public CallControlStateHolderB(CallControlState state) {
    this.state = state;
  }
}
