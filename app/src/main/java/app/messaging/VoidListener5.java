/*
 * Parameterless onEvent with a void return, distinct from VoidListener4 despite the identical
 * shape.
 */
package app.messaging;

/** No-arg callback. */
public interface VoidListener5 {
  void onEvent();
}
