/*
 * Node view whose only value is the id, read through ContinuationHelper.readId.
 */
package app.messaging;

public final class IdentifiedNodeModel2 extends BaseModel2 implements IdentifiedNode10 {
   public IdentifiedNodeModel2(ElementNode node) {
      super(node);
   }

   @Override
   public String getId() {
      return ContinuationHelper.readId(this);
   }
}
