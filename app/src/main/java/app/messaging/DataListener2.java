/*
 * Receives either a single Object or three Strings.
 */
package app.messaging;

public interface DataListener2 {
    void onObject(Object value);

    void onStrings(String first, String second, String third);
}
