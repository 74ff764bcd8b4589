/*
 * One parameterless void method, identical in shape to Dismissible's onAction but an unrelated
 * type.
 */
package app.messaging;

/** No-args callback. */
public interface SimpleListener {
  void onAction();
}
