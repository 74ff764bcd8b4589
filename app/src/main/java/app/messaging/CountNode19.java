/*
 * Reads a single int count from its wrapped node and returns it from getCountA.
 */
package app.messaging;

public final class CountNode19 extends BaseModel2 implements CountHolderA {
   @Override
   public int getCountA() {
      return ModelRuntime.getInt(1955194545);
   }

   public CountNode19(ElementNode node) {
      super(node);
   }
}
