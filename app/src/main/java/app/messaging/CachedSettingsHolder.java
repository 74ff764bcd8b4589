/*
 * Holds one mutable static CachedSettings slot beside an eagerly created shared instance.
 */
package app.messaging;

public final class CachedSettingsHolder {
   public static CachedSettings cachedSettings;
   public static final CachedSettingsHolder INSTANCE = new CachedSettingsHolder(0);

   public CachedSettingsHolder() {
   }

   public CachedSettingsHolder(int unused) {
   }
}
