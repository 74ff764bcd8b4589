/*
 * Named page exposing a TextNode25 child and a GraphFieldHolderP built by AlertBuilderFactory from
 * this tree; ButtonNode4 reads its action text with the same key.
 */
package app.messaging;

public final class TextPage extends GraphQlTree implements VideoNode11 {
   public TextPage(int i, int[] is) {
      super(i, is);
   }

   @Override
   public GraphFieldHolderP getGraphFieldHolder() {
      return AlertBuilderFactory.createGraphFieldHolder(this);
   }

   @Override
   public TextNodeData getText() {
      return (TextNodeData)this.getCachedNullableTree(-420572559, TextNode25.class, 1467552887);
   }

   @Override
   public String getName() {
      return this.getNameField();
   }
}
