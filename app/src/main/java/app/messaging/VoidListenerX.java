/*
 * Single parameterless void method, so a lambda such as () -> {} satisfies it.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerX {
  void onEvent();
}
