/*
 * Writes details of an image request onto performance marker 41222145. The marker instance is the
 * hash code of the producer context's request key, so annotations and end points of one request
 * land on the same instance. annotateImageMarkers copies known keys from the marker's extras, and
 * from a nested image_source_extras map, as string annotations, skipping absent ones.
 * endMarkerPoint adds a point named after the producer, carrying status, extra data and failure
 * reason, but only while the marker is on. Five ExperimentFlags suppliers are stored, and only
 * supplierOne is read in this class.
 */
package app.messaging;

import android.content.Context;

import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.PointEditor;

import java.util.Map;

public final class ImagePerfLogger {
    public final PerformanceLogListener annotator;
    public final Context context;
    public final LightweightQuickPerformanceLogger perfLogger;
    public final ExperimentFlags supplierOne;
    public final ExperimentFlags supplierTwo;
    public final ExperimentFlags supplierThree;
    public final ExperimentFlags supplierFour;
    public final ExperimentFlags supplierFive;
    public final ImageUriNormalizer uriNormalizer;

    /**
     * Only the perf logger and the normalizer are null-checked; context, suppliers and annotator
     * are stored as passed, possibly null.
     */
    public ImagePerfLogger(Context context, ExperimentFlags experimentFlags, ExperimentFlags experimentFlags2, ExperimentFlags experimentFlags3, ExperimentFlags experimentFlags4, ExperimentFlags experimentFlags5, ImageUriNormalizer imageUriNormalizer, LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger, PerformanceLogListener performanceLogListener) {
        Preconditions2.checkParameterIsNotNull(lightweightQuickPerformanceLogger, 0);
        Preconditions2.checkParameterIsNotNull(imageUriNormalizer, 3);
        this.perfLogger = lightweightQuickPerformanceLogger;
        this.supplierOne = experimentFlags;
        this.uriNormalizer = imageUriNormalizer;
        this.supplierTwo = experimentFlags2;
        this.supplierThree = experimentFlags3;
        this.supplierFour = experimentFlags4;
        this.supplierFive = experimentFlags5;
        this.annotator = performanceLogListener;
        this.context = context;
    }

    /**
     * Returns the negation, true when supplierOne yields false; the value must be a Boolean, or
     * the cast fails.
     */
    public static final boolean isSupplierOneEnabled(ImagePerfLogger imagePerfLogger) {
        return !((Boolean) imagePerfLogger.supplierOne.get()).booleanValue();
    }

    public static final void annotateImageMarkers(Marker4 marker4, ImagePerfLogger imagePerfLogger) {
        Map extras = marker4.getExtras();
        // marker4 must be an ImageProducerContext or the cast throws; requests with equal keys
        // share one marker instance.
        int hashCode = ((ImageProducerContext) marker4).requestKey.hashCode();
        Object obj = extras.get("image_source_extras");
        // Source extras are optional, and when present the value is taken to be a Map.
        if (obj != null) {
            Map map = (Map) obj;
            imagePerfLogger.annotateIfPresent("mimeType", hashCode, map);
            imagePerfLogger.annotateIfPresent(StringTable3.lookupString(1468), hashCode, map);
            imagePerfLogger.annotateIfPresent("is_cutover_thread", hashCode, map);
            imagePerfLogger.annotateIfPresent("attachment_pk", hashCode, map);
        }
        imagePerfLogger.annotateIfPresent("id", hashCode, extras);
        imagePerfLogger.annotateIfPresent("image_format", hashCode, extras);
        imagePerfLogger.annotateIfPresent("origin", hashCode, extras);
        imagePerfLogger.annotateIfPresent("origin_sub", hashCode, extras);
        imagePerfLogger.annotateIfPresent("encoded_width", hashCode, extras);
        imagePerfLogger.annotateIfPresent("encoded_height", hashCode, extras);
        imagePerfLogger.annotateIfPresent("encoded_size", hashCode, extras);
        imagePerfLogger.annotateIfPresent("last_scan_num", hashCode, extras);
        imagePerfLogger.annotateIfPresent("failed_scan_num", hashCode, extras);
        imagePerfLogger.annotateIfPresent("failed_scan_intermediate", hashCode, extras);
        imagePerfLogger.annotateIfPresent("first_failed_scan_num", hashCode, extras);
        imagePerfLogger.annotateIfPresent("failed_scan_count", hashCode, extras);
        imagePerfLogger.annotateIfPresent("failed_scan_end_offset", hashCode, extras);
        imagePerfLogger.annotateIfPresent("failed_scan_error_class", hashCode, extras);
        imagePerfLogger.annotateIfPresent("bitmap_config", hashCode, extras);
        imagePerfLogger.annotateIfPresent("multiplex_enc_cnt", hashCode, extras);
        imagePerfLogger.annotateIfPresent("multiplex_bmp_cnt", hashCode, extras);
        imagePerfLogger.annotateIfPresent("started_as_prefetch", hashCode, extras);
        imagePerfLogger.annotateIfPresent("viewport", hashCode, extras);
        // A NamedScaleType is annotated by its name and skipped when that name is null; any other
        // value goes through String.valueOf, so a missing scaletype is recorded as the text
        // "null".
        obj = extras.get("scaletype");
        String str;
        if (obj instanceof NamedScaleType) {
            NamedScaleType scaleType = (NamedScaleType) obj;
            str = scaleType.getName();
            if (str != null) {
                imagePerfLogger.perfLogger.markerAnnotate(41222145, hashCode, "scaletype", str);
            }
        } else {
            str = String.valueOf(obj);
            imagePerfLogger.perfLogger.markerAnnotate(41222145, hashCode, "scaletype", str);
        }
        imagePerfLogger.annotateIfPresent("sizing_hint", hashCode, extras);
        imagePerfLogger.annotateIfPresent("smart_variation", hashCode, extras);
        imagePerfLogger.annotateIfPresent("smart_query", hashCode, extras);
        imagePerfLogger.annotateIfPresent("disk_cache_id", hashCode, extras);
    }

    /**
     * Values are converted with toString; a key that is missing or maps to null adds no
     * annotation.
     */
    private final void annotateIfPresent(String str, int i, Map map) {
        Object obj = map.get(str);
        if (obj != null) {
            this.perfLogger.markerAnnotate(41222145, i, str, obj.toString());
        }
    }

    public static final void endMarkerPoint(Marker4 marker4, ImagePerfLogger imagePerfLogger, String str, String str2, Throwable th, Map map) {
        int hashCode = ((ImageProducerContext) marker4).requestKey.hashCode();
        LightweightQuickPerformanceLogger lightweightQuickPerformanceLogger = imagePerfLogger.perfLogger;
        // When the marker instance is not on, nothing is recorded and no editor is opened.
        if (lightweightQuickPerformanceLogger.isMarkerOn(41222145, hashCode, true)) {
            // A producer name "DecodeProducer", for example, gives the point name
            // "DecodeProducer_end".
            String concatStrings = StringUtils2.concatStrings(str, "_end");
            MarkerEditor withMarker = lightweightQuickPerformanceLogger.withMarker(41222145, hashCode);
            PointEditor pointEditor = withMarker.pointEditor(concatStrings);
            Preconditions2.checkNotNull(pointEditor);
            pointEditor.pointCustomTimestamp(-1L);
            pointEditor.addPointData("status", str2);
            if (map != null) {
                // Keys and values are cast to String, so the map must hold strings on both sides
                // or the loop throws.
                for (Map.Entry entry : (java.util.Set<Map.Entry>) map.entrySet()) {
                    pointEditor.addPointData((String) entry.getKey(), (String) entry.getValue());
                }
            }
            if (th != null) {
                // The throwable's message is used as given, so a throwable without a message
                // records null.
                pointEditor.addPointData("failure_reason", th.getMessage());
            }
            // The point editor is completed before the marker editor that created it.
            pointEditor.markerEditingCompleted();
            withMarker.markerEditingCompleted();
        }
    }
}
