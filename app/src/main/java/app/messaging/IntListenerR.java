/*
 * Same one-int shape as IntListener2, yet a separate type that is not assignable to it.
 */
package app.messaging;

/** Int event callback. */
public interface IntListenerR {
  void onInt(int value);
}
