/*
 * Wraps a required child as MediaRef4, which in turn wraps a required CategoryGlyph; neither
 * getter has a null branch.
 */
package app.messaging;

public final class MediaRefList extends BaseModel2 implements SlotHolderE {
   @Override
   public SlotHolderA getSlotRefC() {
      ElementNode node = MessagingHelpers2.requireNode(this.ModelRuntime, -963769956);
      return new MediaRef4(node);
   }

   public MediaRefList(ElementNode node) {
      super(node);
   }
}
