/*
 * Reports a structured field scan's outcome to a checkout tracer and an optional performance
 * marker. reportScanSuccess logs the call, logs the JSON payload only with consent, annotates
 * payload size and frame counts, derives a final scan status and ends the marker as a success.
 * reportScanFailure logs the error and annotates its code before ending the marker as a failure.
 * When the marker is null, only the tracer calls take effect. On every path, annotations are
 * committed before the marker is ended.
 */
package app.messaging;

import android.content.Context;

import java.util.AbstractCollection;
import java.util.List;

import org.json.JSONObject;

public final class ScanResultReporter {
    public PropertyFilter reporter;
    public CheckoutTracer logger;
    public ExpressionScheduler listener;
    public OriginNormalizer session;
    public Context context;
    public static final TraceEvent healthMonitoringEvent = TraceEvent.SHOPS_CHECKOUT_HEALTH_MONITORING;

    public static final void reportScanSuccess(ScanListener scanListener, FieldScanResult result, ScanStatus status,
            ScanResultSummary summary, ScanResultReporter scanResultReporter, PerfMarker marker, String requestId,
            List fields, JSONObject payload, boolean hasConsent) {
        ScanStatus finalStatus = status;
        CheckoutTracer tracer = scanResultReporter.logger;
        TraceEvent event = healthMonitoringEvent;
        CheckoutTracer.logCall(null, event, tracer, "checkout", requestId, "getStructuredFieldData", null, true);
        // Without consent the payload is never serialized and the result is logged with null data.
        CheckoutTracer.logResult(event, tracer, null, "checkout", requestId, "getStructuredFieldData", hasConsent ? payload.toString() : null, null);
        if (hasConsent && marker != null) {
            marker.annotateInt("payload_size", fields.size());
        }
        // The cross-origin count is always annotated when a summary exists; the unreadable and
        // partial counts only when above zero.
        if (summary != null) {
            if (marker != null) {
                marker.annotateInt("cross_origin_frame_count", summary.crossOriginFrameCount);
            }
            int unreadable = summary.unreadableFrameCount;
            if (unreadable > 0 && marker != null) {
                marker.annotateInt("unreadable_frame_count", unreadable);
            }
            int partial = summary.partialFrameCount;
            if (partial > 0 && marker != null) {
                marker.annotateInt("partial_frame_count", partial);
            }
        }
        statusBlock: {
            // Withheld consent overrides any status. Otherwise, unreadable or partial frames
            // downgrade a null or SUCCESS status to PARTIAL and keep any other status. For
            // example, SUCCESS with partialFrameCount 2 becomes PARTIAL.
            if (!hasConsent) {
                finalStatus = ScanStatus.EBC_CONSENT_WITHHELD;
            } else if (summary != null && (summary.unreadableFrameCount > 0 || summary.partialFrameCount > 0)) {
                if (status == null || status == ScanStatus.SUCCESS) {
                    finalStatus = ScanStatus.PARTIAL;
                }
            } else if (status == null) {
                // With no status to report, the annotations are committed and the block exits
                // before scan_status, since there is no wireValue to read.
                if (marker != null) {
                    marker.commitAnnotations();
                }
                break statusBlock;
            }
            if (marker != null) {
                marker.annotateString("scan_status", finalStatus.wireValue);
                marker.commitAnnotations();
            }
        }
        if (scanListener != null) {
            result.entries.isEmpty();
            fields.size();
            AbstractCollection names = SizedCollections.newCollectionFor(fields);
            for (ScannedField field : (List<ScannedField>) fields) {
                names.add(field.fieldName);
            }
            AbstractCollection values = SizedCollections.newCollectionFor(fields);
            for (ScannedField field : (List<ScannedField>) fields) {
                values.add(field.fieldValue);
            }
        }
        if (marker != null) {
            marker.endSuccess();
        }
    }

    public static final void reportScanFailure(ScanListener scanListener, ScanErrorCode errorCode,
            ScanResultReporter scanResultReporter, PerfMarker marker, String requestId, String errorMessage,
            String errorDetails) {
        CheckoutTracer tracer = scanResultReporter.logger;
        TraceEvent event = healthMonitoringEvent;
        // Unlike the success path, the call is tagged with CallSource.JS, carries errorMessage,
        // and the result logs errorDetails instead of a payload.
        CheckoutTracer.logCall(CallSource.JS, event, tracer, "checkout", requestId, "getStructuredFieldData", errorMessage, false);
        CheckoutTracer.logResult(event, tracer, null, "checkout", requestId, "getStructuredFieldData", null, errorDetails);
        if (marker != null) {
            marker.annotateString("error_code", errorCode.wireValue);
            marker.commitAnnotations();
        }
        if (scanListener != null) {
            // With a listener present, a log line is also written containing the requestId,
            // errorCode and errorMessage.
            Logger4.log("IABInnerFrameDemo",
                    BuilderStrings.finish(", errorMessage=", errorMessage,
                    CollectionFactory.concatBuilder("getStructuredFieldData FAILURE: requestId=", requestId).append(StringPool.get(17)).append(errorCode)));
        }
        if (marker != null) {
            marker.endFailure();
        }
    }
}
