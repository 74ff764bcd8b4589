/*
 * Exposes a score edge's thumbnail source as a ScoreNode2 read lazily from the underlying
 * GraphQlTree.
 */
package app.messaging;

public final class ScoreEdge extends GraphQlTree implements ThumbnailHolder3 {
    public ScoreEdge(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ThumbnailSource getThumbnailSource() {
        return (ThumbnailSource) getCachedNullableTree(3386882, ScoreNode2.class, 1792458778);
    }
}
