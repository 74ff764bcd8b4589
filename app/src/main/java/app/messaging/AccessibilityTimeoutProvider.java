/*
 * Turns a base timeout into one adjusted for accessibility settings, using the platform
 * AccessibilityManager held in a public field that must be set before adjustTimeout is called. On
 * API 29 and up the platform's recommendation decides the value; below that, only touch
 * exploration combined with required interaction changes it, to Long.MAX_VALUE.
 */
package app.messaging;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeoutProvider implements TimeoutAdjuster {
    public AccessibilityManager accessibilityManager;

    @Override
    public long adjustTimeout(long timeout, boolean includeControls, boolean requireInteraction) {
        long java8Timeout;
        // Values at or above Integer.MAX_VALUE pass through untouched, which also keeps the later
        // int cast from truncating them.
        if (timeout >= 2147483647L) {
            return timeout;
        }

        // Content-flag mask for getRecommendedTimeoutMillis: 2 is always set, 1 is added for
        // includeControls and 4 for requireInteraction, so true/false gives 3 and true/true gives
        // 7.
        int types = (includeControls ? 1 : 0) | 2;
        int adjustedTimeout = (requireInteraction ? 4 : 0) | types;

        if (Build.VERSION.SDK_INT < 29) {
            if (!requireInteraction || !accessibilityManager.isTouchExplorationEnabled()) {
                return timeout;
            } else {
                java8Timeout = Long.MAX_VALUE;
            }
        } else {
            int recommendedTimeout = accessibilityManager.getRecommendedTimeoutMillis((int) timeout, adjustedTimeout);
            // An Integer.MAX_VALUE recommendation becomes Long.MAX_VALUE, matching what the pre-29
            // branch returns; any other value is widened unchanged.
            if (recommendedTimeout != Integer.MAX_VALUE) {
                long java9Timeout = recommendedTimeout;
                java8Timeout = java9Timeout;
            } else {
                java8Timeout = Long.MAX_VALUE;
            }
        }

        return java8Timeout;
    }
}
