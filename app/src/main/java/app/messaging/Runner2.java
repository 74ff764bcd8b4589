/*
 * Single run method with no arguments and no result.
 */
package app.messaging;

public interface Runner2 {
    void run();
}
