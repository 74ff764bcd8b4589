/*
 * A model's key and value pair.
 */
package app.messaging;

public interface KeyValueLikeC {
    String getKey();

    String getValue();
}
