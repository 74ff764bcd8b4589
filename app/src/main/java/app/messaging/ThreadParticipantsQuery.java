/*
 * Top of the participant chain: its edge is built as a MemberConnection, whose getMemberConnection
 * then reaches PaginatedMembers.
 */
package app.messaging;

public final class ThreadParticipantsQuery extends GraphQLTreeNode implements MemberEdgeType {
    public ThreadParticipantsQuery(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public MemberConnectionType getMemberConnection() {
        return (MemberConnectionType) getCachedEdgeTree(MemberConnection.class, -913373299);
    }
}
