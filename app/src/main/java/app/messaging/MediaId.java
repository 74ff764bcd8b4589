/*
 * A GraphQL node of which only the id is read (a media item's or an actor's).
 */
package app.messaging;

public interface MediaId extends GraphQlNodeMarker {
    String getId();
}
