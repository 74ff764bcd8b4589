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
}
