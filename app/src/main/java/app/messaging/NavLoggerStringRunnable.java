/*
 * Applies a destination string to a ClickPointLogger through its static setDestination, on
 * whatever thread runs this Runnable.
 */
package app.messaging;

public final class NavLoggerStringRunnable implements Runnable {
    public final ClickPointLogger logger;
    public final String value;

    public NavLoggerStringRunnable(ClickPointLogger clickPointLogger, String str) {
        this.logger = clickPointLogger;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClickPointLogger.setDestination(this.logger, this.value);
    }
}
