/*
 * Exposes a GraphQlTree node as ContentRoot2 with two child nodes, a MediaHolder and a Reference2,
 * each returned under its interface type.
 */
package app.messaging;

public final class ContentRoot extends GraphQlTree implements ContentRoot2 {

    public ContentRoot(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaHolder3 getMediaHolder() {
        return (MediaHolder3) getCachedNullableTree(1283302526, MediaHolder.class, 932904932);
    }

    @Override
    public Reference3 getReference() {
        return (Reference3) getCachedNullableTree(-164161078, Reference2.class, -1490565026);
    }
}
