/*
 * Stateless key object for media caption metadata; MediaCaptionProvider returns its INSTANCE from
 * getKey.
 */
package app.messaging;

public final class MediaCaptionType implements ComposerFactory {
    public static final MediaCaptionType INSTANCE = new MediaCaptionType(0);

    public MediaCaptionType() {
    }

    public MediaCaptionType(int i) {
    }
}
