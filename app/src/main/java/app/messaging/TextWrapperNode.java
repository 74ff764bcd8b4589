/*
 * Holds the TextNode11 child, read under key -1788166321, that TextListNode3 reaches through
 * getHolder.
 */
package app.messaging;

public final class TextWrapperNode extends GraphQlTree implements SourceRefT {
   public TextWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public StatusFlag getTextWrapped() {
      return (StatusFlag)this.getCachedNullableTree(-1788166321, TextNode11.class, 1110207949);
   }
}
