/*
 * Reads a single double field of the wrapped node as the score.
 */
package app.messaging;

public final class RatioWrapper extends BaseModel2 implements HasRatio {
   @Override
   public double getScore() {
      return this.modelRuntime.getDouble(1318671859);
   }

   public RatioWrapper(ElementNode node) {
      super(node);
   }
}
