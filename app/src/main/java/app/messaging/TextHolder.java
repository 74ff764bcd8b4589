/*
 * A GraphQL node whose text defaults to null unless an implementer overrides it.
 */
package app.messaging;

public interface TextHolder extends GraphQlNodeMarker {
    default String getText() { return null; }
}
