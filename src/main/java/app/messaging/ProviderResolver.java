/*
 * Chooses a data provider and records touch-point state. selectProvider tries three candidates in
 * a fixed order: a lazily resolved first provider, a SessionProvider wired to the given session,
 * and a lazily resolved last provider. recordNoTouchPoint writes a touch-point count and timestamp
 * into the clock source's preferences.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Arrays;

import redex.$StoreFenceHelper;

public final class ProviderResolver {
    public final LazyProvider4 firstProvider;
    public final LazyProvider4 lastProvider;
    public final LazyProvider4 touchPointStoreRef;

    public ProviderResolver() {
        this.touchPointStoreRef = ServiceLocator4.lazy(196626);
        this.lastProvider = ServiceLocator4.lazy(196968);
        this.firstProvider = ServiceLocator4.lazy(196969);
    }

    /**
     * All three candidates are built before any isApplicable call, and the first applicable one
     * wins, so the session provider is used only when the first provider declines. If none is
     * applicable, an illegal-argument exception is thrown.
     */
    public final SelectableProvider selectProvider(FbUserSession fbUserSession) {
        SelectableProvider[] providers = new SelectableProvider[3];
        providers[0] = (SelectableProvider) LazyProvider4.resolve(this.firstProvider);
        SessionProvider sessionProvider = new SessionProvider();
        sessionProvider.session = fbUserSession;
        sessionProvider.userScopedStoreRef = UserScopedLocator.lazy(196640);
        sessionProvider.touchPointStoreRef = ServiceLocator4.lazy(196626);
        sessionProvider.sharedDependency = SharedDependencies.current();
        sessionProvider.userScopedConfigRef = UserScopedLocator.lazy(82410);
        sessionProvider.providerHelperRef = ServiceLocator4.lazy(196967);
        providers[1] = sessionProvider;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        providers[2] = (SelectableProvider) LazyProvider4.resolve(this.lastProvider);
        for (SelectableProvider selectableDataProvider : Arrays.asList(providers)) {
            if (selectableDataProvider.isApplicable()) {
                return selectableDataProvider;
            }
        }
        throw CollectionUtils2.illegalArgument("No applicable provider found");
    }

    /**
     * Stores a count of 1 and the clock's current time under the touch-point keys, commits
     * immediately, and always returns NoEligibleTouchPoint.
     */
    public final TouchPointResult recordNoTouchPoint() {
        ClockSource store = (ClockSource) LazyProvider4.resolve(this.touchPointStoreRef);
        PrefsEditor2 edit = ClockSource.getPrefs(store).edit();
        edit.putInt(ClockSource.keyFor(store, NuxPrefKeys.TOUCH_POINT_COUNT_KEY), 1);
        edit.putLong(ClockSource.keyFor(store, NuxPrefKeys.TOUCH_POINT_TIME_KEY), ClockSource.clockOf(store).now());
        edit.commitImmediately();
        return TouchPointResult.NoEligibleTouchPoint;
    }
}
