/*
 * A GraphQL model interface for a reference to an image or profile picture: its uri.
 */
package app.messaging;

public interface ProfileRefData extends GraphQlNodeMarker {
    String getUri();
}
