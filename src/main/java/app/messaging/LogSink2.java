/*
 * Adds, removes and fetches ColorSchemeHolder7 entries, fetching them by String key.
 */
package app.messaging;

public interface LogSink2 {
    void add(ColorSchemeHolder7 holder);

    ColorSchemeHolder7 get(String key);

    void remove(ColorSchemeHolder7 holder);
}
