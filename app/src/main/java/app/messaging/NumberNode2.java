/*
 * Reads a single int from its wrapped node and returns it from getNumber.
 */
package app.messaging;

public final class NumberNode2 extends BaseModel2 implements NumberApi {
   @Override
   public int getNumber() {
      return ModelRuntime.getInt(-1034364087);
   }

   public NumberNode2(ElementNode node) {
      super(node);
   }
}
