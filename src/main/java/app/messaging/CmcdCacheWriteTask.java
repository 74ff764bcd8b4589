/*
 * A Runnable that first checks, through the cache provider in CmcdStateHolder, that CMCD is
 * enabled and the request is allowed. If both hold, it collects up to three string keys from each
 * of the newest 32 entries of pendingItems. It then hands all of those keys to CmcdSubmitter in a
 * single call together with the cache writer. If either check fails, nothing is collected or
 * submitted.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class CmcdCacheWriteTask implements Runnable {
   public static final String __redex_internal_original_name = "CMCDCacheWriteHandler$processData$1";
   public final CmcdCacheWriter cacheWriter;
   public final IndexedItemList pendingItems;

   public CmcdCacheWriteTask(CmcdCacheWriter cacheWriter, IndexedItemList pendingItems) {
      this.pendingItems = pendingItems;
      this.cacheWriter = cacheWriter;
   }

   @Override
   public final void run() {
      ServiceLocator7 cacheProvider = CmcdStateHolder.INSTANCE.cacheProvider;
      if (((CmcdEligibilityChecker) cacheProvider.get()).isCmcdEnabled() && ((CmcdEligibilityChecker) cacheProvider.get()).isRequestAllowed()) {
         IndexedItemList items = this.pendingItems;
         AbstractCollection keys = new ArrayList();
         // Only the last 32 items are written
         int index;
         // For example, 50 items give a starting index of 18, so items 18 through 49 are read. A
         // list of 32 or fewer items is read from index 0.
         if (items.getCount() > 32) {
            index = items.getCount() - 32;
         } else {
            index = 0;
         }

         int count = items.getCount();
         for (; index < count; ++index) {
            String first = items.getFirstString(index);
            // Null strings are skipped, so an item adds between zero and three keys.
            if (first != null) {
               keys.add(first);
            }

            String second = items.getSecondString(index);
            if (second != null) {
               keys.add(second);
            }

            String third = items.getThirdString(index);
            if (third != null) {
               keys.add(third);
            }
         }

         // This is called once whenever both checks pass, even if keys is empty, for example with
         // an empty item list.
         CmcdSubmitter.submitKeys(this.cacheWriter, keys);
      }
   }
}
