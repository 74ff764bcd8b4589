/*
 * An action that a row or menu offers (a labeled callback with an enabled flag); its kinds are the
 * classes that implement it.
 */
package app.messaging;

public interface ActionBase {
}
