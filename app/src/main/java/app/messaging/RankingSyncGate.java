/*
 * Decides whether ranking sync is skipped: always when the scoped app state is AppState2.ACTIVE,
 * and otherwise as an app-level boolean config flag answers.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class RankingSyncGate {
  public RankingSyncGate() {}
  
  public static final boolean shouldSkipRankingSync() {
    if (ServiceLocator2.get(ServiceLocatorKeys.currentScope(), 131270) == AppState2.ACTIVE) {
      return true;
    }
    return ((MobileConfigUnsafeContext) MobileConfigProvider.getAppConfigContext()).B1R(72339605893024780L);
  }

  public RankingSyncGate(int i) {}
}
