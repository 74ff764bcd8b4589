/*
 * Exposes one string value of the node, read by a fixed key.
 */
package app.messaging;

public final class TextValueModel extends BaseModel2 implements TextValue14 {
   public TextValueModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getValue() {
      return this.ModelRuntime.getString(-881390075);
   }
}
