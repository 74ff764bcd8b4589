/*
 * Reads one integer field of the wrapped node as the position.
 */
package app.messaging;

public final class CountValueWrapper extends BaseModel2 implements HasCountValue {
   @Override
   public int getPosition() {
      return this.modelRuntime.getInt(250237134);
   }

   public CountValueWrapper(ElementNode node) {
      super(node);
   }
}
