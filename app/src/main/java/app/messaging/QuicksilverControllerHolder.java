/*
 * Keeps a fixed reference to one QuicksilverController, supplied at construction and read through
 * the field.
 */
package app.messaging;

public final class QuicksilverControllerHolder {
  public final QuicksilverController controller;

  public QuicksilverControllerHolder(QuicksilverController controller) {
    this.controller = controller;
  }
}
