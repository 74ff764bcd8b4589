package app.messaging;

/**
 * putString and updateString take two Strings, so swapping them still compiles.
 */
public interface StringStore {
    void clearString(String str);

    String getStoredValue();

    void putString(String str, String str2);

    void removeString(String str);

    void updateString(String str, String str2);

    /**
     * A string of a table that no file of the project holds. Its strings are hidden from a reader,
     * so it answers an index with the table's name and the index, nothing more (as StringPool does).
     */
    static String lookupString(int index) {
        return "StringStore#" + index;
    }
}
