/*
 * Exposes one int count, read with getIntValue under a single key.
 */
package app.messaging;

public final class MediaCountNode extends GraphQlTree implements MediaCount2 {
    public MediaCountNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getMediaCount() {
        return getIntValue(3059181);
    }
}
