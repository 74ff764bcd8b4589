/*
 * When run as a GL task, calls release on the held WebRtcTextureBuffer.
 */
package app.messaging;

public final class RendererReleaseTask implements GlTask {
    
    public final WebRtcTextureBuffer renderer;
    
    public RendererReleaseTask(WebRtcTextureBuffer renderer) {
        super();
        this.renderer = renderer;
    }
    
    @Override
    public void run() {
        this.renderer.release();
    }
}
