/*
 * Holds one mutable static CachedEntry slot beside an eagerly created shared instance.
 */
package app.messaging;

public final class CachedValueHolderBu {
   public static CachedEntry cachedValue;
   public static final CachedValueHolderBu INSTANCE = new CachedValueHolderBu(0);

   public CachedValueHolderBu() {
   }

   public CachedValueHolderBu(int unused) {
   }
}
