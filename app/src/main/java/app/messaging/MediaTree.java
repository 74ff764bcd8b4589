/*
 * Implements AttachmentTarget with three children, each from a different GraphQlTree helper.
 * getMedia uses a concrete reinterpret into MediaDetailTree, getNode an abstract reinterpret into
 * IdTree given the string Node, and getUriHolder a nested UriWrapper3.
 */
package app.messaging;

public final class MediaTree extends GraphQlTree implements AttachmentTarget {
    public MediaTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public Story4 getMedia() {
        return (Story4) getCachedNullableConcreteReinterpret(1810784518, 80218325, MediaDetailTree.class, 723780838);
    }

    @Override
    public IdApi getNode() {
        return (IdApi) getCachedNullableAbstractReinterpret(-1523602341, "Node", IdTree.class, -1012421633);
    }

    @Override
    public UriHolderC getUriHolder() {
        return (UriHolderC) getNestedTree(UriWrapper3.class, -1276853617);
    }
}
