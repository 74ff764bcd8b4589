/*
 * Keeps a fixed reference to one ErrorDialogController, supplied at construction and read through
 * the field.
 */
package app.messaging;

public final class ErrorDialogControllerHolder {
  public final ErrorDialogController controller;

  public ErrorDialogControllerHolder(ErrorDialogController controller) {
    this.controller = controller;
  }
}
