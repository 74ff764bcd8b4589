/*
 * Indexed source of strings, labels and timestamps, with a count and a raw item list.
 */
package app.messaging;

import java.util.List;

public interface CountedStringSource {
    String getStringAt(int index);
    List getItems();
    int getCount();
    String getLabelAt(int index);
    long getTimestampAt(int index);
}
