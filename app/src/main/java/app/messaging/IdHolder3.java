/*
 * A GraphQL node exposing one string id; a type separate from IdHolder2.
 */
package app.messaging;

public interface IdHolder3 extends GraphQlNodeMarker {
    String getId();
}
