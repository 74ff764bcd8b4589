/*
 * A key and its value, both strings.
 */
package app.messaging;

public interface KeyValueA2 {
    String getKey();

    String getValue();
}
