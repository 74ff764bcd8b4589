/*
 * Entity reference that exposes only an id, read through ContinuationHelper.readId.
 */
package app.messaging;

public final class ReferencedEntityModel extends BaseModel2 implements ReferencedEntity {
   public ReferencedEntityModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getId() {
      return ContinuationHelper.readId(this);
   }
}
