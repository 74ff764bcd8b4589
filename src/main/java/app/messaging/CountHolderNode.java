package app.messaging;

public final class CountHolderNode extends GraphQlTree implements CountHolderModel2 {
   public CountHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public CountModel getCountRef() {
      // The cast holds since CountNode4 implements CountModel; null passes unchanged.
      return (CountModel) this.getCachedNullableTree(954925063, CountNode4.class, -1558559146);
   }
}
