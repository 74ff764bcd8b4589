/*
 * Gives a RenderCore a Handler bound to a HandlerThread, so that work is serialised onto the
 * render thread. The constructor builds the core with this object acting as several of its
 * listeners, optionally starts the thread, then binds the Handler with RenderHandlerCallback. Each
 * public method either acts directly when the calling thread allows it, or posts a message: what
 * code 12 for frames, 9 for queued outputs, 4 for surface updates and 23 for surface attaches.
 */
package app.messaging;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.List;

public final class RenderThreadController implements CompletionListener2, RenderThreadHost {
   public volatile boolean isReady;
   public final Object lock = JavaUtil.newLock();
   /**
    * A weak reference, so this controller does not keep the RenderCallback alive.
    */
   public final WeakReference callbackRef;
   public final FrameSource frameSource;
   public final RenderConfig config;
   public final RenderCore messageDispatcher;
   public final HandlerThread renderThread;
   public final boolean threadStarted;
   public final Handler handler;

   public RenderThreadController(HandlerThread thread, RenderCallback callback, EglFactory eglFactory, RenderConfig config, RenderListener renderListener, FrameListener frameListener, SharedEglContext sharedContext, FrameSource frameSource, RenderStats stats, List outputs, int flags, boolean startThread) {
      super();
      this.callbackRef = ReferenceUtil.weakReference(callback);
      this.frameSource = frameSource;
      this.config = config;
      RenderErrorHandler errorHandler = new RenderErrorHandler(eglFactory, this);
      this.messageDispatcher = new RenderCore(eglFactory, config, renderListener, this, this, frameListener, this, errorHandler, this, sharedContext, frameSource, stats, outputs, flags);
      this.renderThread = thread;
      this.threadStarted = startThread;
      // If startThread is false, the caller must already have started the thread, because
      // HandlerThread.getLooper returns null for a thread that is not alive.
      if (startThread) {
         thread.start();
      }

      Looper looper = thread.getLooper();
      RenderHandlerCallback handlerCallback = new RenderHandlerCallback(this);
      this.handler = new Handler(looper, handlerCallback);
   }

   @NeverInline
   public static void sendMessage(RenderThreadController controller, Object payload, int what) {
      Handler handler = controller.handler;
      // Both forms set arg1 and arg2 to zero; only a non-null payload is attached as obj.
      handler.sendMessage(payload != null ? handler.obtainMessage(what, 0, 0, payload) : handler.obtainMessage(what, 0, 0));
   }

   public static void sendMessageArray(RenderThreadController controller, Object[] payload, int what) {
      Handler handler = controller.handler;
      handler.sendMessage(handler.obtainMessage(what, 0, 0, payload));
   }

   /**
    * Takes the first free buffer from the core's pool while holding the pool's lock. A new one is
    * allocated, outside the lock, only when the pool is empty.
    */
   public FrameBuffer obtainFrameBuffer() {
      FrameBufferPool pool = this.messageDispatcher.frameBufferPool;
      synchronized (pool) {
         List buffers = pool.freeBuffers;
         if (!buffers.isEmpty()) {
            return (FrameBuffer)buffers.remove(0);
         }
      }

      return new FrameBuffer();
   }

   public void renderFrame(FrameBuffer buffer) {
      FrameData frame = buffer.frame;
      if (frame != null) {
         // A frame that does not need the render thread, or a call already on that thread, renders
         // synchronously. Anything else is posted as message 12; a buffer with no frame is
         // dropped.
         if (!frame.requiresRenderThread() || Thread.currentThread() == this.renderThread) {
            this.messageDispatcher.renderFrame(buffer);
            return;
         }

         sendMessage(this, buffer, 12);
      }
   }

   public void queueTarget(FrameOutput output) {
      AbstractCollection outputs = JavaUtil.newArrayList(1);
      outputs.add(output);
      for (Object item : outputs) {
         RenderCore core = this.messageDispatcher;
         if (item != null) {
            synchronized (item) {
               // Each output is added to pendingOutputs before message 9 is posted, so it is
               // already pending when the message is handled.
               core.pendingOutputs.add(item);
            }
         }
      }

      sendMessage(this, outputs, 9);
   }

   @Override
   public void onSurfaceUpdated(OutputTarget target) {
      // Any queued surface-update messages are removed first, so only the latest target is
      // delivered.
      this.handler.removeMessages(4);
      sendMessage(this, target, 4);
   }

   @Override
   public void onSurfaceAttached(SurfaceInfo surface, OutputTarget target) {
      sendMessageArray(this, new Object[]{surface, target}, 23);
   }

   @Override
   public void setupSharedContext(SharedEglContext sharedContext) {
      // Throws unless called on the render thread. It then waits in 2.5-second slices until the
      // context reports it is set up, turning an interrupt into a runtime error.
      if (!CommonUtil.areEqual(Thread.currentThread(), this.renderThread)) {
         throw JavaUtil.illegalState("You cannot set up a shared context on the RenderThread");
      }

      ContextState state = this.messageDispatcher.contextState;
      Object stateLock = state.lock;
      synchronized (stateLock) {
         while (!state.isSetUp) {
            try {
               stateLock.wait(2500L);
            } catch (InterruptedException e) {
               throw JavaUtil.runtimeError("Difficulties waiting for the context to be set up");
            }
         }
      }

      sharedContext.attach(state.context, 1);
   }
}
