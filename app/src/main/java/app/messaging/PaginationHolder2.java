/*
 * Holder interface that returns a PaginatedNode; PaginationContainer2 reaches the node through it.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface PaginationHolder2 extends GraphQlNodeMarker {
    PaginatedNode getPaginatedNode();

    default PaginatedNode getAction() {
        return null;
    }
}
