/*
 * Single reset method with no arguments and no result.
 */
package app.messaging;

public interface Resettable {
    void reset();
}
