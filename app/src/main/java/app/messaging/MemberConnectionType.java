package app.messaging;

/**
 * Connection leading to PaginatedList, which MemberEdgeType wraps.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MemberConnectionType extends GraphQlNodeMarker {
    default PaginatedList getPaginatedList() { return getMemberConnection(); }
    default PaginatedList getMemberConnection() { return null; }
}
