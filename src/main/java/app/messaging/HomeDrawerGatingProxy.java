/*
 * Exposes five home drawer gating checks, each wrapped in a named trace section. Every call
 * fetches the HomeDrawerGatingResolver from gatingProvider and asks
 * HomeDrawerGatingResolver.resolveDelegate which gating to query, so the implementation is chosen
 * again on each call and never cached here. Trace sections are closed on both the normal and the
 * throwing path.
 */
package app.messaging;

public final class HomeDrawerGatingProxy {
    /**
     * Lazy handle created with service id 229385; each method casts what its provider yields to
     * HomeDrawerGatingResolver.
     */
    public final ServiceLocator7 gatingProvider = InjectedLazyFactory.create(229385);

    public final boolean allChatsDrawerEnabled() {
        TraceSection.beginSection("HomeDrawerGating.enableAllChatsDrawer", -1101315634);
        boolean orNull;
        try {
            // Same result as calling the resolver's own method, which also resolves the delegate
            // and forwards to it.
            orNull = HomeDrawerGatingResolver.resolveDelegate((HomeDrawerGatingResolver) gatingProvider.provider.get()).allChatsDrawerEnabled();
        } catch (Throwable e) {
            // Closes the section before rethrowing, so a failing provider or gating call does not
            // leave it open.
            TraceSection.endSection(-1025830122);
            throw e;
        }
        TraceSection.endSection(1243766174);
        return orNull;
    }

    public final boolean drawerSwipeGestureEnabled() {
        TraceSection.beginSection("HomeDrawerGating.enableDrawerSwipeGesture", 1042468541);
        boolean orNull;
        try {
            orNull = HomeDrawerGatingResolver.resolveDelegate((HomeDrawerGatingResolver) gatingProvider.provider.get()).drawerSwipeGestureEnabled();
        } catch (Throwable e) {
            TraceSection.endSection(-627864644);
            throw e;
        }
        TraceSection.endSection(-421400089);
        return orNull;
    }

    public final boolean archivedChatsMovedToDrawer() {
        TraceSection.beginSection("HomeDrawerGating.moveArchivedChatsToAllChatsDrawer", 1458024292);
        boolean orNull;
        try {
            orNull = HomeDrawerGatingResolver.resolveDelegate((HomeDrawerGatingResolver) gatingProvider.provider.get()).archivedChatsMovedToDrawer();
        } catch (Throwable e) {
            TraceSection.endSection(1419370875);
            throw e;
        }
        TraceSection.endSection(-484066548);
        return orNull;
    }

    public final boolean marketplaceChatsMovedToDrawer() {
        TraceSection.beginSection("HomeDrawerGating.moveMarketplaceChatsToAllChatsDrawer", 769739297);
        boolean orNull;
        try {
            orNull = HomeDrawerGatingResolver.resolveDelegate((HomeDrawerGatingResolver) gatingProvider.provider.get()).marketplaceChatsMovedToDrawer();
        } catch (Throwable e) {
            TraceSection.endSection(561057990);
            throw e;
        }
        TraceSection.endSection(1487275423);
        return orNull;
    }

    public final boolean messageRequestsChatsMovedToDrawer() {
        TraceSection.beginSection("HomeDrawerGating.moveMessageRequestsChatsToAllChatsDrawer", -412913366);
        boolean orNull;
        try {
            orNull = HomeDrawerGatingResolver.resolveDelegate((HomeDrawerGatingResolver) gatingProvider.provider.get()).messageRequestsChatsMovedToDrawer();
        } catch (Throwable e) {
            TraceSection.endSection(-99955829);
            throw e;
        }
        TraceSection.endSection(-928078695);
        return orNull;
    }
}
