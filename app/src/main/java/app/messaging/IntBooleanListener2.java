/*
 * Same int-then-boolean shape as IntBooleanListener, declared as a distinct type.
 */
package app.messaging;

/** Int and boolean event callback. */
public interface IntBooleanListener2 {
  void onIntBoolean(int value, boolean ok);
}
