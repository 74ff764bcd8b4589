/*
 * Declares onFirst and onSecond with no arguments; having two abstract methods rules out lambda
 * implementations.
 */
package app.messaging;

/** Two no-arg callbacks. */
public interface RefreshPairListener {
  void onFirst();
  void onSecond();
}
