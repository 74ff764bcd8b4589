/*
 * Wraps a GraphQlTree node as MediaHolder3, whose one child is built as MediaItems and returned as
 * MediaItems2.
 */
package app.messaging;

public final class MediaHolder extends GraphQlTree implements MediaHolder3 {

    public MediaHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaItems2 getMediaList() {
        return (MediaItems2) getCachedNullableTree(148086618, MediaItems.class, 722739005);
    }
}
