/*
 * Reads one integer field; hasValue checks the same key, letting callers tell an unset field from
 * a stored value.
 */
package app.messaging;

public final class CountModel3 extends BaseModel2 implements CountModelType {
   @Override
   public int getCount() {
      return this.node.getIntField(115180);
   }

   @Override
   public boolean hasValue() {
      return this.node.hasFieldValue(115180);
   }

   public CountModel3(ElementNode node) {
      super(node);
   }
}
