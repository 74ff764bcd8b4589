/*
 * Thread tree node whose thread node field is built as an ItemListNodeModel, leading on to
 * ItemNodeModel and its ResultNode view.
 */
package app.messaging;

public final class ThreadNodeContainerModel extends GraphQLTreeNode implements ThreadNodeInterface {
   public ThreadNodeContainerModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final ItemNodeListInterface getThreadNode() {
      return (ItemNodeListInterface)this.getCachedNullableTree(476223877, ItemListNodeModel.class, -1512737225);
   }
}
