/*
 * Applies a source string to a ClickPointLogger by calling its static setSource, on the thread
 * that runs this Runnable.
 */
package app.messaging;

public final class NavLoggerRunnable implements Runnable {
    public final ClickPointLogger logger;
    public final String value;

    public NavLoggerRunnable(ClickPointLogger clickPointLogger, String str) {
        this.logger = clickPointLogger;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClickPointLogger.setSource(this.logger, this.value);
    }
}
