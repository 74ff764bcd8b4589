/*
 * Sets up and drives a per-frame media effect pipeline. The constructor builds one shared
 * EffectContext, which holds a main and an overlay layer, a time coordinator, listener lists and a
 * render context built from the committed layer graph. It also fixes an ordered list of effect
 * controllers. addEffect gives each effect to the first controller that accepts it. updateFilter
 * runs on every frame: it syncs the aspect ratio and filter activity, lets every controller update
 * and rebuilds layers if anything changed. It then runs the render stages in a fixed order inside
 * trace sections.
 */
package app.messaging;

import android.util.SparseArray;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MediaEffectHandler {
    public final MapProviderHolder2 mapProviderHolder;
    public final EffectContext effectContext;
    /**
     * Order matters: addEffect stops at the first controller that supports an effect, and
     * updateFilter updates all of them in this order.
     */
    public final ArrayList handlers;
    public final ArrayList appliedEffects;

    public MediaEffectHandler(MediaGraphBuilder mediaGraphBuilder, MapProviderHolder2 mapProviderHolder2, RenderState renderState, FcxHolder fcxHolder, Function0 function0, Function0 function02, Function0 function03, Function0 function04) {
        boolean overlaysEnabled = Preconditions2.checkBoth(mediaGraphBuilder, renderState);
        Checks.checkParameter(fcxHolder, 13);
        Checks.checkParameter(function0, 15);
        Checks.checkParameter(function02, 16);
        Checks.checkParameter(function03, 17);
        Checks.checkParameter(function04, 18);
        this.mapProviderHolder = mapProviderHolder2;
        EffectContext effectContext = new EffectContext();
        effectContext.fcxHolder = fcxHolder;
        // The coordinators list is what updateFilter later walks as TimeBasedCoordinator items, so
        // anything added to it must be of that type.
        MultiListener coordinators = effectContext.coordinators = new MultiListener();
        effectContext.updateListeners = new MultiListener();
        LayerRegistry layerRegistry = new LayerRegistry();
        effectContext.layerRegistry = layerRegistry;
        effectContext.filterEntries = CommonHelpers.newCollection();
        effectContext.layerEffects = CommonHelpers.newCollection();
        effectContext.effectTextures = CommonHelpers.newCollection();
        // updateFilter compares this starting ratio with width / height on each frame, and the
        // layers are marked changed only when the two differ.
        effectContext.aspectRatio = 0.5625F;
        ScheduledCoordinator timeCoordinator = new ScheduledCoordinator();
        timeCoordinator.fcxHolder = fcxHolder;
        timeCoordinator.entries = CommonHelpers.newCollection();
        effectContext.timeCoordinator = timeCoordinator;
        LayerConfig layerConfig = new LayerConfig("layer_main_media", true);
        layerConfig.aspectRatio = 0.5625F;
        SparseArray layers = layerRegistry.layers;
        // Layer keys 1 and 2 are the ones updateFilter looks up to resize and
        // EffectContext.findLayer reads here; changing them would break both.
        layers.put(1, layerConfig);
        LayerConfig overlayConfig = new LayerConfig("layer_overlays", true);
        overlayConfig.aspectRatio = 0.5625F;
        layers.put(2, overlayConfig);
        // The overlay layer's enabled flag comes from checking mediaGraphBuilder and renderState
        // together.
        EffectContext.findLayer(effectContext, 2).enabled = overlaysEnabled;
        layerRegistry.commit();
        coordinators.add(timeCoordinator);
        // The render graph is built from graphConfig only after both layers are registered and
        // committed.
        effectContext.renderContext = mediaGraphBuilder.build(layerRegistry.graphConfig);
        this.effectContext = effectContext;
        this.handlers = CommonHelpers.newArrayList();
        this.appliedEffects = CommonHelpers.newArrayList();
        this.handlers.add(new TransformEffectHandler(0));
        this.handlers.add(new CropEffectHandler());
        this.handlers.add(new OverlayEffectHandler(0));
        this.handlers.add(new NoOpEffectHandler(0));
        this.handlers.add(new TransitionEffectHandler(0));
        this.handlers.add(new ColorEffectHandler(0));
        CallbackEffectHandler callbackEffectHandler = new CallbackEffectHandler();
        callbackEffectHandler.renderState = renderState;
        callbackEffectHandler.primaryCallback = function0;
        callbackEffectHandler.secondaryCallback = function02;
        this.handlers.add(callbackEffectHandler);
        RenderStateEffectHandler renderStateEffectHandler = new RenderStateEffectHandler();
        renderStateEffectHandler.renderState = renderState;
        this.handlers.add(renderStateEffectHandler);
        this.handlers.add(new EmbeddedEffectHandler(0));
        TextEffectHandler textEffectHandler = new TextEffectHandler(0);
        // The template provider is created lazily from function04, so the callback runs only when
        // the text handler asks for it.
        textEffectHandler.templateProvider = LazyFactory2.create(function04);
        this.handlers.add(textEffectHandler);
        this.handlers.add(new ColorMatrixEffectHandler(0));
        this.handlers.add(new VignetteEffectHandler(0));
        this.handlers.add(new FilterModelEffectHandler(0));
        this.handlers.add(new MediaEffectInputBinder(0));
        ListenableExternalRenderEffectHandler listenableExternalRenderEffectHandler = new ListenableExternalRenderEffectHandler();
        listenableExternalRenderEffectHandler.renderState = renderState;
        listenableExternalRenderEffectHandler.mRenderer = new ExternalRenderer(listenableExternalRenderEffectHandler);
        this.handlers.add(listenableExternalRenderEffectHandler);
        this.handlers.add(new AlphaEffectHandler(0));
        this.handlers.add(new DeferredRemovalHandler());
        this.handlers.add(new MaskShapeEffectHandler(0));
        this.handlers.add(new AliasEffectHandler(0));
        this.handlers.add(new DrawableCacheHandler());
        this.handlers.add(new EmptyEffectHandler(0));
        this.handlers.add(new OutputScaleHandler(0));
        this.handlers.add(new TintEffectHandler());
        this.handlers.add(new CompositeEffectHandler());
        MediaEnhanceEffectHandler mediaEnhanceEffectHandler = new MediaEnhanceEffectHandler();
        mediaEnhanceEffectHandler.renderState = renderState;
        this.handlers.add(mediaEnhanceEffectHandler);
        // function03 goes to the last controller, so it sees only effects that no earlier
        // controller claimed.
        this.handlers.add(new ProviderEffectHandler(function03));
    }

    public static void updateFilter(RenderTarget renderTarget, MediaEffectHandler mediaEffectHandler, FrameMetadata frameMetadata, Integer mode, Long l, float rotation, int outputHeight, int outputWidth, int height, int width, boolean realtime) {
        try {
            EffectContext effectContext = mediaEffectHandler.effectContext;
            // Float division: 1080 by 1920 gives 0.5625, which matches the start value and causes
            // no rebuild, while 1920 by 1080 gives about 1.778, which resizes both layers and
            // forces a rebuild.
            float aspectRatio = (float) width / height;
            boolean layersChanged;
            if (effectContext.aspectRatio == aspectRatio) {
                layersChanged = false;
            } else {
                effectContext.aspectRatio = aspectRatio;
                LayerRegistry layerRegistry = effectContext.layerRegistry;
                layersChanged = true;
                SparseArray layers = layerRegistry.layers;
                LayerConfig mainLayer = (LayerConfig) layers.get(1);
                if (mainLayer != null) {
                    // A negative ratio is clamped to 0 before it is stored on a layer.
                    mainLayer.aspectRatio = aspectRatio < 0.0F ? 0.0F : aspectRatio;
                }
                LayerConfig overlayLayer = (LayerConfig) layers.get(2);
                if (overlayLayer != null) {
                    overlayLayer.aspectRatio = aspectRatio < 0.0F ? 0.0F : aspectRatio;
                }
            }
            Iterator iterator = ProviderFactory.iteratorOf(mediaEffectHandler.handlers);
            while (iterator.hasNext()) {
                // Every controller is called even after one has reported a change, so none misses
                // a frame; any true result forces a rebuild.
                if (((MediaEffectController) CollectionFactory.nextOf(iterator)).update(effectContext, frameMetadata, l, width, height, outputWidth, outputHeight, realtime, true)) {
                    layersChanged = true;
                }
            }
            // The metadata is stored on the context before the filter entries and listeners below
            // read this frame.
            effectContext.frameMetadata = frameMetadata;
            // A filter is active only while the current frame carries its effect id.
            boolean activeChanged = false;
            Iterator entries = CommonHelpers.iteratorOf(effectContext.filterEntries);
            while (entries.hasNext()) {
                FilterLayer layer = ((FilterEntry) CollectionFactory.nextOf(entries)).layer;
                // Entries with no layer, descriptor or effect id are skipped and keep their
                // previous active flag.
                if (layer != null) {
                    boolean wasActive = layer.active;
                    EffectDescriptor descriptor = layer.descriptor;
                    if (descriptor != null) {
                        String effectId = descriptor.effectId;
                        if (effectId != null) {
                            boolean isActive = layer.active = BoolUtils.fromInt(frameMetadata.contains(effectId) ? 1 : 0);
                            if (wasActive != isActive) {
                                activeChanged = true;
                            }
                        }
                    }
                }
            }
            // A single rebuild covers both ratio or controller changes and filter on/off changes,
            // so a frame never rebuilds twice.
            if (activeChanged || layersChanged) {
                LayerRegistry.rebuild(effectContext);
            }
            // Update listeners are told about the frame before any render stage runs.
            for (EffectUpdateListener listener : (List<EffectUpdateListener>) effectContext.updateListeners.items) {
                listener.onUpdate(frameMetadata, mode, l, width, height);
            }
            Tracer.mark("[MediaEffectHandler#pre-updateFilter]");
            try {
                TracerDetour.beginSection("filterUpdater", -1393802322);
                RenderContext renderContext = effectContext.renderContext;
                // The new FilterUpdate replaces the previous frame's one on the context and is
                // also passed to the texture and input binding stage.
                FilterUpdate filterUpdate = new FilterUpdate(effectContext, frameMetadata);
                effectContext.filterUpdate = filterUpdate;
                List coordinators = effectContext.coordinators.items;
                Checks.checkNotNull(coordinators);
                // Each stage closes its trace section with its own marker, on failure as well.
                try {
                    TracerDetour.beginSection("applyTimeBasedCoordinator", 563728426);
                    // Time-based coordinators run first, with the frame time l, so later stages
                    // render their updated state.
                    for (TimeBasedCoordinator coordinator : (List<TimeBasedCoordinator>) coordinators) {
                        coordinator.apply(l);
                    }
                } catch (Throwable e) {
                    TracerDetour.endSection(1191227910);
                    throw e;
                }
                TracerDetour.endSection(374035134);
                try {
                    TracerDetour.beginSection("applyFilter", 1978178237);
                    renderContext.applyFilter(renderTarget);
                } catch (Throwable e) {
                    TracerDetour.endSection(-204345963);
                    throw e;
                }
                TracerDetour.endSection(1929218782);
                try {
                    TracerDetour.beginSection("applyModelTextures", -1424289828);
                    // Textures are bound before inputs. A checked or runtime Exception from either
                    // call is wrapped with a message, while Errors are rethrown as they are.
                    renderContext.bindModelTextures(renderTarget, filterUpdate, l);
                    renderContext.bindModelInputs(renderTarget, filterUpdate, l);
                } catch (Exception e) {
                    TracerDetour.endSection(1510603723);
                    throw ErrorHelpers.wrapException("Failed to update filter", e);
                } catch (Throwable e) {
                    TracerDetour.endSection(-131230073);
                    throw e;
                }
                TracerDetour.endSection(667033252);
                try {
                    TracerDetour.beginSection("applyTransform", -100636137);
                    renderContext.applyTransform(renderTarget, rotation, width, height);
                } catch (Throwable e) {
                    TracerDetour.endSection(-1607074204);
                    throw e;
                }
                TracerDetour.endSection(-1682728510);
                try {
                    TracerDetour.beginSection("applyUniforms", 839672203);
                    renderContext.applyUniforms(renderTarget);
                } catch (Throwable e) {
                    TracerDetour.endSection(-1508826897);
                    throw e;
                }
                TracerDetour.endSection(-672996403);
            } catch (Throwable e) {
                TracerDetour.endSection(-1114139372);
                Tracer.mark("[MediaEffectHandler#updateFilter]");
                throw e;
            }
            TracerDetour.endSection(-957993557);
            Tracer.mark("[MediaEffectHandler#updateFilter]");
        } catch (Throwable t) {
            // Any Throwable leaves unchanged through rethrowUnchecked, so callers see the original
            // exception type.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Only the first controller that supports the effect applies it. If none does, the failure is
     * reported through mapProviderHolder and nothing is added.
     */
    public final void addEffect(MediaEffect effect, Integer mode, String source, String surface) {
        Iterator iterator = ProviderFactory.iteratorOf(this.handlers);
        while (iterator.hasNext()) {
            MediaEffectController controller = (MediaEffectController) CollectionFactory.nextOf(iterator);
            if (controller.isEffectSupported(effect)) {
                controller.applyEffect(effect, this.effectContext, mode, source, surface);
                return;
            }
        }
        this.mapProviderHolder.report(EffectErrors.UNSUPPORTED);
    }

    // Rethrows checked throwables from the render stages without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so this always throws the given throwable itself
        // and never returns; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
