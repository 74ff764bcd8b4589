/*
 * A GraphQL node exposing one string id through getId.
 */
package app.messaging;

public interface IdHolder extends GraphQlNodeMarker {
    String getId();
}
