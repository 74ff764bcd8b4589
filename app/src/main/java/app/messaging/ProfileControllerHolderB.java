/*
 * Keeps a fixed reference to one ProfileController, passed in at construction.
 */
package app.messaging;

public final class ProfileControllerHolderB {
  public final ProfileController controller;

  public ProfileControllerHolderB(ProfileController controller) {
    this.controller = controller;
  }
}
