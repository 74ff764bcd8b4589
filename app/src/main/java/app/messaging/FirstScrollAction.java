/*
 * The action that QuicksnapFirstScrollListener runs once on the first scroll.
 */
package app.messaging;

public interface FirstScrollAction {
    void run();
}
