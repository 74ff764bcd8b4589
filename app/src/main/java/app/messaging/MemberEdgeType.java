package app.messaging;

/**
 * Edge that reaches the PaginableList in three nested calls.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MemberEdgeType extends GraphQlNodeMarker {
    default MemberConnectionType getMemberConnection() { return getMemberEdge(); }
    default MemberConnectionType getMemberEdge() { return null; }
}
