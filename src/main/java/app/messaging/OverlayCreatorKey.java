/*
 * Immutable pair of a pet overlay view creator and its string key, stored as passed to the
 * constructor.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.gadget.overlay.GadgetPetOverlayViewCreator;

public final class OverlayCreatorKey {
    public final GadgetPetOverlayViewCreator creator;
    public final String key;

    public OverlayCreatorKey(GadgetPetOverlayViewCreator gadgetPetOverlayViewCreator, String str) {
        this.creator = gadgetPetOverlayViewCreator;
        this.key = str;
    }
}
