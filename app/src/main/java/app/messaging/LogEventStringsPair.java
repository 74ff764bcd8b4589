/*
 * Immutable pairing of ThreadSettingsStrings and LogEventParams; the constructor takes the strings
 * first and the params second.
 */
package app.messaging;

public final class LogEventStringsPair {
    public final LogEventParams params;
    public final ThreadSettingsStrings strings;

    public LogEventStringsPair(ThreadSettingsStrings threadSettingsStrings,
            LogEventParams logEventParams) {
        this.params = logEventParams;
        this.strings = threadSettingsStrings;
    }
}
