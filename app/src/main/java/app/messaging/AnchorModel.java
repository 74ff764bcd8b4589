/*
 * Read-only anchor view with a label, an integer offset and an anchor kind; the kind is read with
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback and cast back to AnchorKind.
 */
package app.messaging;

public final class AnchorModel extends BaseModel2 implements Anchor {
   public AnchorModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getLabel() {
      return this.ModelRuntime.getString(1837164432);
   }

   @Override
   public int getOffset() {
      return this.ModelRuntime.getInt(1109118796);
   }

   @Override
   public AnchorKind getAnchorKind() {
      return (AnchorKind)this.ModelRuntime.getEnum(-915483449, AnchorKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }
}
