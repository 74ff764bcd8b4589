/*
 * Reads a MediaHolder6 child and returns it as LinkProvider2, sitting between MediaGroup2 and
 * MediaHolder6.
 */
package app.messaging;

public final class MediaHolderRef extends GraphQlTree implements LinkHolder13 {
    public MediaHolderRef(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LinkProvider2 getLinkProvider() {
        return (LinkProvider2) getCachedNullableTree(1226297707, MediaHolder6.class, -566304724);
    }
}
