/*
 * Reads one string field; PageWrapper3.getPageText uses the same key.
 */
package app.messaging;

public final class TextWrapper2 extends BaseModel2 implements HasText {
   @Override
   public String getText() {
      return this.modelRuntime.getString(1753008747);
   }

   public TextWrapper2(ElementNode node) {
      super(node);
   }
}
