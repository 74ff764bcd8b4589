/*
 * Keeps a fixed reference to one ProfileController, passed in at construction.
 */
package app.messaging;

public final class ProfileControllerRef {
  public final ProfileController controller;

  public ProfileControllerRef(ProfileController controller) {
    this.controller = controller;
  }
}
