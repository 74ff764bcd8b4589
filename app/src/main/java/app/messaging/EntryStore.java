/*
 * String-keyed store of EntryValue items with add, update, remove and presence checks.
 */
package app.messaging;

public interface EntryStore {
   void addEntry(EntryValue p1, String p2);
   boolean hasEntry(String p1);
   void removeEntry(String p1);
   void updateEntry(EntryValue p1, String p2);
}
