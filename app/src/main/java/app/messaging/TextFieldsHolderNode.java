/*
 * Reads one TextFieldsNode via getCachedNullableTree; the key is shared with
 * TextFieldsCompactHolderNode, but the third argument is not.
 */
package app.messaging;

public final class TextFieldsHolderNode extends GraphQlTree implements TextFieldsHolderModel {
   public TextFieldsHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public TextFieldsModel getTextFieldsRef() {
      return (TextFieldsModel) this.getCachedNullableTree(139401606, TextFieldsNode.class, -65013637);
   }
}
