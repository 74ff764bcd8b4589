/*
 * Exposes one caption string as a TextSource2, the child that FeedRootNode.getCaptionBlock builds.
 */
package app.messaging;

public final class CaptionLeaf2 extends GraphQlTree implements TextSource2 {
    public CaptionLeaf2(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getCaption() {
        return readCaptionString();
    }
}
