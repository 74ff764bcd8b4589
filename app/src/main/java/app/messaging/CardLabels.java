/*
 * Hashes "UNKNOWN" for value 1 and "CARD" otherwise, seeding hashWithSeed with the value.
 */
package app.messaging;

public abstract class CardLabels {
   public static int cardLabel(Integer value) {
      int intValue = value.intValue();
      return PaintFactory.hashWithSeed(1 != intValue ? "CARD" : "UNKNOWN", intValue);
   }
}
