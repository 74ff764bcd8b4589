/*
 * Reads one TextFieldsCompactNode via getCachedNullableTree; the key matches
 * TextFieldsHolderNode's, while the node class and the third argument differ.
 */
package app.messaging;

public final class TextFieldsCompactHolderNode extends GraphQlTree implements TextFieldsCompactHolderModel {
   public TextFieldsCompactHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public TextFieldsCompactModel getTextFieldsCompactRef() {
      return (TextFieldsCompactModel) this.getCachedNullableTree(139401606, TextFieldsCompactNode.class, 1062421957);
   }
}
