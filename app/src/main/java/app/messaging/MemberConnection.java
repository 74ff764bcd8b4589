/*
 * Holds one link to a PaginatedMembers node, the step between ThreadParticipantsQuery and the
 * paginated member list.
 */
package app.messaging;

public final class MemberConnection extends GraphQLTreeNode implements MemberConnectionType {
    public MemberConnection(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public PaginatedList getPaginatedList() {
        return (PaginatedList) getCachedNullableTree(1206473262, PaginatedMembers.class, 225825957);
    }
}
