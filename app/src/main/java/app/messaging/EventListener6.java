/*
 * Single no-argument, void event method carrying no data, so any context must live in the
 * implementer.
 */
package app.messaging;

/** Generic event callback. */
public interface EventListener6 {
  void onEvent();
}
