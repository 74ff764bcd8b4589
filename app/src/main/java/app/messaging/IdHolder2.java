/*
 * A GraphQL node exposing one string id; a type separate from IdHolder.
 */
package app.messaging;

public interface IdHolder2 extends GraphQlNodeMarker {
    String getId();
}
