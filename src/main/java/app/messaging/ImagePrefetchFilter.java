/*
 * Handles promotions whose images should be prefetched. onContextualFilter asks the image helper
 * for the definition's image requests and queues each one for prefetch. checkEligibility, when the
 * filter value is true, passes only if every requested image's URI is already in the prefetcher's
 * disk cache. Both methods reach the helper through the same lazily resolved holder field.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

import java.util.Collection;

public final class ImagePrefetchFilter extends BaseFilter {
   /**
    * Resolved lazily; it holds the provider of the PromotionImageHelper that both methods use.
    */
   public final ServiceLocator7 prefetchHelperProvider = ProviderFactory2.lazyProvider(133172);

   @Override
   public final void onContextualFilter(QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition definition) {
      Preconditions2.checkNotNull(filter);
      PromotionImageHelper helper = (PromotionImageHelper)ServiceLocator7.resolve(((PrefetchHelperHolder)ServiceLocator7.resolve(this.prefetchHelperProvider)).helperProvider);

      // Every request goes out at the same PREFETCH_PRIORITY, and the map keys are not used.
      for (PromotionImage image : (Collection<PromotionImage>)helper.getImageRequests(definition).values()) {
         ((ImagePrefetcher)ServiceLocator7.resolve(helper.prefetchProvider)).prefetch(image, PromotionImageHelper.PREFETCH_PRIORITY);
      }
   }

   @Override
   public final boolean checkEligibility(
      QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition definition
   ) {
      // Returned when the filter value is not true, or when every image is cached.
      boolean matches = BooleanUtils2.matchesBaseDefinition(definition, filter);
      if (Boolean.parseBoolean(filter._value)) {
         Provider4 helperProvider = ((PrefetchHelperHolder)ServiceLocator7.resolve(this.prefetchHelperProvider)).helperProvider.provider;
         Collection images = ((PromotionImageHelper)helperProvider.get()).getImageRequests(definition).values();
         // An empty image collection skips the loop, so the base result stands.
         if (images == null || !images.isEmpty()) {
            // Every image must already be in the disk cache.
            for (PromotionImage image : (Collection<PromotionImage>)images) {
               PromotionImageHelper helper = (PromotionImageHelper)helperProvider.get();
               Preconditions2.checkNotNullValue(image);
               ImagePrefetcher prefetcher = (ImagePrefetcher)ServiceLocator7.resolve(helper.prefetchProvider);
               Uri uri = image.uri;
               // An image without a URI cannot be looked up, so it fails the check just like an
               // uncached one.
               if (uri != null) {
                  UriCacheKey cacheKey = new UriCacheKey(uri);
                  if (prefetcher.diskCache.contains(cacheKey)) {
                     continue;
                  }
               }

               // The first missing image ends the check: with three images where the second is
               // uncached, the third is never examined.
               return false;
            }
         }
      }

      return matches;
   }
}
