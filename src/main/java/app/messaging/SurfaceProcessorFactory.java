/*
 * Provides Transform2 functions chosen by kind. Kind 1 returns its input unchanged and kind 4
 * always throws an unsupported-operation error. Kind 2 builds a GL surface processor with its own
 * thread and handler, runs an init task and blocks until it finishes. Any other kind returns null.
 * Failures from initialization release the processor and rethrow unchecked.
 */
package app.messaging;

import android.os.Handler;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import redex.$StoreFenceHelper;

public final class SurfaceProcessorFactory implements Transform2 {
    public final int kind;

    public SurfaceProcessorFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 1:
                    return obj;
                case 2:
                    // An empty map is passed to the init task alongside the input object.
                    Map mapEmptyMap = Collections.emptyMap();
                    final GlSurfaceProcessor glSurfaceProcessor = new GlSurfaceProcessor();
                    // Fresh processor state: not released, two 16-float 4x4 matrices, reference
                    // count 0 and no pending frame.
                    glSurfaceProcessor.isReleased = CoroutineUtils.createFlag(false);
                    glSurfaceProcessor.mvpMatrix = new float[16];
                    glSurfaceProcessor.stMatrix = new float[16];
                    glSurfaceProcessor.refCountLock = CoroutineUtils.createLock();
                    glSurfaceProcessor.refCount = 0;
                    glSurfaceProcessor.hasPendingFrame = false;
                    glSurfaceProcessor.pendingFrames = CollectionFactory.newQueue();
                    // Each processor gets a dedicated thread named "GL Thread" and a handler bound
                    // to it.
                    glSurfaceProcessor.thread = AnalyticsUtils.newThread("GL Thread");
                    glSurfaceProcessor.handler = StringFormatter3.createHandler(glSurfaceProcessor.thread);
                    final Handler handler = glSurfaceProcessor.handler;
                    HandlerHolder handlerHolder = new HandlerHolder();
                    handlerHolder.handler = handler;
                    // Store fence so the holder is fully written before the processor publishes
                    // it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    glSurfaceProcessor.handlerHolder = handlerHolder;
                    glSurfaceProcessor.surfaceCallback = new NoOpListener();
                    try {
                        // get blocks the calling thread until the init task completes.
                        ResultFuture resultFutureStart = FutureSupport.start(new InitTask(2, obj, glSurfaceProcessor, mapEmptyMap));
                        try {
                            resultFutureStart.get();
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return glSurfaceProcessor;
                        } catch (ExecutionException | InterruptedException e) {
                            Throwable cause = e;
                            if (e instanceof ExecutionException) {
                                cause = e.getCause();
                            }
                            if (cause instanceof RuntimeException) {
                                throw ((RuntimeException) cause);
                            }
                            throw new IllegalStateException("Failed to create DefaultSurfaceProcessor", cause);
                        }
                    } catch (RuntimeException e2) {
                        glSurfaceProcessor.release();
                        throw e2;
                    }
                case 4:
                    throw CollectionFactory.createUnsupported("getAuthFactorType");
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Rethrows any Throwable unchanged without declaring or wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to the generic T is erased at runtime, so checked exceptions pass through as they
     * are.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
