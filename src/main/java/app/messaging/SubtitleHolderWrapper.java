/*
 * Gets its node from MessengerUtils.getSecondaryTree rather than the primary tree, wrapping it as
 * SubtitleWrapper or returning null.
 */
package app.messaging;

public final class SubtitleHolderWrapper extends BaseModel2 implements HasSubtitleHolder {
   @Override
   public HasSubtitle getSubtitleWrapper() {
      ElementNode node = MessengerUtils.getSecondaryTree(this);
      return node != null?new SubtitleWrapper(node):null;
   }

   public SubtitleHolderWrapper(ElementNode node) {
      super(node);
   }
}
