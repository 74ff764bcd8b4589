/*
 * Mutable list state whose items are read as an ArrayList, removed one at a time by index, or
 * cleared.
 */
package app.messaging;

import java.util.ArrayList;

public interface ListState12 {
    void clear();

    ArrayList getItems();

    void removeAt(int index);
}
