/*
 * Turns LaTeX inline entities in a rich response into spans on a SpannableStringBuilder in two
 * steps. applyStyleRange sets a LatexSpan with no image at once, and the suspending applySpan
 * loads a bitmap through loadBitmap and then sets a LatexBitmapSpan over the same range. Both
 * steps size the span the same way: from a SpanConfig when textSize is set, and otherwise from the
 * model's units, density and scale in pixels. A static LruCache shared by all handlers maps LaTeX
 * content keys to image sources, so equal keys reuse one source, and a failed load evicts its
 * entry.
 */
package com.meta.metaai.coreux.richresponse.inlineentity;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.LruCache;

import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

import app.messaging.ApplyLatexSpanContinuation;
import app.messaging.BitmapGuards;
import app.messaging.CaptureSendContinuation;
import app.messaging.CollectionFactory;
import app.messaging.ConfigProvider5;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ImageFileSaver;
import app.messaging.InlineLatexImageSource;
import app.messaging.InternalHelpers;
import app.messaging.LatexBitmapSpan;
import app.messaging.LatexCacheKey;
import app.messaging.LatexEntity;
import app.messaging.LatexModel;
import app.messaging.LatexSpan;
import app.messaging.MessagingHelpers2;
import app.messaging.NamedValueBase;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SpanApplier;
import app.messaging.SpanConfig;
import app.messaging.StringUtils;

public final class RichResponseLatexInlineEntitySpanHandler implements SpanApplier {
    /**
     * Shared by every handler instance and holding up to 100 entries, because LruCache counts each
     * entry as size 1 by default; each access below synchronizes on the cache itself.
     */
    public static final LruCache latexCache = new LruCache<>(100);
    /**
     * Boxed and passed as the color of every LatexBitmapSpan, in both sizing branches.
     */
    public int fallbackColor;
    /**
     * Passed unchanged to ImageFileSaver.loadImage with each load.
     */
    public Map requestParams;
    /**
     * Multiplies width and height units into pixels whenever textSize is null.
     */
    public int density;
    /**
     * Selects the sizing mode: non-null gives a SpanConfig, null gives pixel sizes; its nullness
     * is also passed to loadImage.
     */
    public Float textSize;

    /**
     * Returns null when textSize is unset; otherwise it clamps the model's values, with missing or
     * non-positive units becoming 1 and a bad scale becoming 1.0f. Example: widthUnits 0,
     * heightUnits null and scale -2 give 1, 1, 1.0f. Color is copied through and may be null.
     */
    private final SpanConfig createSpanConfig(LatexEntity entity) {
        SpanConfig spanConfig;
        Float f = this.textSize;
        if (f != null) {
            float textSizeValue = f.floatValue();
            LatexModel model = entity.model;
            Number number = model.widthUnits;
            int widthUnits = number != null ? number.intValue() : 1;
            if (widthUnits <= 0) {
                widthUnits = 1;
            }
            Number number2 = model.heightUnits;
            int heightUnits = number2 != null ? number2.intValue() : 1;
            if (heightUnits <= 0) {
                heightUnits = 1;
            }
            Number number3 = model.scale;
            float scale = number3 != null ? number3.floatValue() : 1.0f;
            // Also rejects NaN and infinite scales.
            if (!(Math.abs(scale) <= Float.MAX_VALUE) || !(scale > 0.0f)) {
                scale = 1.0f;
            }
            Float color = model.color;
            spanConfig = new SpanConfig();
            spanConfig.widthUnits = widthUnits;
            spanConfig.heightUnits = heightUnits;
            spanConfig.scale = scale;
            spanConfig.textSize = textSizeValue;
            spanConfig.color = color;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            spanConfig = null;
        }
        return spanConfig;
    }

    /**
     * Coroutine body in continuation-passing form, where i, i2 and i3 are the start, end and flags
     * for setSpan. State 0 saves the arguments in the frame and calls loadBitmap, returning
     * COROUTINE_SUSPENDED if that suspends; state 1 restores them from the frame on resume. A null
     * bitmap sets no span.
     */
    public static final Object applyLatexSpan(Context context, SpannableStringBuilder builder, RichResponseLatexInlineEntitySpanHandler handler, LatexEntity entity, Continuation continuation, int i, int i2, int i3) {
        ApplyLatexSpanContinuation frame;
        Object loaded;
        SpannableStringBuilder builder2;
        LatexEntity entity2;
        if (continuation instanceof ApplyLatexSpanContinuation) {
            frame = (ApplyLatexSpanContinuation) continuation;
            // A frame of kind 2 with the sign bit set in label is a resumed call, and clearing the
            // bit recovers the real state; any other continuation is wrapped in a new frame.
            if (frame.kind == 2 && (frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new ApplyLatexSpanContinuation(handler, continuation, 2);
            }
        } else {
            frame = new ApplyLatexSpanContinuation(handler, continuation, 2);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label == 0) {
            ResultUnwrapper2.throwObjectOnFailure(result);
            frame.context = context;
            frame.builder = builder;
            frame.entity = entity;
            frame.start = i;
            frame.end = i2;
            frame.flags = i3;
            // The label must be 1 before the call, so a later resume enters the restore branch
            // instead of starting over.
            frame.label = 1;
            loaded = handler.loadBitmap(context, entity, frame);
            if (loaded == coroutineSingletons) {
                return coroutineSingletons;
            }
            builder2 = builder;
            entity2 = entity;
        } else {
            // Only states 0 and 1 exist, so any other label throws.
            if (label != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            i3 = frame.flags;
            int end = frame.end;
            i = frame.start;
            entity2 = (LatexEntity) frame.entity;
            builder2 = (SpannableStringBuilder) frame.builder;
            Context savedContext = (Context) frame.context;
            ResultUnwrapper2.throwObjectOnFailure(result);
            loaded = result;
            i2 = end;
            context = savedContext;
        }
        Bitmap bitmap = (Bitmap) loaded;
        if (bitmap != null) {
            SpanConfig spanConfig = handler.createSpanConfig(entity2);
            Integer color;
            int offset;
            // With a text size the loaded bitmap is passed unscaled, together with the SpanConfig.
            if (spanConfig != null) {
                color = MessagingHelpers2.boxInt(handler.fallbackColor);
                offset = 0;
            } else {
                // Without a text size the bitmap is scaled to the entity's size in pixels.
                Preconditions2.checkNotNull(entity2);
                Number number = entity2.model.scale;
                // Scale is truncated to an int and clamped to at least 1, so the division below
                // cannot divide by zero.
                int scale = number != null ? (int) number.floatValue() : 1;
                if (scale <= 0) {
                    scale = 1;
                }
                offset = 0 / scale;
                LatexModel model = entity2.model;
                Number number2 = model.widthUnits;
                int widthUnits = number2 != null ? number2.intValue() : 1;
                if (widthUnits <= 0) {
                    widthUnits = 1;
                }
                int scaledWidth = widthUnits * handler.density;
                Number number3 = model.scale;
                int widthScale = number3 != null ? (int) number3.floatValue() : 1;
                if (widthScale <= 0) {
                    widthScale = 1;
                }
                // Example: widthUnits 20, density 3 and scale 2.7, which truncates to 2, give
                // 20*3/2 = 30 pixels; a scale of 0.5 truncates to 0, is clamped to 1 and gives 60.
                int width = scaledWidth / widthScale;
                LatexModel model2 = entity2.model;
                Number number4 = model2.heightUnits;
                int heightUnits = number4 != null ? number4.intValue() : 1;
                if (heightUnits <= 0) {
                    heightUnits = 1;
                }
                int scaledHeight = heightUnits * handler.density;
                Number number5 = model2.scale;
                int heightScale = number5 != null ? (int) number5.floatValue() : 1;
                if (heightScale <= 0) {
                    heightScale = 1;
                }
                int height = scaledHeight / heightScale;
                BitmapGuards.checkNotRecycled(bitmap);
                // The filter flag true asks for bilinear filtering when resizing.
                bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                color = MessagingHelpers2.boxInt(handler.fallbackColor);
                spanConfig = null;
            }
            // The range and flags match the first three ints that applyStyleRange uses, so the
            // bitmap span covers the same text.
            builder2.setSpan(new LatexBitmapSpan(context, bitmap, spanConfig, color, offset), i, i2, i3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void applyStyleRange(SpannableStringBuilder builder, NamedValueBase value, int i, int i2, int i3, int i4, int i5) {
        LatexEntity entity = (LatexEntity) value;
        // The minimum is 1 when checkArgsTrue holds for builder and entity, else 0. Units that are
        // null or below it set no span, so heightUnits 0 passes only when the minimum is 0.
        int minimum = InternalHelpers.checkArgsTrue(builder, entity) ? 1 : 0;
        LatexModel model = entity.model;
        Number heightNumber = model.heightUnits;
        if (heightNumber != null && heightNumber.intValue() >= minimum) {
            Number widthNumber = model.widthUnits;
            if (widthNumber != null && widthNumber.intValue() >= minimum) {
                SpanConfig spanConfig = createSpanConfig(entity);
                LatexSpan span;
                // With a text size only the SpanConfig is stored, and width and height stay null.
                if (spanConfig != null) {
                    span = new LatexSpan();
                    span.image = null;
                    span.width = null;
                    span.height = null;
                    span.spanConfig = spanConfig;
                } else {
                    // Same pixel computation as in applyLatexSpan: units times density, divided by
                    // the truncated and clamped scale.
                    LatexModel model2 = entity.model;
                    Number number = model2.widthUnits;
                    int widthUnits = number != null ? number.intValue() : 1;
                    if (widthUnits <= 0) {
                        widthUnits = 1;
                    }
                    int scaledWidth = widthUnits * this.density;
                    Number number2 = model2.scale;
                    int widthScale = number2 != null ? (int) number2.floatValue() : 1;
                    if (widthScale <= 0) {
                        widthScale = 1;
                    }
                    int width = scaledWidth / widthScale;
                    LatexModel model3 = entity.model;
                    Number number3 = model3.heightUnits;
                    int heightUnits = number3 != null ? number3.intValue() : 1;
                    if (heightUnits <= 0) {
                        heightUnits = 1;
                    }
                    int scaledHeight = heightUnits * this.density;
                    Number number4 = model3.scale;
                    int heightScale = number4 != null ? (int) number4.floatValue() : 1;
                    if (heightScale <= 0) {
                        heightScale = 1;
                    }
                    int height = scaledHeight / heightScale;
                    Integer widthValue = width;
                    Integer heightValue = height;
                    span = new LatexSpan();
                    span.image = null;
                    span.width = widthValue;
                    span.height = heightValue;
                    span.spanConfig = null;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                builder.setSpan(span, i, i2, i3);
            }
        }
    }

    @Override
    public Object applySpan(Context context, SpannableStringBuilder builder, NamedValueBase value, Continuation continuation, int i, int i2, int i3, int i4, int i5) {
        Object result = applyLatexSpan(context, builder, this, (LatexEntity) value, continuation, i, i2, i3);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Builds an optional cache key from the model's text, resolves an InlineLatexImageSource from
     * the URI (reusing a cached one for the key) and loads the image through ImageFileSaver,
     * suspending if that does. It returns null without loading when the model has no URI. A null
     * load result evicts the entry this call used.
     */
    public final Object loadBitmap(Context context, LatexEntity entity, Continuation continuation) {
        InlineLatexImageSource source;
        CaptureSendContinuation frame = null;
        Object loaded;
        Object cacheKey2;
        if (continuation instanceof CaptureSendContinuation) {
            CaptureSendContinuation candidate = (CaptureSendContinuation) continuation;
            // A frame tagged 7 with the sign bit set is being resumed; otherwise a new frame
            // wrapping the caller's continuation is made.
            if (candidate.$tag == 7 && (candidate.label & Integer.MIN_VALUE) != 0) {
                candidate.label -= Integer.MIN_VALUE;
                frame = candidate;
            }
        }
        if (frame == null) {
            frame = new CaptureSendContinuation(this, continuation, 7);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label == 0) {
            ResultUnwrapper2.throwObjectOnFailure(result);
            Preconditions2.checkNotNull(entity);
            LatexModel model = entity.model;
            Object cacheKey = null;
            String str = model.latex;
            // Missing or blank LaTeX falls back to the trimmed fallbackText; if that is null or
            // empty no key is built and the cache is bypassed.
            if (str == null || StringUtils.isBlank(str)) {
                str = MessagingHelpers2.trimToString(model.fallbackText);
            }
            if (str != null && str.length() > 0) {
                // The key carries the content plus the model's width, height, scale and baseline.
                LatexCacheKey key = new LatexCacheKey();
                key.latex = str;
                key.widthUnits = model.widthUnits;
                key.heightUnits = model.heightUnits;
                key.scale = model.scale;
                key.baseline = model.baseline;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                cacheKey = key;
            }
            // The URI check comes after the key is built but before any cache access, so a model
            // without a URI never touches the cache.
            Uri uri = model.uri;
            if (uri == null) {
                return null;
            }
            String string = uri.toString();
            if (string == null) {
                return null;
            }
            Number number = model.expiry;
            // A present expiry becomes the imageId; otherwise the current time from
            // ConfigProvider5 is used.
            long imageId = number != null ? number.longValue() : ConfigProvider5.instance.currentTimeMillis();
            InlineLatexImageSource newSource = new InlineLatexImageSource();
            newSource.uri = string;
            newSource.imageId = imageId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            if (cacheKey != null) {
                // Reuse the source already cached for the same LaTeX content.
                LruCache lruCache = latexCache;
                // Get-or-put runs under the cache lock, so concurrent loads for one key settle on
                // a single source, the first one stored.
                synchronized (lruCache) {
                    source = (InlineLatexImageSource) lruCache.get(cacheKey);
                    if (source == null) {
                        lruCache.put(cacheKey, newSource);
                        source = newSource;
                    }
                }
            } else {
                source = newSource;
            }
            // The load uses the resolved source's uri and imageId, which come from an earlier
            // call's source when the key was already cached.
            String str2 = source.uri;
            long j = source.imageId;
            frame.savedObject1 = null;
            frame.savedObject2 = null;
            // Only the key and source are kept across suspension, because the eviction step after
            // loading needs both.
            frame.savedObject3 = cacheKey;
            frame.savedObject4 = null;
            frame.savedObject5 = null;
            frame.savedObject6 = source;
            frame.label = 1;
            // The loader also receives the screen height in pixels and whether textSize is set.
            loaded = ImageFileSaver.loadImage(context, str2, this.requestParams, frame, RuntimeHelpers.getDisplayMetrics(context).heightPixels, j, CollectionFactory.isNonNull(this.textSize));
            if (loaded == coroutineSingletons) {
                return coroutineSingletons;
            }
            cacheKey2 = cacheKey;
        } else {
            if (label != 1) {
                throw CoroutineUtils.illegalStateException();
            }
            // Resume path: restores the source and key saved before suspending, then rethrows if
            // the load failed.
            source = (InlineLatexImageSource) frame.savedObject6;
            cacheKey2 = frame.savedObject3;
            ResultUnwrapper2.throwObjectOnFailure(result);
            loaded = result;
        }
        // Drop the cached source when loading failed so a later attempt starts fresh.
        if (loaded == null && cacheKey2 != null) {
            LruCache lruCache2 = latexCache;
            synchronized (lruCache2) {
                // Removes the entry only if it still equals this call's source, so a source stored
                // later by another call stays cached.
                if (Preconditions2.areEqual(lruCache2.get(cacheKey2), source)) {
                    lruCache2.remove(cacheKey2);
                }
            }
        }
        return loaded;
    }
}
