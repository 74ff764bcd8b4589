/*
 * Merges extra key-value pairs into the current NavigationEvent, which comes from the logger's
 * NavigationLogger provider.
 */
package app.messaging;

import java.util.Map;

public final class NavLoggerMapRunnable implements Runnable {
    public final ClickPointLogger logger;
    public final Map extras;

    public NavLoggerMapRunnable(ClickPointLogger clickPointLogger, Map map) {
        this.logger = clickPointLogger;
        this.extras = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClickPointLogger clickPointLogger = this.logger;
        Map map = this.extras;
        NavigationEvent navigationEvent = ((NavigationLogger) clickPointLogger.loggerProvider.get()).currentEvent;
        Map map2 = navigationEvent.extras;
        // The extras map is created on first use; putAll then replaces the values of any keys that
        // already exist with the new ones.
        if (map2 == null) {
            map2 = CommonUtil.newHashMap();
            navigationEvent.extras = map2;
        }
        map2.putAll(map);
    }
}
