/*
 * Label with first and last integer indices, each read by its own key; the getters do not check
 * that the first is at most the last.
 */
package app.messaging;

public final class IndexedLabelModel extends BaseModel2 implements isNonNegative {
   public IndexedLabelModel(ElementNode node) {
      super(node);
   }

   @Override
   public int getFirstIndex() {
      return this.ModelRuntime.getInt(-704742910);
   }

   @Override
   public String getLabel() {
      return this.ModelRuntime.getString(26804852);
   }

   @Override
   public int getLastIndex() {
      return this.ModelRuntime.getInt(-8766069);
   }
}
