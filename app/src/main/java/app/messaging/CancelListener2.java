/*
 * Parameterless onCancel that returns nothing and passes no reason or state.
 */
package app.messaging;

/** Cancel callback. */
public interface CancelListener2 {
  void onCancel();
}
