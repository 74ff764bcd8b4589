/*
 * Keeps a fixed reference to one CoplayController, passed in at construction.
 */
package app.messaging;

public final class CoplayControllerHolder {
  public final CoplayController controller;
  public CoplayControllerHolder(CoplayController controller) {
    this.controller = controller;
  }
}
