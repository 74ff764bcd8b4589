/*
 * Logs a fragment to the tracker that the ClickPointLogger returns for the "unknown" key.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import java.util.Iterator;

public final class NavLoggerFragmentRunnable implements Runnable {
    public final ClickPointLogger logger;
    public final Fragment fragment;

    public NavLoggerFragmentRunnable(Fragment fragment, ClickPointLogger clickPointLogger) {
        this.logger = clickPointLogger;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClickPointLogger clickPointLogger = this.logger;
        Fragment fragment = this.fragment;
        Iterator it = clickPointLogger.fragmentListeners.iterator();
        // The fragment is logged only when fragmentListeners is empty; if any listener is present,
        // run throws the exception that IteratorErrors builds from the iterator.
        if (it.hasNext()) {
            throw IteratorErrors.fromNext(it);
        }
        ClickPointLogger.getTracker(clickPointLogger, "unknown").logFragment(fragment);
    }
}
