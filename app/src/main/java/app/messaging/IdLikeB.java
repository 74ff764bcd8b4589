/*
 * Second id-only node type, with the same getId contract as IdLike.
 */
package app.messaging;

public interface IdLikeB extends GraphQlNodeMarker {
    String getId();
}
