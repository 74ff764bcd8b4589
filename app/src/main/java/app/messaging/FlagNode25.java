/*
 * Reads a score and an enabled flag, each paired with a presence check on the same key: hasRating
 * goes with getScore, and hasSpeed goes with isEnabled.
 */
package app.messaging;

public final class FlagNode25 extends BaseModel2 implements FlagApi {
   /**
    * A primitive double cannot show absence, so check hasRating first to tell an unset score from
    * 0.0.
    */
   @Override
   public double getScore() {
      return ModelRuntime.getDouble(625024919);
   }

   @Override
   public boolean hasSpeed() {
      return ModelRuntime.hasFieldValue(2068637486);
   }

   @Override
   public boolean hasRating() {
      return ModelRuntime.hasFieldValue(625024919);
   }

   @Override
   public boolean isEnabled() {
      return ModelRuntime.getBoolean(2068637486);
   }

   public FlagNode25(ElementNode node) {
      super(node);
   }
}
