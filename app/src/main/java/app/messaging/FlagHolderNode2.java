/*
 * Exposes a flag child by reading a FlagNode4 through getCachedNullableTree and casting it to
 * FlagModel.
 */
package app.messaging;

public final class FlagHolderNode2 extends GraphQlTree implements FlagHolderModel2 {
   public FlagHolderNode2(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public FlagModel getFlag() {
      return (FlagModel) this.getCachedNullableTree(1114666681, FlagNode4.class, 1789302066);
   }
}
