/*
 * Returns a raw ArrayList, and a String for an int index.
 */
package app.messaging;

import java.util.ArrayList;

public interface StringListProvider {
    ArrayList getList();

    String getString(int i);
}
