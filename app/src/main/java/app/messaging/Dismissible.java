/*
 * Declares onAction with no arguments, matching SimpleListener's shape while remaining a separate,
 * non-interchangeable type.
 */
package app.messaging;

/** No-args callback. */
public interface Dismissible {

  void onAction();
}
