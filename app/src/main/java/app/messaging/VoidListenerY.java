/*
 * Parameterless onEvent returning nothing; it matches VoidListenerX in shape but is a distinct
 * type.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListenerY {
  void onEvent();
}
