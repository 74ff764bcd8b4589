/*
 * Reads one string field from its wrapped node and returns it from getTextC.
 */
package app.messaging;

public final class TextNode20 extends BaseModel2 implements TextHolderE {
   @Override
   public String getTextC() {
      return ModelRuntime.getString(1565793390);
   }

   public TextNode20(ElementNode node) {
      super(node);
   }
}
