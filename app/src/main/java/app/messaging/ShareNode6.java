/*
 * Describes a shared entity with an id, a name and a share URI child built as UriLeafThree through
 * getCachedTreeThird. ShareHolder2 wraps this node.
 */
package app.messaging;

public final class ShareNode6 extends GraphQlTree implements EntitySource {
    public ShareNode6(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final UriSource5 getShareUri() {
        return (UriSource5) getCachedTreeThird(UriLeafThree.class, -409119854);
    }

    @Override
    public final String getId() {
        return readIdString();
    }

    @Override
    public final String getName() {
        return readNameString();
    }
}
