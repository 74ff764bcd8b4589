/*
 * Keeps a fixed reference to one CheckoutController, passed in at construction.
 */
package app.messaging;

public final class CheckoutControllerHolderB {
  public final CheckoutController controller;
  public CheckoutControllerHolderB(final CheckoutController controller) {
    this.controller = controller;
  }
}
