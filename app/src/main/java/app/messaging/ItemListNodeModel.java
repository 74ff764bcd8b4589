/*
 * Tree node reached from ThreadNodeContainerModel whose single child, the item node tree, is built
 * as an ItemNodeModel behind ItemNodeInterface.
 */
package app.messaging;

public final class ItemListNodeModel extends GraphQLTreeNode implements ItemNodeListInterface {
   public ItemListNodeModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final ItemNodeInterface getItemNodeTree() {
      return (ItemNodeInterface)this.getCachedNullableTree(-801074910, ItemNodeModel.class, 508490348);
   }
}
