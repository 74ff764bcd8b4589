/*
 * Marks the begin and end of a session through two argument-free methods.
 */
package app.messaging;

public interface Session {
    void begin();

    void end();
}
