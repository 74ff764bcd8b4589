/*
 * Inbox item state: a child built as ParticipantConnection listing member IDs, plus muted and
 * archived flags, each read through getBooleanValue with its own key.
 */
package app.messaging;

public final class InboxItemNode2 extends GraphQLTreeNode implements InboxItemProvider {
    public InboxItemNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MemberListProvider getParticipantConnection() {
        return (MemberListProvider) getCachedNullableTree(111578632, ParticipantConnection.class, 1178615721);
    }

    @Override
    public boolean isMuted() {
        return getBooleanValue(-129410249);
    }

    @Override
    public boolean isArchived() {
        return getBooleanValue(-995375538);
    }
}
