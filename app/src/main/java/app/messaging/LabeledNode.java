/*
 * Exposes text from readText and a type from getCachedEnum, which receives
 * LabelType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with its key.
 */
package app.messaging;

public final class LabeledNode extends GraphQlTree implements LabeledModel3 {
   public LabeledNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public String getText() {
      return this.readText();
   }

   @Override
   public LabelType getType() {
      return (LabelType) this.getCachedEnum(-364184247, LabelType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }
}
