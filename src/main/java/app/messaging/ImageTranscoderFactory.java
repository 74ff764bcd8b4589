/*
 * Creates an ImageTranscoder from image options and an enabled flag.
 */
package app.messaging;

public interface ImageTranscoderFactory {
    ImageTranscoder createImageTranscoder(ImageOptions options, boolean enabled);
}
