/*
 * Exposes an ArrayList of items along with clear and flush operations.
 */
package app.messaging;

import java.util.ArrayList;

public interface BufferedItems {
    void clear();

    void flush();

    ArrayList getItems();
}
