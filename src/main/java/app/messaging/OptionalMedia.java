/*
 * Returns a MediaHolder15 for one child node, or null when it is absent; it reads the same key as
 * OptionalSubtitle.
 */
package app.messaging;

public final class OptionalMedia extends BaseModel2 implements SlotHolderC {
   @Override
   public SlotHolderB getSlotRefA() {
      ElementNode node = ModelRuntime.getNode(-664008627);
      SlotHolderB result;
      if (node != null) {
         result = new MediaHolder15(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalMedia(ElementNode node) {
      super(node);
   }
}
