/*
 * A span of an annotated text: its start and end indices and the entity that it marks, if any.
 */
package app.messaging;

public interface SpanBase extends GraphQlNodeMarker {
    int getStartIndex();

    TextNodeHBase getEntity();

    int getEndIndex();
}
