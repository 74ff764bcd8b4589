/*
 * Receives a start and end pair of longs through one method.
 */
package app.messaging;

public interface RangeListener {
    void onRange(long start, long end);
}
