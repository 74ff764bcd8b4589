/*
 * Range over an optional referenced entity, given as an integer offset and length read by key;
 * getEntity returns null when the entity child is missing.
 */
package app.messaging;

public final class EntityRangeModel extends BaseModel2 implements isNonPositive {
   public EntityRangeModel(ElementNode node) {
      super(node);
   }

   @Override
   public ReferencedEntity getEntity() {
      ElementNode node = this.ModelRuntime.getNode(-1198593471);
      return node != null ? new ReferencedEntityModel(node) : null;
   }

   @Override
   public int getOffset() {
      return this.ModelRuntime.getInt(-1519987610);
   }

   @Override
   public int getLength() {
      return this.ModelRuntime.getInt(-1106363674);
   }
}
