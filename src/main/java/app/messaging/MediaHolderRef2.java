/*
 * Finds a child through ContinuationHelper.readChildNode and wraps it as OptionalMedia, or returns
 * null; reaching SectionGroupNode takes two null checks.
 */
package app.messaging;

public final class MediaHolderRef2 extends BaseModel2 implements SlotHolderD {
   @Override
   public SlotHolderC getSlotRefB() {
      ElementNode node = ContinuationHelper.readChildNode(this);
      SlotHolderC result;
      if (node != null) {
         result = new OptionalMedia(node);
      } else {
         result = null;
      }

      return result;
   }

   public MediaHolderRef2(ElementNode node) {
      super(node);
   }
}
