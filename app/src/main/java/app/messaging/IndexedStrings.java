/*
 * A string table that no file of the project holds. Its strings are hidden from a reader, so it
 * answers an index with its own name and the index, nothing more.
 */
package app.messaging;

public final class IndexedStrings {
    private IndexedStrings() {
    }

    public static String getStringByIndex(int index) {
        return "IndexedStrings#" + index;
    }
}
