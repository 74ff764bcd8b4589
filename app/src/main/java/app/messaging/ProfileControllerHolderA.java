/*
 * Keeps a fixed reference to one ProfileController, passed in at construction.
 */
package app.messaging;

public final class ProfileControllerHolderA {
  public final ProfileController controller;

  public ProfileControllerHolderA(ProfileController controller) {
    this.controller = controller;
  }
}
