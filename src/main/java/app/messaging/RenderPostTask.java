/*
 * When run, posts a new RenderRunnable for the held EglRenderThread onto that thread's handler, so
 * the work runs later on the handler's looper.
 */
package app.messaging;

public final class RenderPostTask implements Runnable {
    
    public final EglRenderThread renderer;
    
    public RenderPostTask(EglRenderThread renderer) {
        super();
        this.renderer = renderer;
    }
    
    @Override
    public void run() {
        EglRenderThread thread = this.renderer;
        thread.handler.post(new RenderRunnable(thread));
    }
}
