/*
 * Returns an id string by delegating to BooleanStringHelper.readId with this node.
 */
package app.messaging;

public final class IdNode15 extends BaseModel2 implements IdApi {
   @Override
   public String getId() {
      return BooleanStringHelper.readId(this);
   }

   public IdNode15(ElementNode node) {
      super(node);
   }
}
