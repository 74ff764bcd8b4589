/*
 * Supplies a raw ArrayList of entries, so element types go unchecked.
 */
package app.messaging;

import java.util.ArrayList;

public interface EntryListProvider {
    ArrayList getEntryList();
}
