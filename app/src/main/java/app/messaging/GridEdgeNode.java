/*
 * The node of a grid edge, read for the post it holds (PostEdgeNode reads it as a PostNode); null
 * when the implementer gives none.
 */
package app.messaging;

public interface GridEdgeNode extends GraphQlNodeMarker {
    default PostNodeProvider getPostNode() { return null; }
}
