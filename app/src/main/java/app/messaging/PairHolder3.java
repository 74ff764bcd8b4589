/*
 * Pairs an item key with an item value as public fields.
 */
package app.messaging;

public final class PairHolder3 {
   public ItemKey first;
   public ItemValue second;
}
