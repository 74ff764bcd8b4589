/*
 * Read-only view of an element node with two string fields, a title and a subtitle, read from the
 * node on each call.
 */
package app.messaging;

public final class LabelModel4 extends BaseModel2 implements LabelModelType {
   @Override
   public String getTitle() {
      return this.node.getStringField(951530617);
   }

   @Override
   public String getSubtitle() {
      return this.node.getStringField(-1003310003);
   }

   public LabelModel4(ElementNode node) {
      super(node);
   }
}
