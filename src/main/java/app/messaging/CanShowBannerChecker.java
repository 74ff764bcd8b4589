/*
 * Decides whether a banner may show. The result is true when flag z is set, when the first
 * capability set has 21, or when the second set has 64.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class CanShowBannerChecker {
    public final DependencyProvider flagProvider = ServiceLocator8.lazyInstance(81960);

    public static final boolean canShowBanner(Capabilities capabilities, Capabilities capabilities2, boolean z) {
        boolean primaryAllowed;
        boolean bannerAllowed;
        // capabilities may be null and then counts as lacking 21, but capabilities2 is
        // dereferenced and must not be null.
        if (!z && (capabilities == null || !capabilities.has(21))) {
            primaryAllowed = false;
        } else {
            primaryAllowed = true;
        }
        if (!capabilities2.has(64)) {
            bannerAllowed = false;
        } else {
            bannerAllowed = true;
        }
        if (!primaryAllowed && !bannerAllowed) {
            return false;
        }
        return true;
    }
}
