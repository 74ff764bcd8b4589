/*
 * Exposes one boolean visibility value of a section node, read by field key.
 */
package app.messaging;

public final class SectionModel extends BaseModel2 implements Section5 {
   public SectionModel(ElementNode node) {
      super(node);
   }

   @Override
   public boolean isVisible() {
      return this.ModelRuntime.getBoolean(1233787531);
   }
}
