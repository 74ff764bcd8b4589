/*
 * Builds an ArchiveState2 for the session unwrapped from owner. It fills in store, cache and clock
 * services and two providers looked up by fixed keys.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public abstract class SessionConfigFactory {
   public static final ArchiveState2 create(Object owner) {
      FbUserSession session = ResultWrapper.unwrapUserSession(owner);
      ArchiveState2 state = new ArchiveState2();
      state.userSession = session;
      state.storeService = ServiceLocator8.getService(115649);
      state.cacheService = ServiceLocator8.getService(164208);
      state.clockService = ViewUtils2.getServiceFour();
      state.repoProvider = ProviderFactory2.getProvider(132007);
      state.factoryProvider = ProviderFactory2.getProvider(163880);
      // The write to the dummy volatile field follows every field store, which orders them before
      // the state is returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return state;
   }
}
