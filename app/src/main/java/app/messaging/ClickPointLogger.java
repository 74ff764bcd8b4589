/*
 * The navigation click-point logger: holds the source and the destination of the next logged
 * navigation.
 */
package app.messaging;

public final class ClickPointLogger {
    public volatile String source;
    public volatile String destination;

    public static void setSource(ClickPointLogger clickPointLogger, String str) {
        clickPointLogger.source = str;
    }

    public static void setDestination(ClickPointLogger clickPointLogger, String str) {
        clickPointLogger.destination = str;
    }
}
