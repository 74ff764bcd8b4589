package app.messaging;

public final class CountHolderNode extends GraphQlTree implements CountHolderModel2 {
   public CountHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public CountModel8 getCountRef() {
      // The cast holds since CountNode4 implements CountModel8; null passes unchanged.
      return (CountModel8) this.getCachedNullableTree(954925063, CountNode4.class, -1558559146);
   }
}
