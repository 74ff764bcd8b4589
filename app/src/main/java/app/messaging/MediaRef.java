/*
 * A media reference as a GraphQL view: its id, name and URL (the edges of a MediaRefConnection).
 */
package app.messaging;

public interface MediaRef extends GraphQlNodeMarker {
    String getId();

    String getName();

    String getUrl();
}
