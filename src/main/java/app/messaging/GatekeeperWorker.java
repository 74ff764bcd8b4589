/*
 * Matches a worker only while the sessionless gatekeeper fetcher reports itself enabled; the
 * worker argument is ignored.
 */
package app.messaging;

import com.facebook.gk.internal.GkSessionlessFetcher;

import dalvik.annotation.optimization.NeverInline;

public final class GatekeeperWorker implements Matcher {
   public final GkSessionlessFetcher gkFetcher = (GkSessionlessFetcher)ServiceLocator6.lookup(131953);

   @NeverInline
   public GatekeeperWorker() {
   }

   @Override
   public boolean matches(ConditionalWorker worker) {
      return this.gkFetcher.isEnabled();
   }
}
