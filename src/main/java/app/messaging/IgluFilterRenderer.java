/*
 * Runs a filter graph as a media renderer. init takes the render context and its handler; attach
 * binds a surface, builds the native filter graph once and registers it in a shared list of live
 * graphs; detach and release undo those steps. render takes the first frame of each input and fits
 * its size. It then draws the filter either straight into that frame's surface or, for several
 * frames or when surface caps bit 32 is set, into an offscreen output buffer that it submits back.
 * Attach, detach and the native-graph parts of render hold the FilterState monitor, and failures
 * inside render are reported to the frame's render context instead of thrown.
 */
package app.messaging;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.holder.FilterManagerImpl;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.holder.IgluConfigHolder;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.holder.IgluIODescriptor;
import com.facebook.onecamera.components.mediagraph.iglu.nativegraph.IgluFilterNativeGraph;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import androidx.media3.exoplayer.Renderer;

public final class IgluFilterRenderer extends BaseRenderer implements Renderer, FrameScheduler {
    /**
     * Filter strength passed to both renderFilter calls in render.
     */
    public float strength;
    /**
     * Set from the render context in init; while it is null, scheduled tasks run on the calling
     * thread.
     */
    public Handler handler;
    /**
     * Wall-clock millis of the last post from another thread, compared against the 15 ms window in
     * runThrottled.
     */
    public long lastPostTime;
    /**
     * Width cap applied in render only when unlimitedSize is false and the cap is below 720.
     */
    public int maxResolution;
    public MediaGraph mediaGraph;
    public GraphBinding graphConfig;
    /**
     * Surface from the last attach; clearInput sets it back to null.
     */
    public RenderSurface surface;
    public ResourcePool resourcePool;
    public Function0 keepAliveCheck;
    public Function0 renderTransform;
    /**
     * Last task posted by runThrottled, kept so a later post can remove it from the handler queue.
     */
    public Runnable pendingTask;
    public boolean unlimitedSize;
    public Function0 onAttach;
    public Function0 onDetach;
    /**
     * Holds the inner renderer, native graph, filter helper, output buffers and surface; its
     * monitor guards them during attach, detach and the native part of render.
     */
    public FilterState filterState;
    public RenderOptions renderOptions;

    /**
     * Points the input_0 node back at a fresh input_0 source and refreshes the graph, then forgets
     * the surface; detach and release both call it. A missing or non-NodeParams node only skips
     * the source reset, and the graph update still runs.
     */
    private final void clearInput() {
        EffectGraph effectGraph = this.mediaGraph.effectGraph;
        Node node = effectGraph.getNode("input_0");
        if (!(node instanceof NodeParams)) {
            node = null;
        }
        NodeParams nodeParams = (NodeParams) node;
        if (nodeParams != null) {
            nodeParams.source = new SourceRef(null, null, "input_0");
        }
        GraphUpdater.update(effectGraph);
        this.surface = null;
    }

    /**
     * Runs the task inline when there is no handler yet or the caller is already on the handler's
     * looper, so a task issued from the render thread does not wait behind its own queue;
     * otherwise it is posted.
     */
    public static final void runOnRenderThread(IgluFilterRenderer igluFilterRenderer, Runnable runnable) {
        Handler handler = igluFilterRenderer.handler;
        if (handler == null || NullChecks.areEqual(handler.getLooper(), Looper.myLooper())) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * On the render thread, or before init, the task runs directly and nothing is recorded. From
     * other threads, the previously posted task is removed from the queue only if more than 15 ms
     * have passed since that post: posts at 100 ms and 120 ms drop the first if it is still
     * queued, while posts at 100 ms and 110 ms keep both. The new task is then remembered and
     * posted.
     */
    private final void runThrottled(Runnable runnable) {
        Handler handler = this.handler;
        if (handler == null || NullChecks.areEqual(handler.getLooper(), Looper.myLooper())) {
            runOnRenderThread(this, runnable);
            return;
        }
        if (System.currentTimeMillis() - this.lastPostTime > 15 && this.pendingTask != null) {
            handler.removeCallbacks(this.pendingTask);
        }
        this.lastPostTime = System.currentTimeMillis();
        this.pendingTask = runnable;
        runOnRenderThread(this, runnable);
    }

    /**
     * Binds the surface under the FilterState lock, lazily builds the filter helper and native
     * graph, then, outside the lock, re-points input_0 and starts the graph's lifecycle hooks. A
     * repeated attach reuses an existing native graph and helper.
     */
    @Override
    public final void attach(RenderSurface renderSurface) {
        NullChecks.checkNotNullParameter(renderSurface, 0);
        FilterState filterState = this.filterState;
        synchronized (filterState) {
            Tracer.trace("[IgluFilterRenderer#pre-attach]");
            filterState.surface = renderSurface;
            filterState.renderer.attach(renderSurface);
            FilterBundle filterBundle = filterState.filterBundle;
            // The helper is built once per attach cycle; detach releases and nulls it so the next
            // attach makes a new one.
            if (filterBundle.helper == null) {
                filterBundle.helper = new FilterManagerImpl(filterBundle.loader, filterBundle.holder, null, filterBundle.features);
            }
            ArrayList items = filterState.pendingTasks.items;
            if (0 < items.size()) {
                items.get(0);
                throw CommonHelpers.notSupported("post");
            }
            // The native graph is built only on the first attach after construction or after a
            // detach.
            if (filterState.nativeGraph == null) {
                IgluConfigHolder config = filterState.configProvider.getConfig();
                IgluFilterNativeGraph igluFilterNativeGraph = new IgluFilterNativeGraph();
                igluFilterNativeGraph.attach(config);
                igluFilterNativeGraph.setMaxRetainedFramebuffers(0);
                filterState.nativeGraph = igluFilterNativeGraph;
                filterState.graphBinding.attach(config);
                // The config is released only after both the native graph and the graph binding
                // have attached to it.
                config.release();
                Tracer.trace("[IgluFilterRenderer#attach]");
                // Adds the graph in front of the shared list of live graphs, unless it is already there.
                while (true) {
                    // Lock-free update: read the shared list, build a replacement and
                    // compare-and-set it; a lost race restarts the loop from a fresh read.
                    AtomicReference atomicReference = CallbackRegistry.pendingCallbacks;
                    List list = (List) atomicReference.get();
                    NullChecks.checkNotNullValue(list);
                    ArrayList liveGraphs = CommonHelpers.newArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Entries are stored wrapped; any that unwrap to null are left out, so a
                        // successful rewrite also prunes them.
                        Object next = IteratorHelpers.nextUnwrapped(it);
                        if (next != null) {
                            liveGraphs.add(next);
                        }
                    }
                    boolean registered = false;
                    Iterator it2 = liveGraphs.iterator();
                    while (it2.hasNext()) {
                        if (it2.next() == igluFilterNativeGraph) {
                            registered = true;
                            break;
                        }
                    }
                    // Already present, so the shared list is left as it is.
                    if (registered) {
                        break;
                    }
                    AbstractCollection copyOf = ListFactory.newListFor(liveGraphs);
                    Iterator it3 = liveGraphs.iterator();
                    while (it3.hasNext()) {
                        copyOf.add(Wrappers.wrap(it3.next()));
                    }
                    // The new graph goes first, followed by the surviving entries re-wrapped in
                    // their old order.
                    if (AtomicRefUtils.compareAndSetList(atomicReference, list, ListsJVMKt.plus(Wrappers.wrap(igluFilterNativeGraph), copyOf))) {
                        break;
                    }
                }
            }
        }
        // From here on the work runs without the FilterState lock.
        this.surface = renderSurface;
        EffectGraph effectGraph = this.mediaGraph.effectGraph;
        InputEntry inputEntry = EffectGraph.findInput(effectGraph, "input_0");
        if (inputEntry == null || inputEntry.binding == null) {
            effectGraph.inputs.get("input_0");
        }
        // Same source reset as clearInput; the hooks start only after the graph has been updated
        // with it.
        Node node = effectGraph.getNode("input_0");
        if (node instanceof NodeParams) {
            NodeParams nodeParams = (NodeParams) node;
            if (nodeParams != null) {
                nodeParams.source = new SourceRef(null, null, "input_0");
            }
        }
        GraphUpdater.update(effectGraph);
        for (LifecycleHook hook : (List<LifecycleHook>) this.mediaGraph.effectGraph.hookList.hooks) {
            hook.start();
        }
    }

    /**
     * Reverses attach: hooks stop and the graph listener and input are cleared first, then the
     * inner renderer, binding, helper, native graph and both output buffers are torn down under
     * the lock.
     */
    @Override
    public final void detach() {
        EffectGraph effectGraph = this.mediaGraph.effectGraph;
        for (LifecycleHook hook : (List<LifecycleHook>) effectGraph.hookList.hooks) {
            hook.stop();
        }
        effectGraph.listener = null;
        clearInput();
        FilterState filterState = this.filterState;
        synchronized (filterState) {
            Tracer.trace("[IgluFilterRenderer#pre-detach]");
            filterState.renderer.detach();
            filterState.graphBinding.detach();
            FilterBundle filterBundle = filterState.filterBundle;
            FilterHandle filterHandle = filterBundle.helper;
            if (filterHandle != null) {
                filterHandle.release();
            }
            // Nulling the helper makes the next attach create a fresh FilterManagerImpl.
            filterBundle.helper = null;
            ArrayList items = filterState.pendingTasks.items;
            if (0 < items.size()) {
                items.get(0);
                new CountDownLatch(1);
                throw CommonHelpers.notSupported("post");
            }
            IgluFilterNativeGraph igluFilterNativeGraph = filterState.nativeGraph;
            if (igluFilterNativeGraph != null) {
                // Removes the graph, and graphs that are gone, from the shared list of live graphs.
                AtomicReference atomicReference;
                List list;
                AbstractCollection remaining;
                do {
                    // Retries with a fresh read whenever another thread changed the list between
                    // the get and the compare-and-set.
                    atomicReference = CallbackRegistry.pendingCallbacks;
                    list = (List) atomicReference.get();
                    NullChecks.checkNotNullValue(list);
                    remaining = CommonHelpers.newArrayList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next = IteratorHelpers.nextUnwrapped(it);
                        if (next != null && next != igluFilterNativeGraph) {
                            remaining.add(Wrappers.wrap(next));
                        }
                    }
                } while (!AtomicRefUtils.compareAndSetList(atomicReference, list, remaining));
                // The native graph is detached only after it has left the shared list.
                igluFilterNativeGraph.detach();
            }
            // Cleared unconditionally so the next attach rebuilds the native graph.
            filterState.nativeGraph = null;
            OutputBuffer outputBuffer = filterState.outputA;
            if (outputBuffer != null) {
                outputBuffer.detach();
            }
            // With outputB nulled, render allocates a new offscreen buffer after the next attach.
            filterState.outputA = null;
            OutputBuffer outputBuffer2 = filterState.outputB;
            if (outputBuffer2 != null) {
                outputBuffer2.detach();
            }
            filterState.outputB = null;
            filterState.surface = null;
            Tracer.trace("[IgluFilterRenderer#detach]");
        }
    }

    /**
     * Stores the context in FilterState and initialises the inner renderer; the handler is taken
     * last, so until init finishes, scheduled tasks run on the calling thread.
     */
    @Override
    public final void init(RenderContext renderContext) {
        NullChecks.checkNotNullParameter(renderContext, 0);
        super.init(renderContext);
        FilterState filterState = this.filterState;
        Tracer.traceStart("[IgluFilterRenderer#pre-init]");
        filterState.renderContext = renderContext;
        filterState.renderer.init(renderContext);
        Tracer.trace("[IgluFilterRenderer#init]");
        this.handler = renderContext.handler;
    }

    @Override
    public final void scheduleFrame(FrameRequest frameRequest) {
        // Both schedule methods go through runThrottled, so a burst of calls from another thread
        // can drop an older queued task.
        runThrottled(new ScheduleFrameTask(this, frameRequest));
    }

    @Override
    public final void scheduleFrameWithInfo(FrameRequest frameRequest, FrameInfo frameInfo) {
        // The frameInfo argument does not reach the task; only the request is passed.
        runThrottled(new ScheduleFrameWithInfoTask(this, frameRequest));
    }

    /**
     * Renders one frame. Each exit ends the trace section with its own marker: empty graph, no
     * frames, no output size, non-positive size, success, or a reported failure. Throwables raised
     * inside are caught and reported through the frame's context rather than escaping, unless
     * reporting itself fails.
     */
    @Override
    public final void render(FrameInput frameInput, Long l) {
        NullChecks.checkNotNullParameter(frameInput, 0);
        Tracer.traceStart("[IgluDynamicMediaGraph#render starts]");
        // Marker passed to the trace when the render ends.
        int marker;
        attempt:
        {
            Throwable failure;
            try {
                if (this.mediaGraph.effectGraph.nodes.isEmpty()) {
                    marker = 493949175;
                    break attempt;
                }
                // Only the first frame is drawn; the number of frames decides which output path is
                // taken below.
                List frames = frameInput.getFrames();
                if (frames.isEmpty()) {
                    marker = 1940167992;
                    break attempt;
                }
                FrameSurface frameSurface = (FrameSurface) frames.get(0);
                FilterState filterState = this.filterState;
                NullChecks.checkNotNullValue(frameSurface);
                Tracer.trace(StringHelpers.concat("[IgluFilterRenderer#pre-updateOutput] ", l));
                FrameSize updateOutput = frameSurface.updateOutput(FilterState.currentInputs(filterState), l);
                Tracer.trace(StringHelpers.concat("[IgluFilterRenderer#updateOutput] ", l));
                // A null size from the frame surface means there is nothing to draw, and the frame
                // ends without rendering.
                if (updateOutput == null) {
                    marker = 548694726;
                    break attempt;
                }
                TraceSection.beginSection("IgluDynamicMediaGraph.render", 2126045821);
                int width = updateOutput.width;
                int height = updateOutput.height;
                RenderSurface renderSurface = filterState.surface;
                // Reached when render runs while detached; the throw lands in the failure report
                // below.
                if (renderSurface == null) {
                    throw CommonHelpers.nullValue();
                }
                // Bit 32 of the surface caps forces the offscreen path even for a single frame,
                // and is also passed to renderFilter on that path.
                boolean hasFlag = CommonHelpers.isNonZero(renderSurface.getCaps().flags & 32);
                // With a cap below 720 and a wider frame, width becomes the cap and height keeps
                // the aspect ratio: 1920x1080 with cap 480 gives 480x270 (1080 / 1920 * 480,
                // truncated). A cap of 720 or more leaves the size unchanged.
                if (!this.unlimitedSize) {
                    int maxResolution = this.maxResolution;
                    if (width > maxResolution && maxResolution < 720) {
                        height = (int) ((float) height / width * maxResolution);
                        width = maxResolution;
                    }
                }
                // Also catches a zero cap, which the scaling above turns into 0x0.
                if (width <= 0 || height <= 0) {
                    marker = 39865479;
                    break attempt;
                }
                Integer textureId = filterState.getTextureId(frameSurface);
                boolean singleFrame = frames.size() == 1;
                Tracer.trace("[IgluDynamicMediaGraph#pre-render]");
                // The helper exists only between attach and detach; a null here is reported as a
                // render failure.
                final FilterHandle filterHandle = filterState.filterBundle.helper;
                if (filterHandle == null) {
                    throw CommonHelpers.illegalState("Required value was null.");
                }
                // Direct path: the filter draws into the frame's own surface, whose buffers are
                // then swapped.
                if (singleFrame && !hasFlag) {
                    MediaGraph.renderFilter(filterHandle, this.mediaGraph, frameInput, textureId, l, this.strength, height, width, height, width, false);
                    ResourcePool resourcePool = this.resourcePool;
                    if (resourcePool != null && PooledResource.isReleased(resourcePool.resource)) {
                        PooledResource.release(resourcePool.resource);
                    }
                    // The native graph is read under the same lock detach uses, so it cannot be
                    // torn down mid-frame.
                    synchronized (filterState) {
                        final IgluFilterNativeGraph igluFilterNativeGraph = filterState.nativeGraph;
                        // With no native graph nothing is drawn natively, yet the frame still ends
                        // with the success marker.
                        if (igluFilterNativeGraph != null) {
                            Tracer.trace(StringHelpers.concat("[IgluFilterRenderer#pre-updateOutput] ", l));
                            // The output size is queried again; the viewport uses this size, not
                            // the clamped width and height from above.
                            final FrameSize updateOutput2 = frameSurface.updateOutput(FilterState.currentInputs(filterState), l);
                            Tracer.trace(StringHelpers.concat("[IgluFilterRenderer#updateOutput] ", l));
                            if (updateOutput2 != null) {
                                final int outputWidth = updateOutput2.width;
                                final int outputHeight = updateOutput2.height;
                                final Integer outputTextureId = filterState.getTextureId(frameSurface);
                                final IgluIODescriptor descriptorFor = FilterState.descriptorFor(FilterState.currentInputs(filterState), LazyMode.INPUT_SLOT);
                                try {
                                    TraceSection.beginSection("nativeSetup", -2144169144);
                                    Tracer.trace("[IgluFilterRenderer#pre-nativeSetup]");
                                    igluFilterNativeGraph.setClearFramebuffer(true);
                                    igluFilterNativeGraph.setInputTexture(descriptorFor);
                                    igluFilterNativeGraph.updateFilter(filterHandle.getFilterWeakPtr());
                                } catch (Throwable th) {
                                    TraceSection.endSection(-1735974472);
                                    Tracer.trace("[IgluFilterRenderer#nativeSetup]");
                                    throw th;
                                }
                                TraceSection.endSection(-1329444680);
                                Tracer.trace("[IgluFilterRenderer#nativeSetup]");
                                boolean hasPendingError;
                                try {
                                    TraceSection.beginSection("nativeRender", -1626101392);
                                    Tracer.trace("[IgluFilterRenderer#pre-nativeRender]");
                                    // The frame surface's lock is held across the pending-error
                                    // check and the draw, so both see the same state.
                                    Object lock = frameSurface.getLock();
                                    NullChecks.checkNotNullResult(lock);
                                    synchronized (lock) {
                                        hasPendingError = frameSurface.getPendingError() != null;
                                        if (!hasPendingError) {
                                            GLES20.glViewport(0, 0, outputWidth, outputHeight);
                                            igluFilterNativeGraph.useCurrentOutputFramebuffer(MotionGraph.getGlFormat(outputTextureId), false);
                                            igluFilterNativeGraph.render(filterState.transform, -1L);
                                        }
                                    }
                                    // A frame with a pending error is not swapped.
                                    if (!hasPendingError) {
                                        // Swapping the frame surface and then making the
                                        // renderer's surface current again leaves later GL calls
                                        // on this thread aimed at the renderer's surface.
                                        frameSurface.swapBuffers();
                                        RenderSurface currentSurface = filterState.surface;
                                        if (currentSurface != null) {
                                            currentSurface.makeCurrent();
                                        }
                                    }
                                } catch (Throwable th) {
                                    TraceSection.endSection(168032342);
                                    Tracer.trace("[IgluFilterRenderer#nativeRender]");
                                    throw th;
                                }
                                // The marker tells a frame skipped for a pending error from one
                                // that was drawn.
                                TraceSection.endSection(hasPendingError ? -1545153341 : 1175975742);
                                Tracer.trace("[IgluFilterRenderer#nativeRender]");
                            }
                        }
                    }
                    Tracer.trace("[IgluDynamicMediaGraph#render-single-output]");
                } else {
                    // Offscreen path: the filter renders into outputB, which is submitted back to
                    // frameInput afterwards.
                    MediaGraph.renderFilter(filterHandle, this.mediaGraph, frameInput, textureId, l, this.strength, height, width, height, width, hasFlag);
                    ResourcePool resourcePool2 = this.resourcePool;
                    if (resourcePool2 != null && PooledResource.isReleased(resourcePool2.resource)) {
                        PooledResource.release(resourcePool2.resource);
                    }
                    final FilterState filterState3 = this.filterState;
                    OutputBuffer outputBuffer;
                    synchronized (filterState3) {
                        final IgluFilterNativeGraph igluFilterNativeGraph2 = filterState3.nativeGraph;
                        // Unlike the direct path, a missing native graph is an error here and is
                        // reported as a render failure.
                        if (igluFilterNativeGraph2 == null) {
                            throw CommonHelpers.illegalState("Native Graph is null");
                        }
                        final IgluIODescriptor descriptorFor2 = FilterState.descriptorFor(FilterState.currentInputs(filterState3), LazyMode.INPUT_SLOT);
                        int glFormat = MotionGraph.getGlFormat(textureId);
                        // The result of this format check is stored in lastUseHalf so a change
                        // from the previous frame can be detected.
                        boolean z2 = glFormat == 19 || glFormat == 9;
                        outputBuffer = filterState3.outputB;
                        // outputB is created on first use; it needs a render context and a
                        // surface, so this fails before init or after detach.
                        if (outputBuffer == null) {
                            outputBuffer = new OutputBuffer();
                            if (filterState3.renderContext == null) {
                                throw CommonHelpers.illegalState("Required value was null.");
                            }
                            if (filterState3.surface == null) {
                                throw CommonHelpers.illegalState("Required value was null.");
                            }
                            filterState3.outputB = outputBuffer;
                        } else if (filterState3.lastUseHalf != z2 && RuntimeHelpers.isTrue(filterState3.flagRef)) {
                            OutputBuffer outputBuffer3 = new OutputBuffer();
                            if (filterState3.renderContext == null) {
                                throw CommonHelpers.illegalState("Required value was null.");
                            }
                            if (filterState3.surface == null) {
                                throw CommonHelpers.illegalState("Required value was null.");
                            }
                            filterState3.outputB = outputBuffer3;
                            outputBuffer3.setSize(width, height, z2);
                            outputBuffer.detach();
                            outputBuffer = outputBuffer3;
                        }
                        MatrixHolder matrixHolder = filterState3.matrixHolder;
                        // Sizes are applied on every frame, so an existing buffer follows size
                        // changes.
                        matrixHolder.setSize(width, height, width, height);
                        outputBuffer.setSize(width, height, z2);
                        filterState3.lastUseHalf = z2;
                        outputBuffer.matrix = matrixHolder.getMatrix();
                        outputBuffer.offsetX = 0;
                        outputBuffer.offsetY = 0;
                        // Without a timestamp the buffer keeps whatever timestamp it last carried.
                        if (l != null) {
                            outputBuffer.timestamp = l.longValue();
                        }
                        try {
                            TraceSection.beginSection("nativeSetup", 1621020698);
                            Tracer.trace("[IgluFilterRenderer#pre-nativeSetup]");
                            igluFilterNativeGraph2.setClearFramebuffer(true);
                            igluFilterNativeGraph2.setInputTexture(descriptorFor2);
                            // On this path the native graph also gets outputB as its output
                            // texture.
                            igluFilterNativeGraph2.setOutputTexture(FilterState.descriptorFor(outputBuffer, textureId));
                            igluFilterNativeGraph2.updateFilter(filterHandle.getFilterWeakPtr());
                        } catch (Throwable th) {
                            TraceSection.endSection(-1821933316);
                            Tracer.trace("[IgluFilterRenderer#nativeSetup]");
                            throw th;
                        }
                        TraceSection.endSection(-289467889);
                        Tracer.trace("[IgluFilterRenderer#nativeSetup]");
                        try {
                            TraceSection.beginSection("nativeRender", 564560276);
                            Tracer.trace("[IgluFilterRenderer#pre-nativeRender]");
                            igluFilterNativeGraph2.render(filterState3.transform, -1L);
                        } catch (Throwable th) {
                            TraceSection.endSection(297801889);
                            Tracer.trace("[IgluFilterRenderer#nativeRender]");
                            throw th;
                        }
                        TraceSection.endSection(-556674602);
                        Tracer.trace("[IgluFilterRenderer#nativeRender]");
                        // Binding framebuffer 0 restores the default framebuffer so later GL calls
                        // stop drawing into outputB.
                        GLES20.glBindFramebuffer(36160, 0);
                    }
                    // Submitted only after the FilterState lock is released.
                    frameInput.submitOutput(outputBuffer);
                    Tracer.trace("[IgluDynamicMediaGraph#render-multi-output]");
                }
                // End-of-frame work shared by both paths: walk the graph nodes, run each hook's
                // onFrame, then notify every subscription that the frame ended.
                MediaGraph mediaGraph = this.mediaGraph;
                EffectGraph effectGraph = mediaGraph.effectGraph;
                Iterator nodeIterator = CommonHelpers.iteratorOf(effectGraph.nodes);
                while (nodeIterator.hasNext()) {
                    IterationHelpers.consumeNext(nodeIterator);
                }
                for (LifecycleHook hook : (List<LifecycleHook>) effectGraph.hookList.hooks) {
                    hook.onFrame();
                }
                Iterator it2 = mediaGraph.listeners.iterator();
                if (it2.hasNext()) {
                    it2.next();
                    throw CommonHelpers.notSupported("getKeyframeTrackNames");
                }
                Iterator it3 = ProviderFactory.iterator(mediaGraph.subscriptions);
                while (it3.hasNext()) {
                    ((FrameEndListener) it3.next()).notifyEnd();
                }
                marker = -59209343;
                break attempt;
            } catch (Throwable th) {
                // Any throwable from above, including the null and illegal-state checks, is kept
                // for reporting.
                failure = th;
            }
            try {
                // frameInput must be a ContextHolder3. Otherwise the cast fails, the section is
                // ended, and the exception propagates.
                RenderContext renderContext = ((ContextHolder3) frameInput).context;
                // The failure is reported with its message and cause; render then returns normally
                // and ends the section with the failure marker.
                String message = MessageHelpers.concat("Render failed: ", failure);
                renderContext.reportError(new RenderError(message, failure));
                marker = 1537412003;
            } catch (Throwable th) {
                TraceSection.endSection(-1538720565);
                throw th;
            }
        }
        TraceSection.endSection(marker);
    }

    /**
     * Drops the input and the context after releasing the inner renderer; unlike detach, it leaves
     * the native graph, helper, output buffers and handler as they are.
     */
    @Override
    public final void release() {
        clearInput();
        FilterState filterState = this.filterState;
        Tracer.traceStart("[IgluFilterRenderer#pre-release]");
        filterState.renderer.release();
        ArrayList items = filterState.pendingTasks.items;
        if (0 < items.size()) {
            items.get(0);
            throw CommonHelpers.notSupported("post");
        }
        filterState.renderContext = null;
        Tracer.trace("[IgluFilterRenderer#release]");
    }

    /**
     * maxResolution starts at 0; with unlimitedSize false that scales every frame to 0x0 and
     * render skips it, so one of them must be set before frames arrive.
     */
    public IgluFilterRenderer(ErrorReporter errorReporter) {
        super(errorReporter);
    }
}
