/*
 * Counterpart of StateLogRunnable: tells each listener of the SessionLogger that the held
 * LoggerState has ended, in iteration order.
 */
package app.messaging;

import java.util.Iterator;

public final class StateLogSecondRunnable implements Runnable {
    public final SessionLogger logger;
    public final LoggerState state;

    public StateLogSecondRunnable(SessionLogger sessionLogger, LoggerState loggerState) {
        this.logger = sessionLogger;
        this.state = loggerState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoggerState loggerState = this.state;
        // The loop iterates the live listeners collection directly and takes no copy first.
        Iterator it = this.logger.listeners.iterator();
        while (it.hasNext()) {
            ((LoggerListener) it.next()).onStateEnd(loggerState);
        }
    }
}
