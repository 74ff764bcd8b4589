/*
 * Exposes a name via ContinuationHelper.getNameField, and FlagNode32 returns it as its named
 * child.
 */
package app.messaging;

public final class NamedNodeB2 extends BaseModel2 implements NamedNodeB3 {
   @Override
   public String getName() {
      return ContinuationHelper.getNameField(this);
   }

   public NamedNodeB2(ElementNode node) {
      super(node);
   }
}
