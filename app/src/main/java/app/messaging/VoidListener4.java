/*
 * Single no-argument onEvent; it can be implemented as a lambda because it has one abstract
 * method.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListener4 {
  void onEvent();
}
