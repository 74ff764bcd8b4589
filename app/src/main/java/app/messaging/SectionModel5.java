/*
 * Exposes one boolean visibility value of a section node, read by field key.
 */
package app.messaging;

public final class SectionModel5 extends BaseModel2 implements Section5 {
   public SectionModel5(ElementNode node) {
      super(node);
   }

   @Override
   public boolean isVisible() {
      return this.ModelRuntime.getBoolean(1233787531);
   }
}
