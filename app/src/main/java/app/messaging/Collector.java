/*
 * Holds an ArrayList of items that can be cleared or flushed.
 */
package app.messaging;

import java.util.ArrayList;

public interface Collector {
    ArrayList getItems();
    void clear();
    void flush();
}
