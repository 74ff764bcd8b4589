/*
 * Stateless DeltaHandler; the int argument constructor ignores its value.
 */
package app.messaging;

public final class StickerDeltaHandler extends DeltaHandler {
   public StickerDeltaHandler() {}

   public StickerDeltaHandler(int i) {}
}
