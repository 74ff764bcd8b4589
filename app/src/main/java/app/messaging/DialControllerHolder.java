/*
 * Keeps a fixed reference to one DialController, passed in at construction.
 */
package app.messaging;

public final class DialControllerHolder {
  public final DialController controller;

  public DialControllerHolder(DialController controller) {
    this.controller = controller;
  }
}
