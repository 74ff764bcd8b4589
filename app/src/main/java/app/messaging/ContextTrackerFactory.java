/*
 * Creates the process-wide MobileConfigContextData on first request. The first tracker passed in
 * wins; later calls return the same instance and ignore their argument. getInstance is
 * synchronized on the factory object.
 */
package app.messaging;

import com.facebook.mobileconfig.common.MobileConfigContextTracker;

public final class ContextTrackerFactory {
    public ContextTrackerFactory() {}

    public final synchronized MobileConfigContextData getInstance(MobileConfigContextTracker contextTracker) {
        Preconditions2.checkParameterIsNotNull(contextTracker, 0);
        MobileConfigContextData data = MobileConfigContextData.instance;
        if (data == null) {
            data = new MobileConfigContextData(contextTracker);
            MobileConfigContextData.instance = data;
        }
        return data;
    }

    public ContextTrackerFactory(int ignored) {}
}
