/*
 * A GraphQL model interface that the response and holder models return and implement.
 */
package app.messaging;

public interface CursorSource extends GraphQlNodeMarker {
    default CursorType getCursor() { return null; }
}
