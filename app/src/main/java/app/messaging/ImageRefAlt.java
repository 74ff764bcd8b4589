/*
 * ImageRefAlt makes the same call as ImageRef6, reinterpreting the payload as Playback2, but
 * implements ImageRefAltInfo instead.
 */
package app.messaging;

public final class ImageRefAlt extends GraphQlTree implements ImageRefAltInfo {
    public ImageRefAlt(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PlaybackInfo2 getPayload() {
        return (PlaybackInfo2) getCachedReinterpret(1242864218, Playback2.class, -459289746);
    }
}
