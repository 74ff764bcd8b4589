/*
 * Typed view whose only value is a name read via ContinuationHelper.getNameField.
 */
package app.messaging;

public final class NamedNodeA extends BaseModel2 implements NamedNode20 {
   @Override
   public String getName() {
      return ContinuationHelper.getNameField(this);
   }

   public NamedNodeA(ElementNode node) {
      super(node);
   }
}
