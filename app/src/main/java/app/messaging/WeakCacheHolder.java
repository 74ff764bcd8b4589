package app.messaging;

import java.util.WeakHashMap;

public final class WeakCacheHolder {
   public static final WeakCacheHolder INSTANCE = new WeakCacheHolder(0);
   /**
    * Entries can vanish once their keys are only weakly reachable.
    */
   public static final WeakHashMap weakCache = new WeakHashMap<>();

   public WeakCacheHolder() {
   }

   public WeakCacheHolder(int unused) {
   }
}
