/*
 * Edge wrapping one MediaNode22 via the non-null tree accessor; MediaList4 returns a list of these
 * edges.
 */
package app.messaging;

public final class MediaWrapper8 extends GraphQLTreeNode implements ReactionsEdge {
    public MediaWrapper8(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ReactionsNode getMediaNode() {
        return (ReactionsNode) getNonNullTree(MediaNode22.class, -2080005408);
    }
}
