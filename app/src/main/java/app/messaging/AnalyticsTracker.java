/*
 * The in-app browser's shared tracker: the one instance that its menu items and handlers hold and
 * fetch with getInstance().
 */
package app.messaging;

public final class AnalyticsTracker {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }
}
