/*
 * Builds a RefreshableHost for a session and lifecycle owner. It sets an initial archive state
 * that is active, unlocked, not hidden and has empty item and text lists, and wraps it in a state
 * holder. It then wires session-scoped lazies, global providers, an optional dispatcher, a default
 * error handler and a StateCallback bound to the host.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public final class StateFactory3 {
   public StateFactory3() {
   }

   public static RefreshableHost createState(LifecycleOwner owner, FbUserSession session, ColorPalette2 palette) {
      Preconditions2.requireNonNullAt(session, 0);
      RefreshableHost host = new RefreshableHost();
      host.userSession = session;
      host.lifecycleOwner = owner;
      host.palette = palette;
      ImmutableList items = ImmutableList.of();
      ImmutableList emptyTexts = ImmutableList.of();
      ArchiveStateValue state = new ArchiveStateValue(0);
      state.active = true;
      state.locked = false;
      state.hidden = false;
      state.items = items;
      state.emptyTexts = emptyTexts;
      host.initialState = LocalState.buildState(state);
      // The holder is created from host.initialState, so that field must be assigned first.
      host.stateHolder = LayoutHelpers.newWithNull(host.initialState);
      // The ServiceLocator4 lazies are bound to the session, while the ProviderFactory2 and
      // ServiceLocator8 lookups take no session.
      host.threadLoader = ServiceLocator4.getLazy(session, 148913);
      host.viewerLoader = ServiceLocator4.getLazy(session, 132361);
      host.archiveLoader = ServiceLocator4.getLazy(session, 147639);
      host.storeProvider = ProviderFactory2.getProvider(148606);
      host.cacheProvider = ProviderFactory2.getProvider(114967);
      host.sessionLoader = ServiceLocator4.getLazy(session, 164116);
      host.eventLogger = ServiceLocator4.getLazy(session, 114828);
      host.dispatcher = ServiceLocator8.getOptional(16890);
      host.errorHandler = ProviderFactory.getDefault();
      host.lazyCache = LazyFactory2.create(LayoutKey.keyFor(33));
      host.items = ImmutableList.of();
      host.prefetchLoader = ServiceLocator4.getLazy(session, 132055);
      host.resultSource = MessagingUtils.getFeature114938();
      // The callback is assigned after every other field and receives the host itself.
      host.callback = new StateCallback(host, 2);
      // publishes the fields set above
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return host;
   }

   public StateFactory3(int unused) {
   }
}
