/*
 * Wraps a required child as SectionGroupNode; getSlotB has no null branch and builds a new wrapper
 * on every call.
 */
package app.messaging;

public final class MediaHolder15 extends BaseModel2 implements SlotHolderB {
   @Override
   public SectionGroupApi getSlotB() {
      ElementNode node = MessagingHelpers2.requireNode(this.ModelRuntime, -373560263);
      return new SectionGroupNode(node);
   }

   public MediaHolder15(ElementNode node) {
      super(node);
   }
}
