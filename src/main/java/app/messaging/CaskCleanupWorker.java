/*
 * Clears the FBCask cache and then the cache directory held by CacheClearHolder, and always
 * reports a match.
 */
package app.messaging;

import com.facebook.storage.cask.fbapps.FBCask;

public final class CaskCleanupWorker implements Matcher {
   public final ServiceLocator7 cacheClearProvider = ProviderFactory2.of(131827);
   public final ServiceLocator7 caskProvider = ProviderFactory2.of(131206);

   @Override
   public boolean matches(ConditionalWorker worker) {
      ((FBCask)ServiceLocator7.get(this.caskProvider)).clearCache();
      // The second clear runs only if the first returns normally; an exception from either one
      // propagates out of matches.
      CacheCleaner.clear(((CacheClearHolder)ServiceLocator7.get(this.cacheClearProvider)).cacheDir);
      return true;
   }
}
