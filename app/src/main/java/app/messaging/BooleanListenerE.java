/*
 * Primitive boolean callback, identical in shape to BooleanListenerT but a separate type.
 */
package app.messaging;

/** Boolean event callback. */
public interface BooleanListenerE {
  void onBoolean(boolean value);
}
