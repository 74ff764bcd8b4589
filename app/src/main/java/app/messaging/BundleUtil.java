/*
 * Fills and logs analytics events of the option-picking kind.
 */
package app.messaging;

public final class BundleUtil {
    private BundleUtil() {
    }

    /** Puts the chosen options and where the choice was made, then logs the event. */
    public static void logOptionsAndSource(AnalyticsEvent3 event, String options, String source) {
        event.addString("options", options);
        event.addString("source_ref", source);
        event.log();
    }
}
