/*
 * Node view whose only value is the id, read through ContinuationHelper.readId.
 */
package app.messaging;

public final class IdentifiedNodeModel extends BaseModel2 implements IdentifiedNode {
   public IdentifiedNodeModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getId() {
      return ContinuationHelper.readId(this);
   }
}
