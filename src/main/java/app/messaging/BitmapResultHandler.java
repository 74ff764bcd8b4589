/*
 * Turns a finished image-pipeline result into a Bitmap and routes it to one of several subscriber
 * kinds, chosen by the runtime subclass of the handler. onNewResult unwraps the bitmap, calls
 * onBitmapReady and then closes the result reference, so the bitmap is handed over only for the
 * duration of that call. The canvas editor path wraps the bitmap in its own reference and gives
 * each consumer a separate clone that is closed after use. The other paths build stickers, fill a
 * dominant-color cache, invoke callbacks, collect frames, derive a palette color or install a
 * drawable.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.util.LruCache;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.common.bitmaps.BitmapUtil;
import com.facebook.messaging.montage.composer.canvas.CanvasEditorView;
import com.facebook.messaging.photos.editing.layer.Layer;
import com.facebook.stickers.model.Sticker;

import java.util.List;

public abstract class BitmapResultHandler extends ImageResultSubscriber {
    @Override
    public void onNewResult(Disposable2 disposable2) {
        Preconditions2.requireNotNull(disposable2);
        // Only finished results are handled; intermediate results return without calling
        // onBitmapReady. A missing reference, or contents that are not a BitmapHolder, still reach
        // onBitmapReady as a null bitmap.
        if (disposable2.isFinished()) {
            BitmapRef ref = (BitmapRef) disposable2.getResult();
            Bitmap bitmap = ref != null && ref.get() instanceof BitmapHolder ? ((BitmapHolder) ref.get()).bitmap : null;
            try {
                onBitmapReady(bitmap);
            } finally {
                // The reference is released once the bitmap has been handed over
                BitmapRef.closeSafely(ref);
            }
        }
    }

    /**
     * Branches are tested in order on the concrete subclass; a handler that matches none of the
     * first five is cast to BitmapTargetSubscriber, so any other subclass fails with
     * ClassCastException at that cast.
     */
    public void onBitmapReady(Bitmap bitmap) {
        if (this instanceof CanvasBitmapSubscriber) {
            CanvasBitmapSubscriber subscriber = (CanvasBitmapSubscriber) this;
            if (bitmap != null) {
                CanvasEditorController editor = subscriber.editor;
                if (editor.canvasHost != null) {
                    Disposable2 imageSource = editor.imageSource;
                    // A null bitmap, a missing canvas host or a closed image source makes this
                    // branch do nothing. A missing image source counts as usable here, while the
                    // BitmapTargetSubscriber editor path below needs a source that exists and is
                    // still open.
                    if (imageSource == null || !imageSource.isClosed()) {
                        BitmapUtil bitmapUtil = (BitmapUtil) InjectorUtil.resolve(editor.bitmapUtil);
                        FbUserSession session = subscriber.session;
                        // ref stays open for the whole branch; each consumer is given its own
                        // cloneRef, which is closed in a finally right after that consumer
                        // returns.
                        BitmapRef ref = bitmapUtil.createBitmapReference(bitmap);
                        try {
                            LayerOptions layerOptions;
                            CanvasBitmapListener listener;
                            BitmapRef editedCopy = ref.cloneRef();
                            try {
                                int orientation = editor.orientation;
                                CanvasConfig canvasConfig = editor.canvasConfig;
                                CanvasLayout canvasLayout = editor.getCanvasLayout();
                                CanvasEditorController.applyEditedBitmap(subscriber.origin, session, editedCopy, editor, canvasLayout, canvasConfig, orientation);
                                layerOptions = subscriber.layerOptions;
                                if (layerOptions != null) {
                                    float scale = layerOptions.scale;
                                    // The scale goes to whichever layer is selected once the
                                    // edited bitmap has been applied; null options or a zero or
                                    // negative scale leave the layer unchanged.
                                    if (scale > 0.0f) {
                                        LayerStack layerStack = editor.layerStack;
                                        if (layerStack.getSelectedLayer() instanceof Layer) {
                                            Layer layer = (Layer) layerStack.getSelectedLayer();
                                            if (layer != null) {
                                                layer.setScale(scale);
                                            }
                                        }
                                    }
                                }
                                listener = editor.bitmapListener;
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                ComposerController composer = listener.composer;
                                CallerContext callerContext = ComposerController.CALLER_CONTEXT;
                                MediaPickerState mediaPicker = composer.mediaPicker;
                                // Resizing happens only when a media picker exists and its entry
                                // point supports resize; otherwise the render view keeps its
                                // current size.
                                if (mediaPicker != null && EntryPoint.supportsResize(mediaPicker.getEntryPoint())) {
                                    CanvasEditorView view = composer.canvasEditorView;
                                    int viewWidth = view.getWidth();
                                    int viewHeight = view.getHeight();
                                    float bitmapHeight = height;
                                    // Example: a 1080x1920 view and a 1000x1000 bitmap give
                                    // heightRatio 1.92 and widthRatio 1.08; 1.92 is not smaller,
                                    // so the height becomes (int)(1000 * 1.08) = 1080 and the view
                                    // is sized 1080x1080.
                                    float heightRatio = viewHeight / bitmapHeight;
                                    float bitmapWidth = width;
                                    float widthRatio = viewWidth / bitmapWidth;
                                    // Fit the bitmap's aspect ratio inside the editor view
                                    if (heightRatio < widthRatio) {
                                        viewWidth = (int) (bitmapWidth * heightRatio);
                                    } else {
                                        viewHeight = (int) (bitmapHeight * widthRatio);
                                    }
                                    if (view.getRenderer() != null) {
                                        CanvasRenderer renderer = view.getRenderer();
                                        Preconditions2.checkNotNull(renderer);
                                        ViewSizer.resize(renderer.getRenderView(), viewWidth, viewHeight);
                                        PreviewController previewController = composer.composerView.previewController;
                                        Preconditions2.checkNotNull(previewController);
                                        PreviewOverlay overlay = previewController.overlay;
                                        // The preview overlay, when present, gets the same size as
                                        // the render view, so both cover the same area.
                                        if (overlay != null) {
                                            ViewSizer.resize(overlay.view, viewWidth, viewHeight);
                                        }
                                    }
                                }
                            } finally {
                                BitmapRef.closeSafely(editedCopy);
                            }
                            InjectorUtil.initialize(editor.preloader);
                            // This runs after the edited copy is closed. entryPoint must be
                            // non-null, and the general media picker and collaborate-reshare entry
                            // points send the listener null instead of a clone.
                            EntryPoint entryPoint = editor.composerSession.getEntryPoint();
                            Preconditions2.requireNotNull(entryPoint);
                            if (entryPoint != EntryPoint.GENERAL_MEDIA_PICKER
                                    && entryPoint != EntryPoint.RESHARE_FROM_MENTION_STORY_VIEWER_COLLABORATE_CTA) {
                                BitmapRef listenerCopy = ref.cloneRef();
                                try {
                                    listener.onBitmapChanged(listenerCopy);
                                } finally {
                                    BitmapRef.closeSafely(listenerCopy);
                                }
                            } else {
                                listener.onBitmapChanged(null);
                            }
                            // Pending colors take precedence: when they are set, the bitmap is not
                            // used for the background at all.
                            int[] pendingColors = editor.pendingColors;
                            if (pendingColors != null) {
                                CanvasEditorController.applyColors(editor, pendingColors);
                            } else {
                                BitmapRef backgroundCopy = ref.cloneRef();
                                try {
                                    CanvasEditorController.updateBackground(backgroundCopy, layerOptions, editor);
                                } finally {
                                    BitmapRef.closeSafely(backgroundCopy);
                                }
                            }
                        } catch (Throwable t) {
                            BitmapRef.closeSafely(ref);
                            throw t;
                        }
                        ref.close();
                        return;
                    }
                }
            }
        } else if (this instanceof StickerBitmapSubscriber) {
            StickerBitmapSubscriber subscriber = (StickerBitmapSubscriber) this;
            if (bitmap != null) {
                // A null bitmap and a failed save both end with result set to null, so every path
                // of this branch sets result exactly once; only a sticker built from a saved file
                // is registered with the session.
                StickerFactory factory = StickerFactories.INSTANCE;
                FbUserSession session = subscriber.session;
                String stickerId = subscriber.stickerId;
                Uri uri = factory.saveBitmap(bitmap);
                Sticker sticker;
                if (uri != null) {
                    sticker = factory.createSticker(uri, stickerId, false);
                    StickerFactory.register(session, sticker);
                } else {
                    sticker = null;
                }
                subscriber.result.set(sticker);
                return;
            }
            subscriber.result.set(null);
            return;
        } else if (this instanceof DominantColorPrefetchSubscriber) {
            DominantColorPrefetchSubscriber subscriber = (DominantColorPrefetchSubscriber) this;
            String tag = StringPool.get(1062);
            if (bitmap != null) {
                DominantColorCache colorCache = DominantColorCache.INSTANCE;
                String cacheKey = subscriber.cacheKey;
                LruCache cache;
                DominantColor color;
                // Lookup and hit/miss counting happen under the DominantColorCache.INSTANCE lock,
                // the same lock the later put takes; a hit ends the branch with no further work,
                // and a null bitmap skips the cache entirely.
                synchronized (colorCache) {
                    cache = DominantColorCache.cache;
                    color = (DominantColor) cache.get(cacheKey);
                    if (color != null) {
                        DominantColorCache.hits++;
                    } else {
                        DominantColorCache.misses++;
                    }
                    if (Logger4.isLoggable(3)) {
                        if (cacheKey.length() > 40) {
                            CollectionFactory.truncate(cacheKey, 40);
                        }
                        cache.size();
                    }
                }
                if (color == null) {
                    try {
                        // Extraction runs outside the lock, so other lookups are not blocked
                        // meanwhile; two prefetches that miss on the same key can both extract,
                        // and the later put replaces the earlier value.
                        DominantColor extracted = DominantColorExtractor.extract(bitmap);
                        synchronized (colorCache) {
                            cache.put(cacheKey, extracted);
                            if (Logger4.isLoggable(3)) {
                                if (cacheKey.length() > 40) {
                                    CollectionFactory.truncate(cacheKey, 40);
                                }
                                cache.size();
                            }
                        }
                        return;
                    } catch (Exception e) {
                        Logger4.logThrowable(tag, e, "Dominant color extraction failed during prefetch");
                        return;
                    }
                }
            }
        } else if (this instanceof CallbackBitmapSubscriber) {
            CallbackBitmapSubscriber subscriber = (CallbackBitmapSubscriber) this;
            // The subscriber's own data source must also be finished, or neither callback runs; a
            // null bitmap maps to onFailure and any other bitmap to onSuccess.
            if (subscriber.dataSource.isFinished()) {
                if (bitmap == null) {
                    subscriber.onFailure.invoke();
                    return;
                }
                subscriber.onSuccess.invoke(bitmap);
                return;
            }
        } else if (this instanceof MultiBitmapSubscriber) {
            MultiBitmapSubscriber subscriber = (MultiBitmapSubscriber) this;
            switch (subscriber.kind) {
                case 0:
                    if (bitmap != null) {
                        BitmapSequenceView sequenceView = (BitmapSequenceView) subscriber.target;
                        List bitmaps = sequenceView.bitmaps;
                        // Null bitmaps are not added, so the count reaches the source size only
                        // when every load delivered a bitmap. Example: with three sources, the
                        // third bitmap added starts the sequence, and the started flag blocks a
                        // second start.
                        bitmaps.add(bitmap);
                        // Start once every expected bitmap has arrived
                        if (bitmaps.size() == ((List) subscriber.source).size() && !sequenceView.started) {
                            List loaded = sequenceView.bitmaps;
                            Preconditions2.checkValueNotNull(loaded);
                            if (!loaded.isEmpty()) {
                                sequenceView.started = true;
                                sequenceView.postInvalidateOnAnimation();
                                sequenceView.startTime = SystemClock.elapsedRealtime();
                                return;
                            }
                        }
                    }
                    break;
                case 1: {
                    ColorBackgroundController controller = (ColorBackgroundController) subscriber.target;
                    // The bitmap, possibly null, and the media URI string go to the palette
                    // generator; the chosen color is handed to uiExecutor.runOnUi rather than
                    // applied on the calling thread.
                    ColorPalette3 palette = controller.paletteGenerator.generate(bitmap, ((MediaResource) subscriber.source).uri.toString());
                    // Falls back to opaque black
                    int color = palette != null ? ColorPalette3.getColorForTarget(palette, PaletteTarget.VIBRANT, -16777216) : -16777216;
                    controller.uiExecutor.runOnUi(new ApplyColorRunnable(controller, color));
                    return;
                }
                default: {
                    // Any other kind passes the bitmap, possibly null, to the target and then
                    // releases the source, which this kind holds as a Disposable2.
                    BitmapCallbacks.deliver(subscriber.target, bitmap);
                    ((Disposable2) subscriber.source).release();
                    return;
                }
            }
        } else {
            BitmapTargetSubscriber subscriber = (BitmapTargetSubscriber) this;
            if (subscriber.kind != 0) {
                if (bitmap != null) {
                    BitmapDrawableHolder holder = (BitmapDrawableHolder) subscriber.target;
                    // Wraps the bitmap in a drawable that paints it through a BitmapShader in
                    // CLAMP mode, which repeats the edge pixels outside the bitmap's area.
                    ShaderBitmapDrawable shaderDrawable = new ShaderBitmapDrawable();
                    shaderDrawable.bitmap = bitmap;
                    Paint paint = shaderDrawable.paint = GraphicsFactory.newPaint(7);
                    shaderDrawable.drawRect = GraphicsFactory.newDrawRect();
                    Shader.TileMode mode = Shader.TileMode.CLAMP;
                    paint.setShader(new BitmapShader(bitmap, mode, mode));
                    CallerContext callerContext = BitmapDrawableHolder.CALLER_CONTEXT;
                    holder.innerDrawable = shaderDrawable;
                    // Registering the holder as callback lets the inner drawable's invalidations
                    // reach it. The bounds are set to the bitmap's pixel size before the holder
                    // redraws, and a null bitmap leaves the holder unchanged.
                    shaderDrawable.setCallback(holder);
                    Drawable drawable = holder.innerDrawable;
                    Preconditions2.checkNotNull(drawable);
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    holder.invalidateSelf();
                    return;
                }
            } else if (bitmap != null) {
                // Kind 0 targets the canvas editor. It needs a host and an image source that
                // exists and is still open, then sets the bitmap as a FIT_CENTER background using
                // the editor's own session, layout, config and orientation; otherwise nothing
                // happens.
                CanvasEditorController editor = (CanvasEditorController) subscriber.target;
                if (editor.canvasHost != null) {
                    Disposable2 imageSource = editor.imageSource;
                    if (imageSource != null && !imageSource.isClosed()) {
                        FbUserSession session = editor.session;
                        int orientation = editor.orientation;
                        CanvasConfig canvasConfig = editor.canvasConfig;
                        CanvasLayout canvasLayout = editor.canvasLayout;
                        CanvasEditorController.setBackgroundBitmap(bitmap, ImageView.ScaleType.FIT_CENTER, session, editor, canvasLayout, canvasConfig, orientation);
                        return;
                    }
                }
            }
        }
    }
}
