/*
 * Read-only view over integer height and width fields plus a URI that ContinuationHelper derives
 * from this model.
 */
package app.messaging;

public final class SizeModel extends BaseModel2 implements MediaImageTree {
   @Override
   public int getHeight() {
      return this.node.getIntField(-1221029593);
   }

   @Override
   public String getUri() {
      return ContinuationHelper.getUriString(this);
   }

   @Override
   public int getWidth() {
      return this.node.getIntField(113126854);
   }

   public SizeModel(ElementNode node) {
      super(node);
   }
}
