/*
 * Read-only view over four double fields read by key, exposed as left, top, right and bottom; each
 * getter reads the node afresh without caching.
 */
package app.messaging;

public final class BoundsModel extends BaseModel2 implements MetricsView {
   @Override
   public double getLeft() {
      return this.node.getDoubleField(-1221029593);
   }

   @Override
   public double getTop() {
      return this.node.getDoubleField(113126854);
   }

   @Override
   public double getRight() {
      return this.node.getDoubleField(120);
   }

   @Override
   public double getBottom() {
      return this.node.getDoubleField(121);
   }

   public BoundsModel(ElementNode node) {
      super(node);
   }
}
