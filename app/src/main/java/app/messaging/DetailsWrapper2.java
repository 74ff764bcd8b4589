/*
 * Tops the chain in which DetailsWrapper2 yields DetailsNode2, which yields NoteNode, each step
 * reading one optional child.
 */
package app.messaging;

public final class DetailsWrapper2 extends GraphQlTree implements BadgeContainer {

    public DetailsWrapper2(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public BadgeHolder2 getBadgeInfo() {
        return (BadgeHolder2) getCachedNullableTree(1017351721, DetailsNode2.class, 1190302607);
    }
}
