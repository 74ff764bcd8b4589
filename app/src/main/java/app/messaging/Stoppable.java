/*
 * Single stopAll method with no arguments and no result.
 */
package app.messaging;

public interface Stoppable {
    void stopAll();
}
