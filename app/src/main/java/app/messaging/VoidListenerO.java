/*
 * Same parameterless onEvent shape as VoidListenerN, yet the two types are not interchangeable.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerO {
  void onEvent();
}
