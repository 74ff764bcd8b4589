/*
 * Puts an item tagged with an int type, one item per call.
 */
package app.messaging;

public interface Sink
{
    void put(int type, Object item);
}
