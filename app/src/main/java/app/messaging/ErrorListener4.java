/*
 * Declares a parameterless onEvent and an onError taking a Throwable; two abstract methods rule
 * out lambdas.
 */
package app.messaging;

/** Completion + error callback. */
public interface ErrorListener4 {
  void onEvent();
  void onError(Throwable throwable);
}
