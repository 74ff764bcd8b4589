/*
 * Passes a primitive boolean, which can never be null, to one void method.
 */
package app.messaging;

/** Boolean-only callback. */
public interface BooleanListener3 {
  void onBoolean(boolean value);
}
