/*
 * Reads one TextListListNode via getCachedNullableTree and returns it as TextListListModel, which
 * that class implements.
 */
package app.messaging;

public final class TextListHolderNode extends GraphQlTree implements TextListHolderModel {
   public TextListHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public TextListListModel getTextFields() {
      return (TextListListModel) this.getCachedNullableTree(-1169193045, TextListListNode.class, 198837843);
   }
}
