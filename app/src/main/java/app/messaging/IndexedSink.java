/*
 * Accepts a DataProvider with an int index and returns nothing.
 */
package app.messaging;

public interface IndexedSink {
    void add(DataProvider provider, int index);
}
