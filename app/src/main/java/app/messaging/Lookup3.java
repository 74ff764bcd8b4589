/*
 * Finds a MentionType by query String and looks up int indexes by query or by key.
 */
package app.messaging;

public interface Lookup3 {
    MentionType find(String query);

    int indexOf(RowConfig rowConfig, String query);

    int indexOfKey(StringListProvider stringListProvider, String key);
}
