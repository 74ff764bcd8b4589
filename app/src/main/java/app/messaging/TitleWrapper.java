/*
 * Reads one string field of the wrapped node as the title.
 */
package app.messaging;

public final class TitleWrapper extends BaseModel2 implements HasTitle {
   @Override
   public String getTitle() {
      return this.modelRuntime.getString(-77796550);
   }

   public TitleWrapper(ElementNode node) {
      super(node);
   }
}
