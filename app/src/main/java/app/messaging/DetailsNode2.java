/*
 * Exposes an optional NoteNode child as the NoteHolder returned by getBadge.
 */
package app.messaging;

public final class DetailsNode2 extends GraphQlTree implements BadgeHolder2 {

    public DetailsNode2(int offset, int[] layout) {
        super(offset, layout);
    }

    /**
     * The cast to NoteHolder matches NoteNode, which implements it.
     */
    @Override
    public NoteHolder getBadge() {
        return (NoteHolder) getCachedNullableTree(1349273982, NoteNode.class, -494109565);
    }
}
