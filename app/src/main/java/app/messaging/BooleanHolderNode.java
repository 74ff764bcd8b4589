/*
 * Reads one BooleanValueNode child through getCachedNullableTree and returns it as
 * BooleanValueModel, the interface that class implements.
 */
package app.messaging;

public final class BooleanHolderNode extends GraphQlTree implements FlagHolderE {
   public BooleanHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public BooleanValueModel getFlagC() {
      return (BooleanValueModel) this.getCachedNullableTree(1246365476, BooleanValueNode.class, 911235172);
   }
}
