/*
 * Wraps a required child as CategoryGlyph; getSlotA has no null branch and returns a new wrapper
 * on every call.
 */
package app.messaging;

public final class MediaRef4 extends BaseModel2 implements SlotHolderA {
   @Override
   public CategoryApi getSlotA() {
      ElementNode node = MessagingHelpers2.requireNode(this.ModelRuntime, 187022711);
      return new CategoryGlyph(node);
   }

   public MediaRef4(ElementNode node) {
      super(node);
   }
}
