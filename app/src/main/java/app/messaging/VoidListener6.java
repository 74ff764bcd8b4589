/*
 * One abstract method, onEvent, which takes nothing and returns nothing.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListener6 {
  void onEvent();
}
