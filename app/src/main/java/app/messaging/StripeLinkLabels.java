/*
 * Hashes "UNKNOWN" when the value is 1, else "STRIPE_LINK", seeded with the value; a null value
 * throws on unboxing.
 */
package app.messaging;

public abstract class StripeLinkLabels {
   public static int stripeLinkLabel(Integer value) {
      int intValue = value.intValue();
      return PaintFactory.hashWithSeed(1 != intValue ? "STRIPE_LINK" : "UNKNOWN", intValue);
   }
}
