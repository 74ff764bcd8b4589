/*
 * A GraphQL node with a required key source; the key string defaults to null.
 */
package app.messaging;

public interface KeyHolder extends GraphQlNodeMarker {
    default String getKey() {
        return null;
    }

    KeySource getKeySource();
}
