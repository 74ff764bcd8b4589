/*
 * A GraphQL node exposing one string id; a type separate from IdHolder4.
 */
package app.messaging;

public interface IdHolder5 extends GraphQlNodeMarker {
    String getId();
}
