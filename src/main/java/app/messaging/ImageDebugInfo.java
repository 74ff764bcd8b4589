/*
 * Writes labelled debug entries about one drawn image into a sink: caller context, URI query
 * parameters, view and image sizes, origin tags and, in verbose mode, aspect ratios, focus point,
 * scale type and extra metadata. Three flags decide whether keys are short or long, whether the
 * URI group runs and whether the verbose group runs. Control passes once through drawAnimated, top
 * to bottom. That method reads the request info, the drawable and the drawable's renderer state,
 * and adds each entry with a third int argument. That argument is a hashed color for origin, a
 * fixed value for origin_sub and -1 everywhere else.
 */
package app.messaging;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The gate flag is handed only to the superclass; the other three flags are kept here and read on
 * every call.
 */
public final class ImageDebugInfo extends ConditionalDrawableAnimator {
    /**
     * When enabled, keys are abbreviated (for example "cc" instead of "callingClass"), and origin
     * and sub-origin are merged into one entry.
     */
    public final ExperimentFlags shortLabels;
    /**
     * Enables the "smart-strat", "cstp" and "ctp" entries.
     */
    public final ExperimentFlags includeUriInfo;
    /**
     * Enables the ID, ratio, focus point, scale and metadata entries, and marks the sink active.
     */
    public final ExperimentFlags verboseMode;

    public ImageDebugInfo(
            ExperimentFlags gate,
            ExperimentFlags shortLabels,
            ExperimentFlags includeUriInfo,
            ExperimentFlags verboseMode) {
        super(gate);
        this.shortLabels = shortLabels;
        this.includeUriInfo = includeUriInfo;
        this.verboseMode = verboseMode;
    }

    @Override
    public void drawAnimated(ImageRequestBuilder4 debugInfo, AiBotViewModel drawable, DebugInfoSink canvas) {
        // Payloads that are not a CallerContext add no caller entries at all.
        Object payload = drawable.getPayload();
        if (payload instanceof CallerContext) {
            CallerContext context = (CallerContext) payload;
            String callingClass = context.getCallerName();
            canvas.add(
                    ExperimentFlags.isEnabled(shortLabels) ? "cc" : "callingClass",
                    callingClass,
                    -1);
            // String.valueOf turns a null chain into the text "null" rather than failing.
            String chain = String.valueOf(context.contextChain);
            canvas.add(
                    ExperimentFlags.isEnabled(shortLabels) ? "cchn" : "contextChain",
                    chain,
                    -1);
        }
        if (ExperimentFlags.isEnabled(includeUriInfo)) {
            if (debugInfo != null) {
                Object groups = debugInfo.slot5;
                if (groups != null) {
                    canvas.add("smart-strat", String.valueOf(groups), -1);
                }
            }
            ImageRequestState renderState = drawable.getRenderer();
            String cstp = null;
            String sourceCtp = null;
            String ctp = null;
            // A missing renderer or callbacks leaves sourceUri null, which skips both source
            // parameters.
            Uri sourceUri = renderState != null && renderState.callbacks != null
                    ? renderState.callbacks.sourceUri
                    : null;
            // Android's getQueryParameter throws on opaque URIs, so each read is guarded by
            // isHierarchical.
            if (sourceUri != null && sourceUri.isHierarchical()) {
                cstp = sourceUri.getQueryParameter("cstp");
            }
            if (sourceUri != null && sourceUri.isHierarchical()) {
                sourceCtp = sourceUri.getQueryParameter("ctp");
            }
            if (debugInfo != null) {
                Uri fallbackUri = debugInfo.fallbackUri;
                if (fallbackUri != null && fallbackUri.isHierarchical()) {
                    ctp = fallbackUri.getQueryParameter("ctp");
                }
            }
            if (cstp != null) {
                canvas.add("cstp", cstp, -1);
            }
            // If both values exist, fallback and source are joined, for example "a" and "b" give
            // "a → b". If only the source value exists, it is shown alone. If only the fallback
            // value exists, no ctp entry is added.
            if (ctp != null) {
                if (sourceCtp != null) {
                    String combined = StringUtils2.concatThreeStrings(ctp, " → ", sourceCtp);
                    canvas.add("ctp", combined, -1);
                }
            } else if (sourceCtp != null) {
                canvas.add("ctp", sourceCtp, -1);
            }
        }
        boolean isImageDrawable = drawable instanceof ImageDrawable;
        if (isImageDrawable) {
            ImageDrawable imageDrawable = (ImageDrawable) drawable;
            if (debugInfo != null) {
                // View dimensions need debugInfo, but image dimensions below are added for every
                // ImageDrawable.
                String dims = StringUtils2.concatIntIntString(debugInfo.maxWidth, debugInfo.maxHeight, "x");
                canvas.add(
                        ExperimentFlags.isEnabled(shortLabels) ? "V" : "View Dims",
                        dims,
                        -1);
            }
            String imgDims = StringUtils2.concatIntIntString(
                    imageDrawable.getImageWidth(), imageDrawable.getImageHeight(), "x");
            canvas.add(
                    ExperimentFlags.isEnabled(shortLabels) ? "I" : "Image Dims",
                    imgDims,
                    -1);
        }

        // Non-null params win over tags; if debugInfo is null or both maps are null, both origin
        // values fall back to "unknown".
        Map tags;
        if (debugInfo != null) {
            Map params = debugInfo.params;
            tags = params != null ? params : debugInfo.tags;
        } else {
            tags = null;
        }

        Object obj = tags != null ? tags.get("origin") : null;
        String origin = obj != null ? obj.toString() : null;
        if (origin == null) {
            origin = "unknown";
        }

        obj = tags != null ? tags.get("origin_sub") : null;
        String subOrigin = "unknown";
        if (obj != null) {
            String value = obj.toString();
            if (value != null) {
                subOrigin = value;
            }
        }

        // Short mode adds one "o" entry such as "net | disk". Long mode adds separate origin and
        // origin_sub entries. In both modes the color comes only from the origin string.
        if (ExperimentFlags.isEnabled(shortLabels)) {
            String combinedOrigin = StringUtils2.concatThreeStrings(origin, " | ", subOrigin);
            int color = ColorHash.hashColor(origin);
            canvas.add(
                    "o",
                    combinedOrigin,
                    color);
        } else {
            int color = ColorHash.hashColor(origin);
            canvas.add(
                    "origin",
                    origin,
                    color);
            canvas.add(
                    "origin_sub",
                    subOrigin,
                    -7829368);
        }
        if (ExperimentFlags.isEnabled(verboseMode)) {
            // The sink is marked active only when verbose entries are being written.
            canvas.active = true;
            long id = drawable.getElapsedTime();
            AtomicLong btnListener = IdCounter2.nextId;
            // The ID text is "v" followed by the drawable's getElapsedTime value.
            String idText = StringUtils2.concatStringLong("v", id);
            canvas.add(
                    "ID",
                    idText,
                    -1);
            if (isImageDrawable) {
                ImageDrawable imageDrawable = (ImageDrawable) drawable;
                Rect viewBounds = imageDrawable.getBounds();
                Preconditions2.checkNotNull(viewBounds);
                // Float division, so bounds of 300 by 200 give "1.5".
                canvas.add(
                        ExperimentFlags.isEnabled(shortLabels) ? "VAR" : "View W/H Ratio",
                        String.valueOf((float) viewBounds.width() / viewBounds.height()),
                        -1
                );
                // The image ratio is skipped when the image height is zero or less, so it never
                // divides by zero.
                if (imageDrawable.getImageHeight() > 0) {
                    String ratio = String.valueOf((float) imageDrawable.getImageWidth() / imageDrawable.getImageHeight());
                    canvas.add(
                            ExperimentFlags.isEnabled(shortLabels) ? "IAR" : "Image W/H Ratio",
                            ratio,
                            -1);
                }
                Drawable[] layers = ((BaseDrawableHolder) imageDrawable).layers;
                // Layer index 1 is read straight from the layers array when the array has at least
                // two entries, and otherwise through getDrawableAt(1).
                Drawable layer = 1 < layers.length
                        ? layers[1]
                        : imageDrawable.getDrawableAt(1);
                // A focus point is shown only when that layer is a FocusCropDrawable with a point
                // set; 0.5 and 0.25 become "0.5x0.25".
                if (layer instanceof FocusCropDrawable) {
                    PointF focus = ((FocusCropDrawable) layer).focusPoint;
                    if (focus != null) {
                        String label = ExperimentFlags.isEnabled(shortLabels) ? "FP" : "Focus Point";
                        float focusX = focus.x;
                        float focusY = focus.y;
                        String focusText = CollectionFactory.newStringBuilder().append(focusX).append("x").append(focusY).toString();
                        canvas.add(
                                label,
                                focusText,
                                -1);
                    }
                }
            }
            ImageRequestState renderState = drawable.getRenderer();
            if (renderState != null) {
                // The scale entry depends only on the renderer's hierarchy and needs no debugInfo.
                String scale = renderState.hierarchy.scaleType.getScaleText();
                Preconditions2.checkNotNull(scale);
                canvas.add("scale", scale, -1);
            }
            if (debugInfo != null) {
                Map meta = debugInfo.meta;
                if (meta != null) {
                    // Every metadata pair is added with its key cast to String and its value
                    // turned to text, in the map's iteration order.
                    Iterator iterator = CollectionFactory.iteratorOf(meta);
                    while (iterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        canvas.add(
                                (String) entry.getKey(), entry.getValue().toString(), -1);
                    }
                }
            }
        }
    }
}
