/*
 * Wraps one DialViewState reference, set once and exposed as a public field.
 */
package app.messaging;

public final class DialViewStateHolder {
  public final DialViewState state;

  public DialViewStateHolder(DialViewState state) {
    this.state = state;
  }
}
