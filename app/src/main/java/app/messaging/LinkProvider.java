/*
 * A GraphQL node whose link object and URI string both default to null.
 */
package app.messaging;

public interface LinkProvider extends GraphQlNodeMarker {
    default Object getLink() {
        return null;
    }

    default String getUri() {
        return null;
    }
}
