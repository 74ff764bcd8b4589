/*
 * A GraphQL node that carries a title text.
 */
package app.messaging;

public interface HasTitle extends GraphQlNodeMarker {
    default String getText() {
        return null;
    }

    default String getTitle() {
        return null;
    }
}
