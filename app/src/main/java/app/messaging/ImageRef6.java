/*
 * ImageRef6 reinterprets its payload field as a Playback2 node, using the same key as ImageRefAlt
 * and ImageRefSecond.
 */
package app.messaging;

public final class ImageRef6 extends GraphQlTree implements ImageRefInfo {
    public ImageRef6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PlaybackInfo2 getPayload() {
        return (PlaybackInfo2) getCachedReinterpret(1242864218, Playback2.class, -459289746);
    }
}
