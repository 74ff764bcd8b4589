/*
 * Node that exposes only a String id.
 */
package app.messaging;

public interface IdLike extends GraphQlNodeMarker {
    String getId();
}
