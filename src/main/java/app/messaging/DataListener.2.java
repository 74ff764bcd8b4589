/*
 * Receives either a single Object or three Strings.
 */
package app.messaging;

public interface DataListener {
    void onObject(Object value);

    void onStrings(String first, String second, String third);
}
