/*
 * Carries one VideoRenderer2 reference, exposed as videoRenderer and kept final.
 */
package app.messaging;

public final class VideoRendererWrapper {
    public final VideoRenderer2 videoRenderer;

    public VideoRendererWrapper(VideoRenderer2 videoRenderer2) {
        this.videoRenderer = videoRenderer2;
    }
}
