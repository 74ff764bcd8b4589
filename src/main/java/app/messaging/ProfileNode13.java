/*
 * Wraps one profile, reinterpreted as NoteSourceNode with tag -1623935342; ProfileRef3 reads the
 * same field with the same arguments.
 */
package app.messaging;

public final class ProfileNode13 extends GraphQLTreeNode implements ActionHolderAlt {
    public ProfileNode13(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public NoteSource getProfile() {
        return (NoteSource) getCachedReinterpret(1184714143, NoteSourceNode.class, -1623935342);
    }
}
