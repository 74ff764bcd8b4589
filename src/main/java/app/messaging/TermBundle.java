/*
 * Implements TermSource. The term list is a TermList from getCachedNullableTree, and the extras
 * are a FeedSourceNode that getNodeTree builds under -483822274, cast to StoryActorsNode.
 */
package app.messaging;

public final class TermBundle extends GraphQlTree implements TermSource {
    public TermBundle(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TermSource
    public TermOptions getTermList() {
        return (TermOptions) super.getCachedNullableTree(1778081072, TermList.class, 325502217);
    }

    @Override // app.messaging.TermSource
    public StoryActorsNode getTermExtras() {
        return (StoryActorsNode) super.getNodeTree(FeedSourceNode.class, -483822274);
    }
}
