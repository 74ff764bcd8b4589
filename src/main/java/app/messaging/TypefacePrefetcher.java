/*
 * The prefetcher, variant and name come from one of two concrete subclasses. Each typeface that is
 * found is stored in the shared TypefaceCache under a name-plus-weight key.
 */
package app.messaging;

import android.graphics.Typeface;

import com.facebook.fbui.fonts.prefetch.FontPrefetcher;

/**
 * Prefetches the weights 400 to 700 of a VF typeface into the shared typeface cache.
 */
public abstract class TypefacePrefetcher implements Prefetchable
{
   @Override
   public void onPrefetch(Object ctx)
   {
      prefetchTypefaces();
   }

   public void prefetchTypefaces()
   {
      FontPrefetcher prefetcher;
      FontVariant variant;
      String variantName;
      // Any instance that is not a VfLitePrefetcher is cast to VfAppPrefetcher, so a third
      // subclass would throw ClassCastException.
      if (this instanceof VfLitePrefetcher)
      {
         VfLitePrefetcher litePrefetcher = (VfLitePrefetcher)this;
         prefetcher = litePrefetcher.prefetcher;
         variant = litePrefetcher.variant;
         variantName = "Optimistic VF App Lite";
      }
      else
      {
         VfAppPrefetcher appPrefetcher = (VfAppPrefetcher)this;
         prefetcher = appPrefetcher.prefetcher;
         variant = appPrefetcher.variant;
         variantName = "Facebook Sans VF App";
      }

      // Locking on the shared prefetcher keeps one run's lookups and cache writes from
      // interleaving with another run that locks the same object.
      synchronized (prefetcher)
      {
         for (int weight : new int[]{400, 500, 600, 700})
         {
            TypefaceCache cache = TypefaceCache.INSTANCE;
            // The key is the variant name, a space, then the weight, e.g. the name followed by "
            // 500".
            String key = Strings2.concatStringStringInt(variantName, " ", weight);
            Typeface typeface = ((TypefaceSource) prefetcher.A00.A00.get()).getTypeface(variant, weight);
            // A weight that the source cannot supply is skipped, leaving any earlier cache entry
            // for that key unchanged.
            if (typeface != null)
            {
               cache.typefaces.put(key, typeface);
            }
         }
      }
   }
}
