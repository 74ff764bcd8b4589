/*
 * Combines an optional RatioHolderWrapper child, an integer index and a name from
 * ContinuationHelper.getDefaultName; the index uses the same key as RankedLabelWrapper.
 */
package app.messaging;

public final class RankedListItemWrapper extends BaseModel2 implements HasRankedListItem {
   @Override
   public HasRatioHolder getRankedItemHolder() {
      ElementNode node = this.modelRuntime.getChild(3076010);
      return node != null?new RatioHolderWrapper(node):null;
   }

   @Override
   public int getIndex() {
      return this.modelRuntime.getInt(100346066);
   }

   @Override
   public String getName() {
      return ContinuationHelper.getDefaultName(this);
   }

   public RankedListItemWrapper(ElementNode node) {
      super(node);
   }
}
