/*
 * Wraps one share child built as ShareNode6 through getCachedTreeFourth. ShareListNode lists these
 * holders.
 */
package app.messaging;

public final class ShareHolder2 extends GraphQlTree implements EntityHolderSource {
    public ShareHolder2(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final EntitySource getShare() {
        return (EntitySource) getCachedTreeFourth(ShareNode6.class, 410826339);
    }
}
