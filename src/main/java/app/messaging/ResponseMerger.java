/*
 * Produces the StreamInfo2 for a telemetry record, merging its metadata into the session's stream
 * info or, when there is none, building a placeholder that carries only the metadata.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ResponseMerger {
    public static StreamInfo2 mergeMetadata(AbrTelemetry abrTelemetry) {
        Map metadata = abrTelemetry.getMetadata();
        SessionMeta sessionMeta = abrTelemetry.getSessionMeta();
        // The metadata map must be non-null; an empty map leaves existing stream info unchanged,
        // and with no existing info it yields null.
        if (!(sessionMeta == null || sessionMeta.streamInfo == null)) {
            StreamInfo2 existing = sessionMeta.streamInfo;
            return metadata.isEmpty() ? existing : new StreamInfo2(existing, metadata, existing.ranges);
        } else if (metadata.isEmpty()) {
            return null;
        } else {
            StreamInfo2 created = new StreamInfo2();
            created.streamId = "";
            created.tag = "";
            created.label = "";
            // Numeric fields use -1 and strings "" to mark absent values; speed alone defaults to
            // 1.0.
            created.index = -1;
            created.mimeType = "";
            created.startOffset = -1;
            created.type = -1;
            created.bitrate = -1;
            created.size = -1;
            created.duration = -1;
            created.timestamp = -1;
            created.codec = "";
            created.extras = Collections.emptyMap();
            created.url = null;
            created.host = null;
            created.path = null;
            created.source = null;
            created.rank = -1;
            created.speed = 1.0f;
            created.headers = null;
            created.cookies = null;
            created.ranges = null;
            // ImmutableMap.copyOf snapshots the map, so later changes to the telemetry's map do
            // not reach this object, and null keys or values throw.
            created.metadata = ImmutableMap.copyOf(metadata);
            created.live = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return created;
        }
    }
}
