/*
 * Tree node that presents itself as a ResultNode by casting the result of the inherited
 * asFragment.
 */
package app.messaging;

public final class ItemNodeModel extends GraphQLTreeNode implements ItemNodeInterface {
   public ItemNodeModel(int type, int[] fields) {
      super(type, fields);
   }

   @Override
   public final ResultNode getItemNode() {
      return (ResultNode)this.asFragment();
   }
}
