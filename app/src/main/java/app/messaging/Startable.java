/*
 * A start and stop pair, with no arguments and no results.
 */
package app.messaging;

public interface Startable {
    void stop();
    void start();
}
