/*
 * Lazily starts one HandlerThread, holds it in the captured ObjectRef, and returns a new Handler
 * bound to that thread on every call. The first invoke creates the thread through the service
 * locator, starts it and stores it in the ref. Later calls, and anything else holding the same
 * ref, reuse that thread.
 */
package app.messaging;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PixelCopyHandlerProvider extends FunctionReferenceImpl implements Function0 {
    public final ObjectRef pixelCopyThread;

    public PixelCopyHandlerProvider(ObjectRef objectRef) {
        super(0, PixelCopyOwner.class, "pixelCopyHandler", "composite$pixelCopyHandler(Lkotlin/jvm/internal/Ref$ObjectRef;)Landroid/os/Handler;", 0);
        this.pixelCopyThread = objectRef;
    }

    @Override
    public Object invoke() {
        ObjectRef objectRef = this.pixelCopyThread;
        CompositeContext compositeContext = CompositeContexts.DEFAULT;
        HandlerThread handlerThread = (HandlerThread) objectRef.element;
        // A thread already stored in the ref is reused, so only the first call pays for thread
        // creation.
        if (handlerThread == null) {
            handlerThread = ((HandlerThreadFactory) ServiceLocator.getInstance(16469)).createThread("inline_video_composite_thread");
            Preconditions2.checkNotNull(handlerThread);
            // The thread is started before a Handler is built from it, since a HandlerThread's
            // looper exists only once the thread runs.
            handlerThread.start();
            objectRef.element = handlerThread;
        }
        Handler looperHandler = StringFormatter3.createHandler(handlerThread);
        return looperHandler;
    }
}
