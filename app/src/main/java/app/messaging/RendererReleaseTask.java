/*
 * When run as a GL task, calls release on the held TextureBufferImpl.
 */
package app.messaging;

import org.webrtc.TextureBufferImpl;

public final class RendererReleaseTask implements Runnable {
    
    public final TextureBufferImpl renderer;
    
    public RendererReleaseTask(TextureBufferImpl renderer) {
        super();
        this.renderer = renderer;
    }
    
    @Override
    public void run() {
        this.renderer.release();
    }
}
