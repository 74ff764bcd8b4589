/*
 * Start and stop methods that take no arguments and return nothing.
 */
package app.messaging;

public interface Startable3 {
    void start();

    void stop();
}
