/*
 * Declares start, event and end logging keyed by name, id and code, plus flush.
 */
package app.messaging;

public interface ComposerLogger3 {
    void flush();

    void logEnd(String name, long id, short code);

    void logEvent(String name, long id, short code);

    void logStart(String name, long id, short code);
}
