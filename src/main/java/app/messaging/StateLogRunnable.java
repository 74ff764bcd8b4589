/*
 * Tells each LoggerListener of a SessionLogger that the held LoggerState has started, in the
 * listeners' iteration order, on the thread that runs this.
 */
package app.messaging;

import java.util.Iterator;

public final class StateLogRunnable implements Runnable {
    public final SessionLogger logger;
    public final LoggerState state;

    public StateLogRunnable(SessionLogger sessionLogger, LoggerState loggerState) {
        this.logger = sessionLogger;
        this.state = loggerState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoggerState loggerState = this.state;
        Iterator it = this.logger.listeners.iterator();
        // A listener that throws stops the loop, and the listeners after it are not told.
        while (it.hasNext()) {
            ((LoggerListener) it.next()).onStateStart(loggerState);
        }
    }
}
