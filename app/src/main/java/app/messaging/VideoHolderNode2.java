/*
 * Wraps a VideoNode9, returned as MessageConnectionApi through getCachedReinterpret;
 * ElementListNode holds one of these.
 */
package app.messaging;

public final class VideoHolderNode2 extends GraphQlTree implements SlotHolderF {
    public VideoHolderNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MessageConnectionApi getVideo() {
        return (MessageConnectionApi) getCachedReinterpret(-155488508, VideoNode9.class, -487476753);
    }
}
