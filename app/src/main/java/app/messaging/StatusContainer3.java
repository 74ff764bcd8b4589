/*
 * Container with two optional children, a ThumbRef and a StatusRef. Their field keys also appear
 * elsewhere: BriefNode and EntryNode3 use the thumb key, and KindBlock, KindNode2 and ChainNode
 * use the status key.
 */
package app.messaging;

public final class StatusContainer3 extends GraphQlTree implements StatusContainerView {
    public StatusContainer3(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.StatusContainerView
    public ThumbRefView getUser() {
        return (ThumbRefView) getCachedNullableTree(-184856909, ThumbRef.class, -1250258252);
    }

    @Override // X.StatusContainerView
    public StatusRefView getMedia() {
        return (StatusRefView) getCachedNullableTree(-860066186, StatusRef.class, -250824796);
    }
}
