/*
 * Reads the contact limits for ranking sync from mobile config. getDefaultLimit picks one of two
 * config values by a boolean flag. getMaxContacts uses an override from a scoped config when the
 * app state is ACTIVE and the override is positive. Otherwise it uses one of two values, chosen by
 * whether active status is on.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class RankingSyncConfig {
  public final LazyInstance configProvider;
  
  public final LazyInstance qeProvider;
  
  public final LazyInstance logProvider;
  
  public final LazyInstance stateProvider;
  
  public RankingSyncConfig() {
    this.configProvider = LazyFactory.lazy(114783);
    this.qeProvider = LazyFactory.lazy(114914);
    this.logProvider = LazyFactory.lazy(114964);
    this.stateProvider = LazyFactory.lazy(131270);
  }

  public static final int getDefaultLimit() {
    MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigContext();
    return (int) context.BoV(context.B1R(36310568356938873L) ? 36592043333452262L : 36592043332600286L);
  }
  
  public final int getMaxContacts() {
    if (stateProvider.provider.get() == AppState2.ACTIVE) {
      int activeValue = CoroutineUtils.getInt(AuxService.lazyConfig(logProvider), 72622893339641231L);
      // A zero or negative override falls through to the config values below.
      if (activeValue > 0) {
          return activeValue;
      }
    }
    MobileConfigContext mobileConfigContext = MobileConfigProvider.getConfigContext();
    long value = ((ActiveStatusUtils) configProvider.provider.get()).isActive() ? 36592043332993505L : 36592043333190116L;
    return (int) ((MobileConfigUnsafeContext) mobileConfigContext).BoV(value);
  }
}
