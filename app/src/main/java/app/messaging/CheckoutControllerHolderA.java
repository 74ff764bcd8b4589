/*
 * Keeps a fixed reference to one CheckoutController, passed in at construction.
 */
package app.messaging;

public final class CheckoutControllerHolderA {
  public final CheckoutController controller;

  public CheckoutControllerHolderA(final CheckoutController controller) {
    this.controller = controller;
  }
}
