package app.messaging;

/**
 * Edge that reaches the PaginableList in three nested calls.
 */
public interface MemberEdgeType extends GraphQlNodeMarker {
    MemberConnectionType getMemberConnection();
}
