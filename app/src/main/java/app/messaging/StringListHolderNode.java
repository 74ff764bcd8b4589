/*
 * Starts the tag chain: it reads a StringListNode child via getCachedNullableTree and returns it
 * as StringListModel.
 */
package app.messaging;

public final class StringListHolderNode extends GraphQlTree implements StringListHolderModel {
   public StringListHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public StringListModel getTagSet() {
      return (StringListModel) this.getCachedNullableTree(1026442562, StringListNode.class, -1887029512);
   }
}
