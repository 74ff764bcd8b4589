/*
 * Keeps a fixed reference to one GadgetPetOverlayViewCreator, supplied by the caller and never
 * reassigned after construction.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;

public final class GadgetPetViewCreatorHolder {
  public final GadgetPetOverlayViewCreator creator;
  public GadgetPetViewCreatorHolder(GadgetPetOverlayViewCreator creator) {
    this.creator = creator;
  }
}
