/*
 * onFirstEvent and onSecondEvent take nothing; two abstract methods mean it cannot be implemented
 * by a lambda.
 */
package app.messaging;

/** Two no-arg callbacks. */
public interface VoidListenerF2 {
  void onFirstEvent();
  void onSecondEvent();
}
