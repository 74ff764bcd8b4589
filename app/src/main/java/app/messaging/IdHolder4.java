/*
 * A GraphQL node exposing one string id; a type separate from IdHolder3.
 */
package app.messaging;

public interface IdHolder4 extends GraphQlNodeMarker {
    String getId();
}
