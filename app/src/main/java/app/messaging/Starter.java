/*
 * One no-argument start method, usable as a lambda target.
 */
package app.messaging;

public interface Starter {
    void start();
}
