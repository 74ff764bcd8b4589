/*
 * Single-profile reference whose lookup matches ProfileNode13 exactly: field key 1184714143, class
 * NoteSourceNode, tag -1623935342.
 */
package app.messaging;

public final class ProfileRef3 extends GraphQLTreeNode implements ActionHolderAlt {
    public ProfileRef3(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public NoteSource getProfile() {
        return (NoteSource) getCachedReinterpret(1184714143, NoteSourceNode.class, -1623935342);
    }
}
