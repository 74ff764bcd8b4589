/*
 * Bundles the services that ranking sync uses for one user session. These are lazy providers for
 * the ranking store and fetcher, session-bound providers for a logger and for mobile config, and
 * an inbox active-now controller built from the session and context. The constructor also triggers
 * a prefetch of one more service.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class RankingSyncDependencies {
  public final InboxActiveNowController cacheHelper;
  
  public final ServiceProvider loggerProvider;
  
  public final ServiceProvider mobileConfigProvider;
  
  public final LazyInstance rankingFetcherProvider;
  
  public final LazyInstance rankingStoreProvider;
  
  public final FbUserSession userSession;
  
  public RankingSyncDependencies(FbUserSession paramFbUserSession, Context paramContext) {
    this.userSession = paramFbUserSession;
    this.rankingStoreProvider = LazyFactory.lazy(82491);
    this.rankingFetcherProvider = LazyFactory.lazy(82490);
    ServicePrefetcher.prefetch(231351);
    this.cacheHelper = new InboxActiveNowController(paramFbUserSession, paramContext);
    this.loggerProvider = SessionServices.providerFor(paramFbUserSession, 147558);
    this.mobileConfigProvider = SessionServices.providerFor(paramFbUserSession, 114837);
  }
}
