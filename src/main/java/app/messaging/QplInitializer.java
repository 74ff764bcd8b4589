/*
 * Startup routine that initializes thread view helpers from the context, then reads two mobile
 * config booleans. Depending on them, it logs an immediate start and end performance marker and
 * installs startup hooks. Both flags are read before either step acts.
 */
package app.messaging;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

public final class QplInitializer {
    public static final QplInitializer INSTANCE = new QplInitializer(0);

    public QplInitializer() {
    }

    public final void initialize(Context context) {
        QuickPerformanceLogger qplInstance;
        Preconditions2.checkNotNull(context);
        ThreadViewHelper.initFromContext(context, RuntimeHelpers.flagsSnapshot());
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getInstance();
        boolean markerEnabled = mobileConfigUnsafeContext.getBoolean(36314644272521805L);
        boolean startupHookEnabled = mobileConfigUnsafeContext.getBoolean(36314644272456268L);
        // Marker logging requires a logger instance; if none exists, initialization fails with an
        // illegal-state exception and the hook step is skipped.
        if (markerEnabled) {
            qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
            if (qplInstance != null) {
                qplInstance.markerStart(11279966);
                qplInstance.markerEnd(11279966, (short) 2);
            } else {
                throw CollectionFactory.illegalState("we need qpl, test will assert on this event");
            }
        }
        // Independent of the marker flag; the hook is installed whenever its own flag is on and no
        // exception came first.
        if (startupHookEnabled) {
            StartupHooks.install(context, true);
        }
    }

    public QplInitializer(int i) {
    }
}
