/*
 * Reads the start and end rank as two integer fields of the wrapped node; the name comes from
 * ContinuationHelper.getDefaultName, not a field read here.
 */
package app.messaging;

public final class RankedItemWrapper extends BaseModel2 implements HasRankedItem {
   @Override
   public int getStart() {
      return this.modelRuntime.getInt(520358448);
   }

   @Override
   public int getEnd() {
      return this.modelRuntime.getInt(1999242194);
   }

   @Override
   public String getName() {
      return ContinuationHelper.getDefaultName(this);
   }

   public RankedItemWrapper(ElementNode node) {
      super(node);
   }
}
