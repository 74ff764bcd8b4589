/*
 * Wraps one CallControlState reference, set once and exposed as a public field.
 */
package app.messaging;

public final class CallControlStateHolderA {
  public final CallControlState state;
  public CallControlStateHolderA(CallControlState state) {
    this.state = state;
  }
}
