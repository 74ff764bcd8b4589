/*
 * A no-argument callback that, by kind, either builds a marker task for the current response or
 * walks a set of evidence markers. Kind 1 builds a six-pair annotation map for each marker, starts
 * a marker keyed by the response id and annotates it from the map. The default kind builds the
 * same pairs and then annotates each marker as rendered. In the loop branches, markerContext is
 * read as a MarkerContext and markers as a Set of EvidenceMarker.
 */
package app.messaging;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResponseMarkerTagger extends Lambda implements Function0 {
    public final int kind;
    public final Object markerContext;
    public final Object markers;
    public final String responseId;
    public final String chunkId;
    public final boolean forwarded;

    public ResponseMarkerTagger(Object markerContext, Object markers, String responseId, String chunkId, int kind, boolean forwarded) {
        super(0);
        this.kind = kind;
        this.responseId = responseId;
        this.forwarded = forwarded;
        this.markerContext = markerContext;
        this.chunkId = chunkId;
        this.markers = markers;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                String currentResponseId = this.responseId;
                // A task is built only when a response id exists and the response is forwarded;
                // otherwise null is returned.
                if (currentResponseId != null && this.forwarded) {
                    // chunkId is passed before the response id here.
                    return new ResponseMarkerTask(this.markerContext, this.markers, this.chunkId, currentResponseId, 0);
                }
                return null;
            case 1:
                for (EvidenceMarker evidenceMarker : (Set<EvidenceMarker>) this.markers) {
                    // The fields are reread and the map rebuilt for each marker, although the
                    // inputs stay the same.
                    String responseIdValue = this.responseId;
                    String chunkIdValue = this.chunkId;
                    MarkerContext context = (MarkerContext) this.markerContext;
                    boolean isForwarded = this.forwarded;
                    Pair2[] pairs = new Pair2[6];
                    pairs[0] = Pair2.of("response_id", responseIdValue);
                    pairs[1] = Pair2.of("chunk_id", chunkIdValue);
                    String surfaceValue = context.surface.surface.stringValue;
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT keeps lower-casing independent of the device locale, for example
                    // the Turkish dotted i.
                    pairs[2] = Pair2.of("surface", surfaceValue.toLowerCase(locale));
                    Pair2 productPair = AnimationFinisher.keyFor(locale, context.surface);
                    pairs[3] = productPair;
                    pairs[4] = Pair2.of("thread_type", context.threadType);
                    pairs[5] = PairFactory.ofBoolean("is_forwarded", isForwarded);
                    Map annotations = NonNullMapBuilder.buildNonNullMap(pairs);
                    String responseIdString = CollectionFactory.getString("response_id", annotations);
                    // Each key is read back from the built map; if response_id comes back null,
                    // this marker is left untouched.
                    if (responseIdString != null) {
                        evidenceMarker.responseId = responseIdString;
                        // The marker is started before any annotation, using the same marker id as
                        // the annotations that follow.
                        MarkerStarter.start(evidenceMarker.markerLogger, new MarkerDescriptor(responseIdString, true), TimeUnit.NANOSECONDS, 665785026, 0, -1L, true);
                        // Both the current and the last response id on the marker receive the same
                        // string.
                        evidenceMarker.lastResponseId = responseIdString;
                        evidenceMarker.markerLogger.markerAnnotate(665785026, "response_id", responseIdString);
                        String chunkIdString = CollectionFactory.getString("chunk_id", annotations);
                        // The chunk id annotation is optional; a null chunk skips only this step.
                        if (chunkIdString != null) {
                            evidenceMarker.chunkId = chunkIdString;
                            MarkerLogger markerLogger = evidenceMarker.markerLogger;
                            markerLogger.markerAnnotate(665785026, "chunk_id", chunkIdString);
                        }
                        // Surface and product are annotated through the helper, which takes the
                        // map and the marker.
                        ViewHelpers2.annotateFromMap("surface", annotations, evidenceMarker, 665785026);
                        ViewHelpers2.annotateFromMap("product", annotations, evidenceMarker, 665785026);
                        String threadTypeString = CollectionFactory.getString("thread_type", annotations);
                        if (threadTypeString != null) {
                            evidenceMarker.threadType = threadTypeString;
                            MarkerLogger markerLogger4 = evidenceMarker.markerLogger;
                            markerLogger4.markerAnnotate(665785026, "thread_type", threadTypeString);
                        }
                        ViewHelpers2.annotateFromMap("is_forwarded", annotations, evidenceMarker, 665785026);
                        String optimisticString = CollectionFactory.getString("is_optimistic", annotations);
                        if (optimisticString != null) {
                            evidenceMarker.optimistic = optimisticString;
                            MarkerLogger markerLogger6 = evidenceMarker.markerLogger;
                            markerLogger6.markerAnnotate(665785026, "is_optimistic", optimisticString);
                        }
                    }
                }
                return null;
            default:
                for (EvidenceMarker evidenceMarker2 : (Set<EvidenceMarker>) this.markers) {
                    String responseIdValue2 = this.responseId;
                    String chunkIdValue2 = this.chunkId;
                    MarkerContext context2 = (MarkerContext) this.markerContext;
                    boolean isForwarded2 = this.forwarded;
                    Pair2[] pairs2 = new Pair2[6];
                    pairs2[0] = Pair2.of("response_id", responseIdValue2);
                    pairs2[1] = Pair2.of("chunk_id", chunkIdValue2);
                    String surfaceValue2 = context2.surface.surface.stringValue;
                    Locale locale2 = Locale.ROOT;
                    pairs2[2] = Pair2.of("surface", surfaceValue2.toLowerCase(locale2));
                    Pair2 productPair2 = AnimationFinisher.keyFor(locale2, context2.surface);
                    pairs2[3] = productPair2;
                    pairs2[4] = Pair2.of("thread_type", context2.threadType);
                    pairs2[5] = PairFactory.ofBoolean("is_forwarded", isForwarded2);
                    NonNullMapBuilder.buildNonNullMap(pairs2);
                    // Each marker in the set gets the rendered annotation; an empty set does
                    // nothing.
                    EvidenceMarker.annotate("rendered", evidenceMarker2, 665785026, (short) 2);
                }
                return null;
        }
    }
}
