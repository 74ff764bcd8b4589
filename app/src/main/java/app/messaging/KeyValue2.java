/*
 * Read-only pair of String accessors, one for the key and one for the value.
 */
package app.messaging;

public interface KeyValue2 {
    String getKey();

    String getValue();
}
