/*
 * Timeout task for a MainSectionsPerformanceLogger: it ends the owner's marker with fixed marker
 * and action codes, then clears owner.timeoutTask so the owner has no pending timeout.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PerformanceTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MainSectionsPerformanceLogger$timeoutRunnable$1";
    public final MainSectionsPerformanceLogger owner;

    public PerformanceTimeoutRunnable(MainSectionsPerformanceLogger owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ((QuickPerformanceLogger) ServiceLocator7.getCached(owner.markerProvider)).markerEnd(5505121, (short) 113);
        owner.timeoutTask = null;
    }
}
