/*
 * Copies a render target through a lazily created CopyRenderer and returns that renderer's output
 * target. renderCopy reads the target's size and applies optional width and height overrides. It
 * creates and attaches the source renderer on first use, and later calls only resize it. A
 * CopyFrameRenderer, also created once, then renders the context's target and the source target
 * through it. A target with no size is reported as missing input and returned unchanged.
 */
package app.messaging;

public final class VideoCopyRenderer extends BaseVideoRenderer {
    public ErrorReporter errorReporter;
    public CopyRenderer sourceRenderer;
    public CopyRenderer targetRenderer;
    public VideoRenderStage renderStage;
    public boolean active;

    /**
     * matrixHolder and renderSurface matter only when the source renderer is first created; later
     * calls ignore them. Overrides apply per side: a 1920x1080 target with widthOverride 1280 and
     * no height override gives 1280x1080.
     */
    public static RenderTarget renderCopy(RenderSurface renderSurface, RenderContext renderContext, RenderTarget renderTarget, MatrixHolder matrixHolder, VideoCopyRenderer videoCopyRenderer, Integer widthOverride, Integer heightOverride, int flags) {
        MatrixHolder holder;
        FrameSize size = renderTarget.getSize();
        if (size == null) {
            videoCopyRenderer.errorReporter.report(ErrorCode.INPUT_MISSING);
            return renderTarget;
        }
        int width = size.width;
        if (widthOverride != null) {
            width = widthOverride.intValue();
        }
        int height = size.height;
        if (heightOverride != null) {
            height = heightOverride.intValue();
        }
        CopyRenderer copyRenderer = videoCopyRenderer.sourceRenderer;
        if (copyRenderer == null) {
            ErrorReporter errorReporter = videoCopyRenderer.errorReporter;
            if (matrixHolder != null) {
                holder = matrixHolder;
            } else {
                holder = new DefaultMatrixHolder();
            }
            copyRenderer = new CopyRenderer(errorReporter, new CopyConfig(), holder, false);
            videoCopyRenderer.sourceRenderer = copyRenderer;
            copyRenderer.setSize(width, height, renderTarget.getFlags());
            videoCopyRenderer.sourceRenderer.attach(renderSurface);
        } else {
            copyRenderer.setSize(width, height, renderTarget.getFlags());
        }
        // Either override turns on preserveAspect; this method does not turn it back off.
        if (!(widthOverride == null && heightOverride == null)) {
            videoCopyRenderer.sourceRenderer.preserveAspect = true;
        }
        // A flags value of 0 leaves the output's flags as they are.
        if (flags != 0) {
            videoCopyRenderer.sourceRenderer.output.setFlags(flags);
        }
        Tracer.trace("[VideoInputProducerRenderer#copy-renderer-start]");
        // The frame renderer uses the inherited error reporter and surface, not this method's
        // arguments.
        if (videoCopyRenderer.frameRenderer == null) {
            videoCopyRenderer.frameRenderer = new CopyFrameRenderer(videoCopyRenderer.baseErrorReporter);
            videoCopyRenderer.frameOwner.getClass();
            videoCopyRenderer.frameRenderer.attach(videoCopyRenderer.surface);
        }
        videoCopyRenderer.frameRenderer.render(renderContext.getTarget(), renderTarget, videoCopyRenderer.sourceRenderer);
        Tracer.trace("[VideoInputProducerRenderer#copy-renderer-end]");
        return videoCopyRenderer.sourceRenderer.output;
    }
}
