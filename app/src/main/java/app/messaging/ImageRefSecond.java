/*
 * ImageRefSecond is a third copy of the payload reader, reinterpreting the same key as Playback2
 * under ImageRefSecondInfo.
 */
package app.messaging;

public final class ImageRefSecond extends GraphQlTree implements ImageRefSecondInfo {
    public ImageRefSecond(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PlaybackInfo2 getPayload() {
        return (PlaybackInfo2) getCachedReinterpret(1242864218, Playback2.class, -459289746);
    }
}
