/*
 * Builds a map of navigation-surface metrics for the app session, gated by two config flags and by
 * the session NAV_PATTERN count. The surface fields hold the running state, and getNavMetrics only
 * reads or clears them, apart from updating lastNavState. The work runs synchronized on the
 * tracker, so a read never interleaves with a reset made by another call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavSurfaceTracker extends MetricTracker {
    public String pendingSurface;
    public String previousSurface;
    public String currentSurface;
    public int lastNavState;
    public int surfaceSwitchCount;
    public Map surfaceCounts;
    public boolean surfaceCountsEnabled;
    public boolean firstRun;
    public ServiceLocator7 navProvider;
    public FbUserSession userSession;

    public final Map getNavMetrics() {
        Map map;
        synchronized (this) {
            FbUserSession fbUserSession = this.userSession;
            MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) CoroutineErrors.getMobileConfig(fbUserSession);
            // The first flag also sets SessionCountHelper's enabled state on every call; the nav
            // state is fetched only when both flags are on.
            boolean z = mobileConfigUnsafeContext.B1R(36318990797584622L);
            SessionCountHelper.setEnabled(fbUserSession, z);
            boolean z2 = z && mobileConfigUnsafeContext.B1R(36318990795356380L);
            String currentNavState = z2 ? ((NavStateSource) ServiceLocator7.get(this.navProvider)).getNavState() : null;
            int navPattern = SessionCountHelper.getCount(fbUserSession, SessionKey.NAV_PATTERN);
            // lastNavState is updated on every call, so a change in the NAV_PATTERN count is seen
            // once: that call resets and returns empty, and the next call can report again.
            boolean z3 = navPattern != this.lastNavState;
            this.lastNavState = navPattern;
            // With either flag off or the pattern changed, all surface state is cleared, not just
            // left out of the result.
            if (!z2 || z3) {
                this.previousSurface = null;
                this.currentSurface = null;
                this.surfaceSwitchCount = 0;
                this.surfaceCounts = null;
                this.surfaceCountsEnabled = false;
                this.pendingSurface = null;
                map = CollectionFactory.emptyMap();
            } else if (this.firstRun || !Preconditions2.areEqual(this.previousSurface, currentNavState)) {
                map = CollectionFactory.emptyMap();
            } else {
                Map map2 = this.surfaceCounts;
                if (map2 == null) {
                    map = CollectionFactory.emptyMap();
                } else {
                    LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
                    // Example: counts {a=3, b=1}, current surface a, 4 switches and
                    // surfaceCountsEnabled false give switch count 4, current entry count 3,
                    // unique surfaces 2 and max entry count 3.
                    ProviderHelpers.putStringified("nav_surface_switch_count_app_session",   newLinkedHashMap, this.surfaceSwitchCount);
                    String str = this.currentSurface;
                    if (str != null) {
                        Integer num = (Integer) map2.get(str);
                       if (num != null) {
                            ProviderHelpers.putStringified("nav_current_surface_entry_count_app_session",   newLinkedHashMap, num.intValue());
                        }
                    }
                    // Unique and max counts are added only while surfaceCountsEnabled is false,
                    // and the max is skipped when maxValue returns null.
                    if (!this.surfaceCountsEnabled) {
                        ProviderHelpers.putStringified("nav_unique_surfaces_app_session",   newLinkedHashMap, map2.size());
                        Integer num2 = (Integer) ListUtils.maxValue(map2.values());

                        if (num2 != null) {
                            ProviderHelpers.putStringified("nav_max_surface_entry_count_app_session",   newLinkedHashMap, num2.intValue());
                        }
                    }
                    map = newLinkedHashMap;
                }
            }
        }
        return map;
    }

    public NavSurfaceTracker(MetricRef metricRef) {
        super(metricRef);
    }
}
