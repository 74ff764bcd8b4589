/*
 * Reads a caption's text and its language as two separate strings from the wrapped node.
 */
package app.messaging;

public final class Caption6 extends BaseModel2 implements ChildNodeApi {
   @Override
   public String getCaptionText() {
      return ModelRuntime.getString(1537780732);
   }

   @Override
   public String getCaptionLanguage() {
      return ModelRuntime.getString(848569465);
   }

   public Caption6(ElementNode node) {
      super(node);
   }
}
