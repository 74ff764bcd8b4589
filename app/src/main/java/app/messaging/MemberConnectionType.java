package app.messaging;

/**
 * Connection leading to PaginatedList, which MemberEdgeType wraps.
 */
public interface MemberConnectionType extends GraphQlNodeMarker {
    PaginatedList getPaginatedList();
}
