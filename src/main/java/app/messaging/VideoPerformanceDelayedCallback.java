/*
 * Turns one video-player event, given as a name plus a parameter map, into analytics and
 * performance-marker output when run as a Runnable. run() first records a performance marker for
 * the two HTTP-transfer event names. It then switches on the name. Transfer, buffer-summary,
 * live-segment, live-frame and playback-debug events become typed analytics events with fixed
 * columns, and player_info goes to the tracker's annotation sink and markers. Prefetch lifecycle
 * events become tasks submitted to PrefetchExperiment's executor, a listed set is dropped, and
 * every other name goes to logGenericEvent. The put* helpers decide the default each column gets
 * when its key is missing, and state comes from the four constructor fields, the tracker's flags
 * and sinks, and static holders on PrefetchExperiment and LogSinkHolder.
 */
package app.messaging;

import android.util.ArrayMap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.collections.EmptyList;

/**
 * Holds one event until run() is called. All four fields are final. params is kept by reference,
 * so changes the caller makes to that map before run() executes are what gets logged.
 */
public final class VideoPerformanceDelayedCallback implements Runnable {
    /**
     * Chooses the analytics logger for the typed events; logVps and logBufferSummary pass it
     * through Preconditions2.checkNotNullAt before use, the other typed loggers hand it straight
     * to AnalyticsLoggerProvider.loggerFor.
     */
    public final FbUserSession userSession;
    /**
     * Selects the branch in run() by exact, case-sensitive string equality; it must be non-null
     * because run() calls equals on it and switches on it.
     */
    public final String eventName;
    /**
     * Raw map whose value types differ by key: some readers cast, for example to Boolean or
     * String, and others accept only an exact boxed type, so a value of the wrong type is either
     * rejected with ClassCastException or silently replaced by a default, depending on the reader.
     */
    public final Map params;
    /**
     * Supplies perfMarkers, logFields, the feature flags annotationsEnabled, markersEnabled and
     * prefetchEnabled, the annotation and event sinks and the app context used by logGenericEvent.
     */
    public final VideoLogContext tracker;

    public VideoPerformanceDelayedCallback(FbUserSession userSession, VideoLogContext tracker, String eventName, Map params) {
        this.tracker = tracker;
        this.eventName = eventName;
        this.params = params;
        this.userSession = userSession;
    }

    /**
     * Fills one already-sampled event column by column and then logs it, so callers must not call
     * log() again. Missing keys get fixed defaults: putStringValue writes the text "null",
     * putIntValue -1, putLongValue mostly -1, putBooleanValue false, and putOptionalString leaves
     * the column unset. The app_net_session_id value is parsed separately and contributes up to
     * four extra columns.
     */
    public static void addVpsTransferFields(AnalyticsEvent2 event, VideoLogFields logFields, Map params) {
        putStringValue(event, "video_id", params);
        putLongValue(event, "bitrate", params, -1L);
        putIntValue(event, "buffer_duration_at_data_spec_creation", params);
        putIntValue(event, "buffer_duration_ms", params);
        putIntValue(event, "buffered_duration_ms", params);
        putIntValue(event, "bytes_length", params);
        putStringValue(event, "cache_type", params);
        putStringValue(event, "cancelled", params);

        // The connection column is not read from params; it comes from the tracker's logFields.
        event.putString("connection", VideoLogFields.connectionType(logFields));

        putStringValue(event, "data_source_factory", params);
        putLongValue(event, "data_spec_creation_time_ms", params, -1L);
        putStringValue(event, "error", params);
        putBooleanValue(event, "first_time_play", params, false);
        putBooleanValue(event, "in_rewound_state", params, false);
        putBooleanValue(event, "is_cached", params, false);
        putBooleanValue(event, "is_fb_predictive_dash", params, false);
        putBooleanValue(event, "is_fbms", params, false);
        putBooleanValue(event, "is_lowest_bitrate", params, false);
        putBooleanValue(event, "is_manifest_dynamic", params, false);
        putBooleanValue(event, "is_prefetch", params, false);
        putBooleanValue(event, "is_skip_ahead_chunk", params, false);
        putBooleanValue(event, "is_spherical", params, false);
        putBooleanValue(event, "is_sponsored", params, false);
        putBooleanValue(event, "is_templated_manifest", params, false);

        putLongValue(event, "main_process_bandwidth", params, -1L);
        putLongValue(event, "manifest_first_segment_start", params, -1L);
        putLongValue(event, "manifest_last_segment_end", params, -1L);
        putLongValue(event, "manifest_num_segments", params, -1L);
        putIntValue(event, "network_priority", params);
        putLongValue(event, "offset", params, -1L);
        putStringValue(event, "play_origin", params);
        putLongValue(event, "player_id", params, -1L);
        putStringValue(event, "prefetch_source", params);
        putLongValue(event, "req_length", params, -1L);
        putLongValue(event, "request_queue_time_ms", params, -1L);
        putIntValue(event, "segment_duration_ms", params);
        putLongValue(event, "segment_start_ms", params, -1L);
        putIntValue(event, "seq", params);
        putIntValue(event, "seq_num", params);
        putLongValue(event, "start_bandwidth", params, -1L);
        putLongValue(event, "start_video_bw", params, -1L);
        putStringValue(event, "stream_type", params);
        putLongValue(event, "time_ms", params, -1L);
        putIntValue(event, "transfer_bytes", params);
        putLongValue(event, "transfer_end", params, -1L);
        putLongValue(event, "transfer_end_duration_ms", params, -1L);
        putLongValue(event, "transfer_start", params, -1L);
        putLongValue(event, "transfer_start_duration_ms", params, -1L);
        putLongValue(event, "upstream_ttfb", params, -1L);
        putStringValue(event, "url", params);
        putStringValue(event, "video_bandwidth_estimate_str", params);
        putLongValue(event, "video_process_bandwidth", params, -1L);
        putBooleanValue(event, "chunked_transfer", params, false);
        putBooleanValue(event, "is_live", params, false);
        putBooleanValue(event, "predicted_url", params, false);

        // These two columns are read through ContinuationHelper.getMapValue and
        // ProviderFactory.toLongValue instead of putLongValue, so what a missing key produces is
        // decided by those helpers, not by a -1 default here.
        event.putLong("confidence_based_bitrate_estimate",
                ProviderFactory.toLongValue(ContinuationHelper.getMapValue("confidence_based_bitrate_estimate", params)));
        event.putLong("confidence_pct_for_bitrate_estimate",
                ProviderFactory.toLongValue(ContinuationHelper.getMapValue("confidence_pct_for_bitrate_estimate", params)));

        // Optional columns such as exception, quality_label, play_sub_origin and the one_* keys
        // are written only when a non-null String is present; a value of another type throws
        // ClassCastException in putOptionalString.
        putOptionalString(event, "exception", params);
        putLongValue(event, "cdn_time", params, -1L);
        // Unlike the other long columns, this one defaults to 1 rather than -1 when the key is
        // missing.
        putLongValue(event, "num_segments_to_end_of_manifest", params, 1L);
        putIntValue(event, "minimum_load_position_ms", params);
        putIntValue(event, "expected_pred_num", params);
        putIntValue(event, "pred_num_map", params);
        putLongValue(event, "start_video_ttfb", params, -1L);
        putStringValue(event, "bandwidth", params);
        putBooleanValue(event, "is_in_warmup", params, false);
        // The player_format column is filled from the params key player_type; the two names differ
        // on purpose of the mapping, so renaming either side changes what lands in the column.
        event.putString("player_format", ContinuationHelper.getMapValue("player_type", params));
        putIntValue(event, "position_in_unit", params);
        putStringValue(event, "edge_hit", params);
        putStringValue(event, "origin_hit", params);
        putStringValue(event, "connection_quality", params);
        putStringValue(event, "format_codec", params);
        putOptionalString(event, "quality_label", params);
        putOptionalString(event, "play_sub_origin", params);
        putOptionalString(event, "one_req_wave", params);
        putOptionalString(event, "one_res_wave", params);
        putOptionalString(event, "one_observed", params);
        putOptionalString(event, "one_variant", params);

        // The session string is parsed only when the lookup returns non-null; when it is absent,
        // none of the four app_net_session_* columns are written.
        String appNetSessionId = CollectionFactory.getString("app_net_session_id", params);
        // Breaking out of this labelled block skips only the four app_net_session_* columns; the
        // vp_session_id column and the final log() below still run.
        appNetSession:
        if (appNetSessionId != null) {
            // Session string of key=value pairs separated by ';'; trailing empty parts are dropped
            List parts = MessagingHelpers2.splitWithPattern(appNetSessionId, ";", 0);
            // Starts as the empty list and stays empty if the scan below finds no non-empty part,
            // in which case no segments are parsed and the defaults below are logged.
            List trimmed = EmptyList.INSTANCE;
            if (!parts.isEmpty()) {
                // Walks backward from the end and stops at the first part the helper reports as
                // non-empty, keeping the list up to that point, so trailing empty parts are cut
                // off.
                ListIterator iterator = ProviderFactory.listIteratorAtEnd(parts);
                while (iterator.hasPrevious()) {
                    if (RuntimeHelpers.previousStringLength(iterator) != 0) {
                        trimmed = ListUtils.sublistFromIterator(parts, iterator);
                        break;
                    }
                }
            }
            // Each segment is expected to be one key=value pair, for example "tid=t1".
            String[] segments = CollectionFactory.toStringArray(trimmed, 0);
            SessionNetworkInfo network;
            try {
                // Defaults used for keys that never appear: for input "tid=t1" alone, the
                // transaction id is "t1" and the user, connection and network ids are logged as
                // empty strings.
                String networkLoggingId = "";
                long nc = -1L;
                long fc = -1L;
                long bc = -1L;
                String userSessionId = "";
                String connectionId = "";
                String transactionId = "";
                for (String segment : segments) {
                    // Each segment goes through the same split and trailing-empty trimming as the
                    // whole string, so pair[0] is the key and pair[1] the value.
                    List kv = MessagingHelpers2.splitWithPattern(segment, "=", 0);
                    List kvTrimmed = EmptyList.INSTANCE;
                    if (!kv.isEmpty()) {
                        ListIterator kvIterator = ProviderFactory.listIteratorAtEnd(kv);
                        while (kvIterator.hasPrevious()) {
                            if (RuntimeHelpers.previousStringLength(kvIterator) != 0) {
                                kvTrimmed = ListUtils.sublistFromIterator(kv, kvIterator);
                                break;
                            }
                        }
                    }
                    // A segment with no value part gives an array shorter than two, so pair[1]
                    // throws IndexOutOfBoundsException; that is caught below and drops the whole
                    // session info.
                    String[] pair = CollectionFactory.toStringArray(kvTrimmed, 0);
                    // Trace: "nid=n7;uid=u2;cid=c3;tid=t4;nc=5" sets the four ids and nc to 5 and
                    // leaves fc and bc at -1; adding "zz=1" anywhere reaches the default case and
                    // nothing is written.
                    switch (pair[0]) {
                        // The count keys must parse as long; "bc=abc" throws
                        // NumberFormatException, which is caught below and drops the session info.
                        case "bc" -> bc = Long.parseLong(pair[1]);
                        case "fc" -> fc = Long.parseLong(pair[1]);
                        case "nc" -> nc = Long.parseLong(pair[1]);
                        case "cid" -> connectionId = pair[1];
                        case "nid" -> networkLoggingId = pair[1];
                        case "tid" -> transactionId = pair[1];
                        case "uid" -> userSessionId = pair[1];
                        default -> {
                            // an unknown key drops the whole session info
                            break appNetSession;
                        }
                    }
                }
                // The counts are only used to build SessionNetworkInfo; a parse failure in them
                // still aborts the block, but only the four string ids reach the event.
                network = new SessionNetworkInfo(networkLoggingId, userSessionId, connectionId, transactionId, nc, fc, bc);
            } catch (NumberFormatException | IndexOutOfBoundsException ignored) {
                // NumberFormatException or an index error ends the block quietly; the event is
                // still logged without the app_net_session_* columns.
                break appNetSession;
            }
            // network is assigned only when the try block completes, so reaching these lines means
            // every segment had a known key and a parsable value.
            event.putString("app_net_session_transaction_id", network.transactionId);
            event.putString("app_net_session_connection_id", network.connectionId);
            event.putString("app_net_session_user_session_id", network.userSessionId);
            event.putString("app_net_session_network_logging_id", network.networkLoggingId);
        }

        // The params key vp_session_id is written under the column name video_player_session_id
        // and omitted entirely when absent.
        String vpSessionId = CollectionFactory.getString("vp_session_id", params);
        if (vpSessionId != null) {
            event.putString("video_player_session_id", vpSessionId);
        }

        // Sends the event; it must stay after every put so all columns are included.
        event.log();
    }

    /**
     * String.valueOf(Object) turns a missing key or null value into the four-character text "null"
     * and any other value into its toString(), for example Integer 5 into "5".
     */
    public static void putStringValue(AnalyticsEvent2 event, String key, Map params) {
        event.putString(key, String.valueOf(params.get(key)));
    }

    /**
     * The value must be a String or absent; a null or missing value leaves the column unset, while
     * an Integer throws ClassCastException at the cast.
     */
    public static void putOptionalString(AnalyticsEvent2 event, String key, Map params) {
        String value = (String) params.get(key);
        if (value != null) {
            event.putString(key, value);
        }
    }

    /**
     * getIntField supplies -1 for missing values; the int is widened to long because the column is
     * written with putLong.
     */
    public static void putIntValue(AnalyticsEvent2 event, String key, Map params) {
        event.putLong(key, (long) VideoLogFields.getIntField(params, key, -1));
    }

    /**
     * The default for a missing or unusable value is chosen inside getFloatField, not here.
     */
    public static void putFloatValue(AnalyticsEvent2 event, String key, Map params) {
        event.putFloat(key, VideoLogFields.getFloatField(key, params));
    }

    /**
     * The caller picks the default, which is -1 for most columns and 1 for
     * num_segments_to_end_of_manifest.
     */
    public static void putLongValue(AnalyticsEvent2 event, String key, Map params, long def) {
        event.putLong(key, VideoLogFields.getLongField(params, key, def));
    }

    /**
     * The value must be a Boolean or absent; missing or null gives def, while a String such as
     * "true" throws ClassCastException at the cast.
     */
    public static void putBooleanValue(AnalyticsEvent2 event, String key, Map params, boolean def) {
        Boolean v = (Boolean) params.get(key);
        event.putBoolean(key, v != null ? v.booleanValue() : def);
    }

    /**
     * Runs in two stages: an optional performance marker for the two transfer events, then a
     * switch that routes every name to exactly one handler, a deliberate no-op, or
     * logGenericEvent.
     */
    @Override
    public final void run() {
        // Fields are copied into locals once and the same values are passed to every handler.
        VideoLogContext tracker = this.tracker;
        VideoPerfMarkers markers = tracker.perfMarkers;
        String name = eventName;
        Map params = this.params;

        // For these two names both stages run: a marker is recorded here and the switch below also
        // logs the analytics event through logVps.
        if (name.equals("vod_vps_http_transfer") || name.equals("vps_http_transfer")) {
            FbServiceHolder.peekSessionHandle((ComponentResult2) ServiceLocator6.getService(114948));
            // No marker is recorded when the markers object reports markers disabled; the
            // analytics event is still logged by the switch.
            if (VideoPerfMarkers.isMarkerEnabled(markers)) {
                Object videoId = params.get("video_id");
                // Without video_id there is no instance key, so the marker is skipped.
                if (videoId != null) {
                    // The marker instance key is the video id's hash code, so markers for
                    // different videos are kept apart unless their hash codes are equal.
                    int markerInstanceKey = videoId.hashCode();
                    QuickPerformanceLogger perfLogger = markers.perfLogger;
                    // The marker starts here and ends at the end of this block, so its span covers
                    // only building the annotations; the transfer timings themselves travel as
                    // annotation values.
                    perfLogger.markerStart(1900576, markerInstanceKey);
                    String videoIdStr = videoId.toString();

                    // Keys written with String.valueOf are always present and read "null" when
                    // missing; the optional keys further down are added only when non-null and
                    // stored as their raw objects, not converted to strings.
                    AbstractMap annotations = new HashMap();
                    // This time_ms is the wall-clock time when run() executes, not the params
                    // time_ms value that addVpsTransferFields logs.
                    annotations.put("time_ms", Long.toString(System.currentTimeMillis()));
                    annotations.put("video_id", videoIdStr);
                    annotations.put("player_id", String.valueOf(params.get("player_id")));
                    annotations.put("vp_session_id", String.valueOf(params.get("vp_session_id")));
                    annotations.put("request_queue_time_ms", String.valueOf(params.get("request_queue_time_ms")));
                    annotations.put("transfer_start", String.valueOf(params.get("transfer_start")));
                    annotations.put("transfer_end", String.valueOf(params.get("transfer_end")));
                    annotations.put("buffer_duration_ms", String.valueOf(params.get("buffer_duration_ms")));
                    annotations.put("transfer_bytes", String.valueOf(params.get("transfer_bytes")));
                    annotations.put("req_length", String.valueOf(params.get("req_length")));
                    annotations.put("is_prefetch", String.valueOf(params.get("is_prefetch")));
                    annotations.put("prefetch_source", String.valueOf(params.get("prefetch_source")));
                    annotations.put("stream_type", String.valueOf(params.get("stream_type")));
                    annotations.put("seq", String.valueOf(params.get("seq")));
                    annotations.put("start_bandwidth", String.valueOf(params.get("start_bandwidth")));
                    annotations.put("start_video_ttfb", String.valueOf(params.get("start_video_ttfb")));
                    annotations.put("is_cached", String.valueOf(params.get("is_cached")));
                    annotations.put("bitrate", String.valueOf(params.get("bitrate")));
                    annotations.put("segment_start_ms", String.valueOf(params.get("segment_start_ms")));
                    annotations.put("is_skip_ahead_chunk", String.valueOf(params.get("is_skip_ahead_chunk")));
                    annotations.put("in_rewound_state", String.valueOf(params.get("in_rewound_state")));
                    annotations.put("num_segments_to_end_of_manifest", String.valueOf(params.get("num_segments_to_end_of_manifest")));
                    annotations.put("segment_duration_ms", String.valueOf(params.get("segment_duration_ms")));
                    annotations.put("data_source_factory", String.valueOf(params.get("data_source_factory")));
                    annotations.put("cache_type", String.valueOf(params.get("cache_type")));
                    annotations.put("url", String.valueOf(params.get("url")));
                    annotations.put("error", String.valueOf(params.get("error")));
                    annotations.put("first_time_play", String.valueOf(params.get("first_time_play")));
                    annotations.put("is_in_warmup", String.valueOf(params.get("is_in_warmup")));
                    annotations.put("is_preload", String.valueOf(params.get("is_preload")));
                    annotations.put("play_origin", String.valueOf(params.get("play_origin")));
                    annotations.put("offset", String.valueOf(params.get("offset")));
                    annotations.put("uses_proxy", String.valueOf(params.get("uses_proxy")));
                    annotations.put("connection_quality", String.valueOf(params.get("connection_quality")));
                    annotations.put("network_priority", String.valueOf(params.get("network_priority")));
                    annotations.put("is_lowest_bitrate", String.valueOf(params.get("is_lowest_bitrate")));
                    annotations.put("is_spherical", String.valueOf(params.get("is_spherical")));
                    annotations.put("is_sponsored", String.valueOf(params.get("is_sponsored")));
                    // The two bandwidth values are renamed here: video_process_bandwidth becomes
                    // liger_vp_bw and main_process_bandwidth becomes liger_main_bw.
                    annotations.put("liger_vp_bw", String.valueOf(params.get("video_process_bandwidth")));
                    annotations.put("liger_main_bw", String.valueOf(params.get("main_process_bandwidth")));
                    annotations.put("upstream_ttfb", String.valueOf(params.get("upstream_ttfb")));
                    annotations.put("is_templated_manifest", String.valueOf(params.get("is_templated_manifest")));
                    annotations.put("is_fbms", String.valueOf(params.get("is_fbms")));
                    annotations.put("is_manifest_dynamic", String.valueOf(params.get("is_manifest_dynamic")));
                    annotations.put("is_fb_predictive_dash", String.valueOf(params.get("is_fb_predictive_dash")));
                    annotations.put("manifest_first_segment_start", String.valueOf(params.get("manifest_first_segment_start")));
                    annotations.put("manifest_last_segment_end", String.valueOf(params.get("manifest_last_segment_end")));
                    annotations.put("manifest_num_segments", String.valueOf(params.get("manifest_num_segments")));
                    annotations.put("cancelled", String.valueOf(params.get("cancelled")));
                    annotations.put("buffer_duration_at_data_spec_creation", String.valueOf(params.get("buffer_duration_at_data_spec_creation")));
                    annotations.put("data_spec_creation_time_ms", String.valueOf(params.get("data_spec_creation_time_ms")));
                    annotations.put("is_live", String.valueOf(params.get("is_live")));
                    annotations.put("chunked_transfer", String.valueOf(params.get("chunked_transfer")));
                    annotations.put("predicted_url", String.valueOf(params.get("predicted_url")));
                    annotations.put("expected_pred_num", String.valueOf(params.get("expected_pred_num")));
                    annotations.put("pred_num_map", String.valueOf(params.get("pred_num_map")));
                    annotations.put("confidence_based_bitrate_estimate", String.valueOf(params.get("confidence_based_bitrate_estimate")));
                    annotations.put("confidence_pct_for_bitrate_estimate", String.valueOf(params.get("confidence_pct_for_bitrate_estimate")));
                    annotations.put("minimum_load_position_ms", String.valueOf(params.get("minimum_load_position_ms")));

                    // From here on, keys that may be absent are added only when present, so a
                    // missing key leaves no annotation rather than a "null" one.
                    Object exception = params.get("exception");
                    if (exception != null) {
                        annotations.put("exception", exception);
                    }
                    Object quality = params.get("quality_label");
                    if (quality != null) {
                        annotations.put("quality_label", quality);
                    }
                    Object tigonSession = params.get("tigon_session_id");
                    if (tigonSession != null) {
                        annotations.put("tigon_session_id", tigonSession);
                    }
                    Object tigonTx = params.get("tigon_transaction_id");
                    if (tigonTx != null) {
                        annotations.put("tigon_transaction_id", tigonTx);
                    }
                    Object netSession = params.get("app_net_session_id");
                    if (netSession != null) {
                        annotations.put("app_net_session_id", netSession);
                    }
                    Object subOrigin = params.get("play_sub_origin");
                    if (subOrigin != null) {
                        annotations.put("play_sub_origin", subOrigin);
                    }
                    Object edgeHit = params.get("edge_hit");
                    if (edgeHit != null) {
                        annotations.put("edge_hit", edgeHit);
                    }
                    Object originHit = params.get("origin_hit");
                    if (originHit != null) {
                        annotations.put("origin_hit", originHit);
                    }
                    Object formatCodec = params.get("format_codec");
                    if (formatCodec != null) {
                        annotations.put("format_codec", formatCodec);
                    }

                    annotations.put("cdn_time", String.valueOf(params.get("cdn_time")));
                    annotations.put("content_type", String.valueOf(params.get("content_type")));
                    annotations.put("latest_segment_id", String.valueOf(params.get("latest_segment_id")));

                    Object oneReqWave = params.get("one_req_wave");
                    if (oneReqWave != null) annotations.put("one_req_wave", oneReqWave);
                    Object oneResWave = params.get("one_res_wave");
                    if (oneResWave != null) annotations.put("one_res_wave", oneResWave);
                    Object oneObserved = params.get("one_observed");
                    if (oneObserved != null) annotations.put("one_observed", oneObserved);
                    Object oneVariant = params.get("one_variant");
                    if (oneVariant != null) annotations.put("one_variant", oneVariant);

                    Object xPsid = params.get("x-fb-psid");
                    if (xPsid != null) annotations.put("x-fb-psid", xPsid);
                    Object xProductLog = params.get("x-fb-product-log");
                    if (xProductLog != null) annotations.put("x-fb-product-log", xProductLog);

                    // Position and content length are stored as strings via toString(), unlike the
                    // other optional keys, which keep their raw type.
                    Object videoPosition = params.get("video_absolute_position_ms");
                    if (videoPosition != null) {
                        annotations.put("video_absolute_position_ms", videoPosition.toString());
                    }
                    // Replaces the stringified vp_session_id put earlier with the raw value
                    // whenever the key exists, even when it maps to null.
                    if (params.containsKey("vp_session_id")) {
                        annotations.put("vp_session_id", params.get("vp_session_id"));
                    }
                    Object contentLength = params.get("content_length");
                    if (contentLength != null) {
                        annotations.put("content_length", contentLength.toString());
                    }
                    // Stored raw without String.valueOf, so a missing request_type becomes a null
                    // annotation value; HashMap accepts null values.
                    annotations.put("request_type", params.get("request_type"));
                    annotations.put("is_offline_cached", String.valueOf(params.get("is_offline_cached")));
                    annotations.put("is_offline_playback", String.valueOf(params.get("is_offline_playback")));

                    // Annotations are attached while the marker instance is still open; moving
                    // this after markerEnd would attach them to no open instance.
                    VideoPerfMarkers.putMarkerParams(markers, annotations, 1900576, markerInstanceKey);
                    perfLogger.markerEnd(1900576, markerInstanceKey, (short) 2);
                }
            }
        }

        // A string switch compares with equals; every listed name is handled here, and any other
        // name reaches the default branch.
        switch (name) {
            case "vps_http_transfer":
            case "vod_vps_http_transfer":
                // Both transfer names are logged by logVps under a single event name.
                logVps(this, tracker, name, params);
                break;
            case "vps_http_transfer_start":
            case "vps_http_transfer_requested":
            case "vod_vps_http_transfer_requested":
            case "vod_vps_first_data_segment_cache_check_start":
            case "vod_vps_first_data_segment_cache_check_end":
            case "vod_vps_http_transfer_start":
            case "quality_summary":
            case "fbvp_playback_tslog":
            case "manifest_misaligned":
            case "video_player_service_reconnected":
                // these events are not logged
                break;
            case "live_video_segment_download":
                logSegmentDownload(this, tracker, name, params);
                break;
            // Forwards the player's annotation map to the annotation sink and, when markers are
            // enabled, to a short marker keyed by the video id.
            case "player_info": {
                Object videoId = params.get("video_id");
                // A video_id that is not a String, such as a Long, is treated as missing.
                String videoIdStr = videoId instanceof String ? (String) videoId : null;
                Object annotationsRaw = params.get("annotations");
                // A missing or non-Map annotations value is replaced by an empty map so the
                // emptiness check below needs no null test.
                Map annotations = (annotationsRaw instanceof Map) ? (Map) annotationsRaw : null;
                if (annotations == null) {
                    annotations = MapFactory2.emptyMap();
                }
                // Both parts are required: video_id "v1" with an empty annotations map logs
                // nothing.
                if (videoIdStr == null || annotations.isEmpty()) {
                    break;
                }
                // The annotation sink and the marker path are gated by separate tracker flags, so
                // either, both or neither may run.
                if (tracker.annotationsEnabled) {
                    tracker.annotationsSink.logAnnotations(videoIdStr, annotations);
                }
                if (tracker.markersEnabled) {
                    ContinuationHelper.ensureInitialized();
                    // The marker is recorded when either the markers object reports markers
                    // enabled or FeatureGate5 is on.
                    if (VideoPerfMarkers.isMarkerEnabled(markers) || FeatureGate5.isEnabled()) {
                        // The key is the String hash of the video id, under a different marker id
                        // than the transfer marker, so the two markers do not share an instance.
                        int markerKey = videoIdStr.hashCode();
                        QuickPerformanceLogger perfLogger = markers.perfLogger;
                        perfLogger.markerStart(1900578, markerKey);
                        VideoPerfMarkers.putMarkerParams(markers, annotations, 1900578, markerKey);
                        perfLogger.markerEnd(1900578, markerKey, (short) 2);
                        // The result is set after markerEnd has already closed the instance.
                        VideoPerfMarkers.setMarkerResult(markers, (short) 2);
                    }
                }
                break;
            }
            case "fbvp_playback_debug":
                // Playback-debug events go to a dedicated event where four known keys become
                // columns and the rest is packed into JSON.
                logPlaybackDebug(this, tracker, name, params);
                break;
            case "buffer_summary":
                logBufferSummary(this, tracker, name, params);
                break;
            case "prefetch_task_queue_inserted":
                // Each prefetch handler below checks its own required keys and the prefetch flags,
                // and submits work to PrefetchExperiment's executor instead of logging here.
                logPrefetchQueueInserted(tracker, name, params);
                break;
            case "prefetch_task_cache_check":
                logPrefetchCacheCheck(tracker, name, params);
                break;
            case "prefetch_task_queue_exit":
                logPrefetchQueueExit(tracker, name, params);
                break;
            case "prefetch_task_queue_start":
                logPrefetchQueueStart(tracker, name, params);
                break;
            case "prefetch_task_data_fetch_issued":
                logPrefetchDataFetchIssued(tracker, name, params);
                break;
            case "prefetch_task_data_fetch_completed":
                logPrefetchDataFetchCompleted(tracker, name, params);
                break;
            case "live_video_frame_displayed":
                logLiveFrameDisplayed(this, tracker, name, params);
                break;
            case "prefetch_task_queue_complete":
                logPrefetchQueueComplete(tracker, name, params);
                break;
            case "prefetch_canceled":
                logPrefetchCanceled(tracker, name, params);
                break;
            default:
                logGenericEvent(tracker, name, params); // Fallback
                break;
        }
    }

    // === Per-event log methods ===

    private static void logVps(VideoPerformanceDelayedCallback cb, VideoLogContext tracker, String name, Map params) {
        // The name argument is not read: both vod_vps_http_transfer and vps_http_transfer are
        // logged under the single event name vps_http_transfer.
        VideoLogFields logFields = tracker.logFields;
        FbUserSession session = cb.userSession;
        // The session is checked before the logger lookup that depends on it.
        Preconditions2.checkNotNullAt(session, 0);
        AnalyticsEvent2 event = AnalyticsLoggerProvider.loggerForSession(session)
                .createEvent("vps_http_transfer");
        // An unsampled event returns before the roughly one hundred param lookups in
        // addVpsTransferFields are done.
        if (!event.isSampled()) {
            return;
        }
        // addVpsTransferFields also calls log(), so nothing may be added to the event after this
        // call.
        addVpsTransferFields(event, logFields, params);
    }

    /**
     * run() calls this only with the matching name, so the guard below matters only to other
     * callers of this public method, whose events are routed to logGenericEvent instead.
     */
    public static void logPlaybackDebug(VideoPerformanceDelayedCallback cb, VideoLogContext tracker, String name, Map params) {
        if (!name.equals("fbvp_playback_debug")) {
            logGenericEvent(tracker, name, params);
            return;
        }

        AnalyticsEvent2 event = AnalyticsLoggerProvider.loggerFor(cb.userSession)
                .createEvent("fbvp_playback_debug");
        if (!event.isSampled()) {
            return;
        }

        // The copy becomes extra_json after the four column keys are removed: params
        // {asset_id:"a", component:"c", foo:1} gives asset_id "a", component "c", component_event
        // "null" and extra_json {"foo":1}.
        AbstractMap copy = ThreadViewHelper.copyToHashMap(params);
        copy.remove("asset_id");
        copy.remove("component");
        copy.remove("component_event");
        copy.remove("session_id");

        // The column values are read from params, not from the copy, so the removals above do not
        // empty them; a missing key still logs the text "null".
        putStringValue(event, "asset_id", params);
        putStringValue(event, "component", params);
        putStringValue(event, "component_event", params);
        event.putString("extra_json", VideoLogContext.toJsonObject(copy).toString());
        putStringValue(event, "session_id", params);
        event.log();
    }

    /**
     * Unlike the other typed loggers, a missing video_id drops the whole event. Every other column
     * has a default: "" for strings, 0 for numbers and true for is_first_loop.
     */
    private static void logBufferSummary(VideoPerformanceDelayedCallback cb, VideoLogContext tracker, String name, Map params) {
        FbUserSession session = cb.userSession;
        Preconditions2.checkNotNullAt(session, 0);
        AnalyticsEvent2 event = AnalyticsLoggerProvider.loggerForSession(session)
                .createEvent("buffer_summary");
        if (!event.isSampled()) {
            return;
        }

        // video_id may be of any type; it is logged through toString(), so Long 42 becomes "42".
        Object videoIdObj = params.get("video_id");
        String videoId = videoIdObj == null ? null : videoIdObj.toString();
        if (videoId == null) {
            return;
        }
        event.putString("video_id", videoId);

        // The key is looked up in StringTable10 and used both as the params key and as the column
        // name; a missing value is logged as an empty string.
        String key59 = StringTable10.getString(59);
        Object v59 = params.get(key59);
        String strV59 = v59 == null ? null : v59.toString();
        if (strV59 == null) {
            strV59 = "";
        }
        event.putString(key59, strV59);

        Object eventObj = params.get("event");
        String eventStr = eventObj == null ? null : eventObj.toString();
        if (eventStr == null) {
            eventStr = "";
        }
        event.putString("event", eventStr);

        // Defaults here are 0, not the -1 used by the transfer event.
        int stallCount = VideoLogFields.getIntField(params, "stall_count", 0);
        ProviderFactory.addIntField(event, "stall_count", stallCount);

        // The missing-value default for this float is chosen inside getFloatField.
        float stallDuration = VideoLogFields.getFloatField("stall_duration_sec", params);
        event.putFloat("stall_duration_sec", stallDuration);

        // This boolean defaults to true when missing, unlike the false default in the transfer
        // event.
        putBooleanValue(event, "is_first_loop", params, true);

        // String columns use a value only when it is a String instance; any other type, such as an
        // Integer, logs an empty string.
        String appSessionId = "";
        Object appSessionIdObj = params.get("app_session_id");
        if (appSessionIdObj instanceof String) {
            String v = (String) appSessionIdObj;
            if (v != null) {
                appSessionId = v;
            }
        }
        event.putString("app_session_id", appSessionId);

        int stallTolerated = VideoLogFields.getIntField(params, "stall_tolerated_count", 0);
        ProviderFactory.addIntField(event, "stall_tolerated_count", stallTolerated);

        int stallCancelled = VideoLogFields.getIntField(params, "stall_cancelled_count", 0);
        ProviderFactory.addIntField(event, "stall_cancelled_count", stallCancelled);

        int bufferRefresh = VideoLogFields.getIntField(params, "buffer_refresh_count", 0);
        ProviderFactory.addIntField(event, "buffer_refresh_count", bufferRefresh);

        // Only a Double is accepted: a Float 1.5f or an Integer 2 logs 0.0, and an accepted Double
        // is narrowed to float.
        float wastedSec = 0.0f;
        Object ws = params.get("wasted_buffer_sec");
        if (ws instanceof Double) {
            Number n = (Number) ws;
            if (n != null) {
                wastedSec = (float) n.doubleValue();
            }
        }
        event.putFloat("wasted_buffer_sec", wastedSec);

        // Only a Long is accepted, so an Integer logs 0; an accepted Long is narrowed to int, so
        // 3000000000 wraps to -1294967296.
        int wastedBytes = 0;
        Object wb = params.get("wasted_buffer_bytes");
        if (wb instanceof Long) {
            Number n = (Number) wb;
            if (n != null) {
                wastedBytes = (int) n.longValue();
            }
        }
        ProviderFactory.addIntField(event, "wasted_buffer_bytes", wastedBytes);

        float currentSec = 0.0f;
        Object cs = params.get("current_video_time_sec");
        if (cs instanceof Double) {
            Number n = (Number) cs;
            if (n != null) {
                currentSec = (float) n.doubleValue();
            }
        }
        event.putFloat("current_video_time_sec", currentSec);

        float durationSec = 0.0f;
        Object du = params.get("video_duration_sec");
        if (du instanceof Double) {
            Number n = (Number) du;
            if (n != null) {
                durationSec = (float) n.doubleValue();
            }
        }
        event.putFloat("video_duration_sec", durationSec);

        float lowWater = 0.0f;
        Object lw = params.get("low_water_mark");
        if (lw instanceof Double) {
            Number n = (Number) lw;
            if (n != null) {
                lowWater = (float) n.doubleValue();
            }
        }
        event.putFloat("low_water_mark", lowWater);

        String waterPolicy = "";
        Object wp = params.get("water_mark_policy");
        if (wp instanceof String) {
            String v = (String) wp;
            if (v != null) {
                waterPolicy = v;
            }
        }
        event.putString("water_mark_policy", waterPolicy);

        String networkType = "";
        Object nt = params.get("network_type");
        if (nt instanceof String) {
            String v = (String) nt;
            if (v != null) {
                networkType = v;
            }
        }
        event.putString("network_type", networkType);

        String playerFormat = "";
        Object pf = params.get("player_format");
        if (pf instanceof String) {
            String v = (String) pf;
            if (v != null) {
                playerFormat = v;
            }
        }
        event.putString("player_format", playerFormat);

        String playerOrigin = "";
        Object po = params.get("player_origin");
        if (po instanceof String) {
            String v = (String) po;
            if (v != null) {
                playerOrigin = v;
            }
        }
        event.putString("player_origin", playerOrigin);

        // The params key play_sub_origin is written under the column name player_suborigin.
        String playerSub = "";
        Object ps = params.get("play_sub_origin");
        if (ps instanceof String) {
            String v = (String) ps;
            if (v != null) {
                playerSub = v;
            }
        }
        event.putString("player_suborigin", playerSub);

        // Same empty-string default, with the key taken from StringTable rather than
        // StringTable10.
        String str50 = StringTable.lookupString(50);
        Object a50 = params.get(str50);
        String v50 = a50 instanceof String ? (String) a50 : null;
        if (v50 == null) {
            v50 = "";
        }
        event.putString(str50, v50);

        // Same Long-only rule and int narrowing as the byte counts, with a key taken from
        // StringTable10.
        String key403 = StringTable10.getString(403);
        int v403 = 0;
        Object a403 = params.get(key403);
        if (a403 instanceof Long) {
            Number n = (Number) a403;
            if (n != null) {
                v403 = (int) n.longValue();
            }
        }
        ProviderFactory.addIntField(event, key403, v403);

        // Same Long-only rule, with a key taken from StringResources.
        String key866 = StringResources.getString(866);
        int v866 = 0;
        Object a866 = params.get(key866);
        if (a866 instanceof Long) {
            Number n = (Number) a866;
            if (n != null) {
                v866 = (int) n.longValue();
            }
        }
        ProviderFactory.addIntField(event, key866, v866);

        String deviceHealth = "";
        Object dh = params.get("device_health");
        if (dh instanceof String) {
            String v = (String) dh;
            if (v != null) {
                deviceHealth = v;
            }
        }
        event.putString("device_health", deviceHealth);

        String key269 = StringTable10.getString(269);
        int v269 = 0;
        Object a269 = params.get(key269);
        if (a269 instanceof Long) {
            Number n = (Number) a269;
            if (n != null) {
                v269 = (int) n.longValue();
            }
        }
        ProviderFactory.addIntField(event, key269, v269);

        // Only an Integer is accepted here; a Long value logs 0.
        int numInflight = 0;
        Object nip = params.get("num_inflight_prefetch");
        if (nip instanceof Integer) {
            Number n = (Number) nip;
            if (n != null) {
                numInflight = n.intValue();
            }
        }
        ProviderFactory.addIntField(event, "num_inflight_prefetch", numInflight);

        // A Long bitrate is narrowed to int; any other boxed type logs 0.
        int bitrate = 0;
        Object br = params.get("bitrate");
        if (br instanceof Long) {
            Number n = (Number) br;
            if (n != null) {
                bitrate = (int) n.longValue();
            }
        }
        ProviderFactory.addIntField(event, "bitrate", bitrate);

        int totalVideoBytes = 0;
        Object tvb = params.get("total_video_bytes");
        if (tvb instanceof Long) {
            Number n = (Number) tvb;
            if (n != null) {
                totalVideoBytes = (int) n.longValue();
            }
        }
        ProviderFactory.addIntField(event, "total_video_bytes", totalVideoBytes);

        // Stall rates for several time windows all use getFloatField's default for a missing
        // value.
        float stallRate5min = VideoLogFields.getFloatField("stall_rate_last_5min", params);
        event.putFloat("stall_rate_last_5min", stallRate5min);

        float stallRate10min = VideoLogFields.getFloatField("stall_rate_last_10min", params);
        event.putFloat("stall_rate_last_10min", stallRate10min);

        float stallRate30min = VideoLogFields.getFloatField("stall_rate_last_30min", params);
        event.putFloat("stall_rate_last_30min", stallRate30min);

        float stallRate60min = VideoLogFields.getFloatField("stall_rate_last_60min", params);
        event.putFloat("stall_rate_last_60min", stallRate60min);

        // track_type is always written as an empty string and is never read from params.
        event.putString("track_type", "");

        String connectionQuality = "";
        Object cq = params.get("connection_quality");
        if (cq instanceof String) {
            String v = (String) cq;
            if (v != null) {
                connectionQuality = v;
            }
        }
        event.putString("connection_quality", connectionQuality);

        // cpu_cores and ram_class accept only Integer values; any other type logs 0.
        int cpuCores = 0;
        Object cc = params.get("cpu_cores");
        if (cc instanceof Integer) {
            Number n = (Number) cc;
            if (n != null) {
                cpuCores = n.intValue();
            }
        }
        ProviderFactory.addIntField(event, "cpu_cores", cpuCores);

        int ramClass = 0;
        Object rc = params.get("ram_class");
        if (rc instanceof Integer) {
            Number n = (Number) rc;
            if (n != null) {
                ramClass = n.intValue();
            }
        }
        ProviderFactory.addIntField(event, "ram_class", ramClass);

        float stallRate1min = VideoLogFields.getFloatField("stall_rate_last_1min", params);
        event.putFloat("stall_rate_last_1min", stallRate1min);

        float stallRate10sec = VideoLogFields.getFloatField("stall_rate_last_10sec", params);
        event.putFloat("stall_rate_last_10sec", stallRate10sec);

        float stallRate30sec = VideoLogFields.getFloatField("stall_rate_last_30sec", params);
        event.putFloat("stall_rate_last_30sec", stallRate30sec);

        // log() must come after every put so the whole row is sent.
        event.log();
    }

    /**
     * run() calls this only with the matching name, so the guard matters only to other callers of
     * this public method. String columns use String.valueOf and log "null" when missing, while
     * event_id defaults to -1.
     */
    public static void logSegmentDownload(VideoPerformanceDelayedCallback cb, VideoLogContext tracker, String name, Map params) {
        if (!name.equals("live_video_segment_download")) {
            logGenericEvent(tracker, name, params);
            return;
        }
        VideoLogFields logFields = tracker.logFields;
        AnalyticsEvent2 event = AnalyticsLoggerProvider.loggerFor(cb.userSession)
                .createEvent("live_video_segment_download");
        if (!event.isSampled()) {
            return;
        }
        event.putString("video_id", String.valueOf(params.get("video_id")));
        event.putString("stream_id", String.valueOf(params.get("stream_id")));
        event.putString("trace_id", String.valueOf(params.get("trace_id")));
        event.putString("stream_type", String.valueOf(params.get("stream_type")));
        event.putString("source", String.valueOf(params.get("source")));
        event.putString("parent_source", String.valueOf(params.get("parent_source")));
        event.putString("event_severity", String.valueOf(params.get("event_severity")));
        event.putString("event_name", String.valueOf(params.get("event_name")));
        event.putString("event_creation_time", String.valueOf(params.get("event_creation_time")));
        event.putLong("event_id", VideoLogFields.getLongField(params, "event_id", -1L));
        // metadata is written only when asHashMap returns a map; otherwise the column is left out.
        HashMap metadata = VideoLogFields.asHashMap(params.get("metadata"));
        if (metadata != null) {
            event.putMap("metadata", metadata);
        }
        // connection comes from the tracker's logFields, as in the transfer event.
        event.putString("connection", VideoLogFields.connectionType(logFields));
        event.log();
    }

    /**
     * Same columns as logSegmentDownload, but trace_id and event_creation_time are logged as longs
     * and stream_type as an int, each defaulting to -1; there is no name guard.
     */
    private static void logLiveFrameDisplayed(VideoPerformanceDelayedCallback cb, VideoLogContext tracker, String name, Map params) {
        VideoLogFields logFields = tracker.logFields;
        AnalyticsEvent2 event = AnalyticsLoggerProvider.loggerFor(cb.userSession)
                .createEvent("live_video_frame_displayed");
        if (!event.isSampled()) {
            return;
        }
        event.putString("video_id", String.valueOf(params.get("video_id")));
        event.putString("stream_id", String.valueOf(params.get("stream_id")));
        event.putLong("trace_id", VideoLogFields.getLongField(params, "trace_id", -1L));
        event.putInt("stream_type", VideoLogFields.getIntField(params, "stream_type", -1));
        event.putString("source", String.valueOf(params.get("source")));
        event.putString("parent_source", String.valueOf(params.get("parent_source")));
        event.putString("event_severity", String.valueOf(params.get("event_severity")));
        event.putString("event_name", String.valueOf(params.get("event_name")));
        event.putLong("event_creation_time", VideoLogFields.getLongField(params, "event_creation_time", -1L));
        event.putLong("event_id", VideoLogFields.getLongField(params, "event_id", -1L));
        HashMap metadata = VideoLogFields.asHashMap(params.get("metadata"));
        if (metadata != null) {
            event.putMap("metadata", metadata);
        }
        event.putString("connection", VideoLogFields.connectionType(logFields));
        event.log();
    }

    // === Prefetch event handlers ===

    private static void logPrefetchQueueInserted(VideoLogContext tracker, String name, Map params) {
        // Every prefetch handler follows the same steps: check the name, require
        // tracker.prefetchEnabled and the listed keys, reject required values that are null, check
        // PrefetchExperiment.enabled, then map stream_type to a CacheStatus and submit a log task.
        if (!name.equals("prefetch_task_queue_inserted")) {
            logGenericEvent(tracker, name, params);
            return;
        }
        // containsKey tests presence only; keys mapped to null pass here and are rejected by the
        // null checks below, except is_followup_prefetch, which may be null and is then passed on
        // as "null".
        if (!tracker.prefetchEnabled || !params.containsKey("video_id") || !params.containsKey("is_followup_prefetch") || !params.containsKey("stream_type")) {
            return;
        }

        Object videoIdObj = params.get("video_id");
        Object isFollowupObj = params.get("is_followup_prefetch");
        Object streamTypeObj = params.get("stream_type");
        if (videoIdObj == null || streamTypeObj == null) {
            return;
        }

        String videoId = videoIdObj.toString();
        String isFollowup = String.valueOf(isFollowupObj);
        String streamType = streamTypeObj.toString();

        // The flag is read before the precondition call, and that call runs even when logging
        // turns out to be disabled.
        boolean enabled = PrefetchExperiment.enabled;
        Preconditions2.checkNotNullString(streamType);
        if (!enabled) {
            return;
        }

        // The timestamp is taken here and passed to the task, so the task records when the event
        // was handled, not when the executor runs it.
        long timestamp = ServiceLocator7.readTime(PrefetchExperiment.providerHolder);
        // stream_type is parsed as a number and matched against CacheStatus values; non-numeric or
        // unmatched text gives UNKNOWN.
        CacheStatus cacheStatus = fromStringValue(streamType);
        // forCacheStatus may return null for this base event and status, in which case nothing is
        // submitted.
        PrefetchEvent event = PrefetchEvent.forCacheStatus(PrefetchEvent.DID_FINISH_ENTER_PREFETCH_QUEUE, cacheStatus);
        // The flag is set whether or not an event was found.
        AtomicFlags.setFlag(PrefetchExperiment.configProvider);
        if (event == null) {
            return;
        }

        BackgroundExecutor executor = PrefetchExperiment.executor;
        String cacheStatusName = cacheStatus.name();
        // The task gets the status name, for example "UNKNOWN" for an unparsable stream_type.
        PrefetchSimpleLogTask simpleTask = new PrefetchSimpleLogTask(executor, event, videoId, isFollowup, cacheStatusName, timestamp);
        BackgroundExecutor.submit(executor, simpleTask);
    }

    /**
     * Same checks and steps as logPrefetchQueueInserted, using the cache-check base event.
     */
    private static void logPrefetchCacheCheck(VideoLogContext tracker, String name, Map params) {
        if (!name.equals("prefetch_task_cache_check")) {
            logGenericEvent(tracker, name, params);
            return;
        }
        if (!tracker.prefetchEnabled || !params.containsKey("video_id") || !params.containsKey("is_followup_prefetch") || !params.containsKey("stream_type")) {
            return;
        }

        Object videoIdObj = params.get("video_id");
        Object isFollowupObj = params.get("is_followup_prefetch");
        Object streamTypeObj = params.get("stream_type");
        if (videoIdObj == null || streamTypeObj == null) {
            return;
        }

        String videoId = videoIdObj.toString();
        String isFollowup = String.valueOf(isFollowupObj);
        String streamType = streamTypeObj.toString();

        boolean enabled = PrefetchExperiment.enabled;
        Preconditions2.checkNotNullString(streamType);
        if (!enabled) {
            return;
        }

        long timestamp = ServiceLocator7.readTime(PrefetchExperiment.providerHolder);
        CacheStatus cacheStatus = fromStringValue(streamType);
        PrefetchEvent event = PrefetchEvent.forCacheStatus(PrefetchEvent.DID_INITIATE_CACHE_CHECK, cacheStatus);
        AtomicFlags.setFlag(PrefetchExperiment.configProvider);
        if (event == null) {
            return;
        }

        BackgroundExecutor executor = PrefetchExperiment.executor;
        String cacheStatusName = cacheStatus.name();
        PrefetchSimpleLogTask simpleTask = new PrefetchSimpleLogTask(executor, event, videoId, isFollowup, cacheStatusName, timestamp);
        BackgroundExecutor.submit(executor, simpleTask);
    }

    /**
     * Same checks and steps as logPrefetchQueueInserted, using the queue-exit base event.
     */
    private static void logPrefetchQueueExit(VideoLogContext tracker, String name, Map params) {
        if (!name.equals("prefetch_task_queue_exit")) {
            logGenericEvent(tracker, name, params);
            return;
        }
        if (!tracker.prefetchEnabled || !params.containsKey("video_id") || !params.containsKey("is_followup_prefetch") || !params.containsKey("stream_type")) {
            return;
        }

        Object videoIdObj = params.get("video_id");
        Object isFollowupObj = params.get("is_followup_prefetch");
        Object streamTypeObj = params.get("stream_type");
        if (videoIdObj == null || streamTypeObj == null) {
            return;
        }

        String videoId = videoIdObj.toString();
        String isFollowup = String.valueOf(isFollowupObj);
        String streamType = streamTypeObj.toString();

        boolean enabled = PrefetchExperiment.enabled;
        Preconditions2.checkNotNullString(streamType);
        if (!enabled) {
            return;
        }

        long timestamp = ServiceLocator7.readTime(PrefetchExperiment.providerHolder);
        CacheStatus cacheStatus = fromStringValue(streamType);
        PrefetchEvent event = PrefetchEvent.forCacheStatus(PrefetchEvent.DID_EXIT_PREFETCH_QUEUE, cacheStatus);
        AtomicFlags.setFlag(PrefetchExperiment.configProvider);
        if (event == null) {
            return;
        }

        BackgroundExecutor executor = PrefetchExperiment.executor;
        String cacheStatusName = cacheStatus.name();
        PrefetchSimpleLogTask simpleTask = new PrefetchSimpleLogTask(executor, event, videoId, isFollowup, cacheStatusName, timestamp);
        BackgroundExecutor.submit(executor, simpleTask);
    }

    /**
     * Like logPrefetchQueueInserted, but it also requires a non-null prefetch_queue_size and sends
     * the parsed size as an extra.
     */
    private static void logPrefetchQueueStart(VideoLogContext tracker, String name, Map params) {
        if (!name.equals("prefetch_task_queue_start")) {
            logGenericEvent(tracker, name, params);
            return;
        }
        if (!tracker.prefetchEnabled || !params.containsKey("video_id") || !params.containsKey("is_followup_prefetch") || !params.containsKey("stream_type") || !params.containsKey("prefetch_queue_size")) {
            return;
        }

        Object videoIdObj = params.get("video_id");
        Object isFollowupObj = params.get("is_followup_prefetch");
        Object streamTypeObj = params.get("stream_type");
        Object queueSizeObj = params.get("prefetch_queue_size");
        if (videoIdObj == null || streamTypeObj == null || queueSizeObj == null) {
            return;
        }

        String videoId = videoIdObj.toString();
        String isFollowup = String.valueOf(isFollowupObj);
        String streamType = streamTypeObj.toString();
        String queueSize = queueSizeObj.toString();

        boolean enabled = PrefetchExperiment.enabled;
        Preconditions2.checkNotNullString(streamType);
        // queueSize comes from toString() on a non-null value, so it is never null at this check.
        Preconditions2.checkNotEmptyString(queueSize);
        if (!enabled) {
            return;
        }

        long timestamp = ServiceLocator7.readTime(PrefetchExperiment.providerHolder);
        CacheStatus cacheStatus = fromStringValue(streamType);
        PrefetchEvent event = PrefetchEvent.forCacheStatus(PrefetchEvent.DID_ENTER_PREFETCH_QUEUE, cacheStatus);
        AtomicFlags.setFlag(PrefetchExperiment.configProvider);
        if (event == null) {
            return;
        }

        BackgroundExecutor executor = PrefetchExperiment.executor;
        String cacheStatusName = cacheStatus.name();
        ArrayMap extras = new ArrayMap();
        QueueSizeParser queueSizeParser = QueueSizeParser.instance;
        // If the parser throws IllegalArgumentException, which includes NumberFormatException, the
        // extra is -1; for input "abc" the task receives -1.
        Object queueSizeResult = -1;
        try {
            queueSizeResult = queueSizeParser.invoke(queueSize);
        } catch (IllegalArgumentException ignored) {
        }
        extras.put("PREFETCH_TASK_QUEUE_SIZE_ON_ENQUEUE", CollectionFactory.wrapValue(queueSizeResult));
        // PrefetchLogTask carries the extras map, while the other handlers use
        // PrefetchSimpleLogTask without extras.
        PrefetchLogTask logTask = new PrefetchLogTask(extras, executor, event, videoId, isFollowup, cacheStatusName, timestamp);
        BackgroundExecutor.submit(executor, logTask);
    }

    /**
     * Unlike the earlier handlers, is_followup_prefetch must be non-null here, because its
     * toString() result is passed on.
     */
    private static void logPrefetchDataFetchIssued(VideoLogContext tracker, String name, Map params) {
        if (!name.equals("prefetch_task_data_fetch_issued")) {
            logGenericEvent(tracker, name, params);
            return;
        }
        if (!tracker.prefetchEnabled || !params.containsKey("video_id") || !params.containsKey("is_followup_prefetch") || !params.containsKey("stream_type")) {
            return;
        }

        Object videoIdObj = params.get("video_id");
        Object isFollowupObj = params.get("is_followup_prefetch");
        Object streamTypeObj = params.get("stream_type");
        if (videoIdObj == null || streamTypeObj == null || isFollowupObj == null) {
            return;
        }

        String videoId = videoIdObj.toString();
        String isFollowup = isFollowupObj.toString();
        String streamType = streamTypeObj.toString();

        boolean enabled = PrefetchExperiment.enabled;
        Preconditions2.checkNotNullValue(isFollowup);
        Preconditions2.checkNotNullString(streamType);
        if (!enabled) {
            return;
        }

        long timestamp = ServiceLocator7.readTime(PrefetchExperiment.providerHolder);
        CacheStatus cacheStatus = fromStringValue(streamType);
        PrefetchEvent event = PrefetchEvent.forCacheStatus(PrefetchEvent.DATA_FETCH_ISSUED, cacheStatus);
        AtomicFlags.setFlag(PrefetchExperiment.configProvider);
        if (event == null) {
            return;
        }

        BackgroundExecutor executor = PrefetchExperiment.executor;
        String cacheStatusName = cacheStatus.name();
        PrefetchSimpleLogTask simpleTask = new PrefetchSimpleLogTask(executor, event, videoId, isFollowup, cacheStatusName, timestamp);
        BackgroundExecutor.submit(executor, simpleTask);
    }

    /**
     * Sends byte and duration details for audio or video data fetches. All seven keys must be
     * present, but only the first five must be non-null; duration and origin may be null and
     * become "null".
     */
    public static void logPrefetchDataFetchCompleted(VideoLogContext tracker, String name, Map params) {
        if (!name.equals("prefetch_task_data_fetch_completed")) {
            logGenericEvent(tracker, name, params);
            return;
        }
        if (!tracker.prefetchEnabled
                || !params.containsKey("video_id")
                || !params.containsKey("is_followup_prefetch")
                || !params.containsKey("stream_type")
                || !params.containsKey("total_bytes_prefetched")
                || !params.containsKey("network_bytes_prefetched")
                || !params.containsKey("duration_prefetched_ms")
                || !params.containsKey("bytes_calculation_origin")) {
            return;
        }

        Object videoIdObj = params.get("video_id");
        Object isFollowupObj = params.get("is_followup_prefetch");
        Object streamTypeObj = params.get("stream_type");
        Object totalBytesObj = params.get("total_bytes_prefetched");
        Object networkBytesObj = params.get("network_bytes_prefetched");
        Object durationObj = params.get("duration_prefetched_ms");
        Object originObj = params.get("bytes_calculation_origin");

        if (videoIdObj == null || streamTypeObj == null || isFollowupObj == null || totalBytesObj == null || networkBytesObj == null) {
            return;
        }

        String videoId = videoIdObj.toString();
        String isFollowup = isFollowupObj.toString();
        String streamType = streamTypeObj.toString();
        String totalBytesStr = totalBytesObj.toString();
        String networkBytesStr = networkBytesObj.toString();
        String durationStr = String.valueOf(durationObj);
        String originStr = String.valueOf(originObj);

        boolean enabled = PrefetchExperiment.enabled;
        Preconditions2.checkNotNullValue(isFollowup);
        RuntimeHelpers.checkNotNull3(streamType, totalBytesStr, networkBytesStr);
        if (!enabled) {
            return;
        }

        long timestamp = ServiceLocator7.readTime(PrefetchExperiment.providerHolder);
        CacheStatus cacheStatus = fromStringValue(streamType);
        PrefetchEvent event = PrefetchEvent.forCacheStatus(PrefetchEvent.DATA_FETCH_COMPLETED, cacheStatus);
        AtomicFlags.setFlag(PrefetchExperiment.configProvider);
        if (event == null) {
            return;
        }

        ArrayMap extras = new ArrayMap();

        BytesParser bytesParser = BytesParser.instance;
        // Each parser keeps the -1L default if it throws IllegalArgumentException, and -1 later
        // means not available: the matching extra is left out.
        Object totalBytesResult = -1L;
        try {
            totalBytesResult = bytesParser.invoke(totalBytesStr);
        } catch (IllegalArgumentException ignored) {
        }
        long totalBytesVal = CollectionFactory.asLong(totalBytesResult);

        NetworkBytesParser networkBytesParser = NetworkBytesParser.instance;
        Object networkBytesResult = -1L;
        try {
            networkBytesResult = networkBytesParser.invoke(networkBytesStr);
        } catch (IllegalArgumentException ignored) {
        }
        long networkBytesVal = CollectionFactory.asLong(networkBytesResult);

        DurationParser durationParser = DurationParser.instance;
        Object durationResult = -1L;
        try {
            durationResult = durationParser.invoke(durationStr);
        } catch (IllegalArgumentException ignored) {
        }
        long durationVal = CollectionFactory.asLong(durationResult);

        // Only the two ordinals below fill extras; for any other ordinal extras stays empty and
        // the simple task without extras is submitted.
        switch (event.ordinal()) {
            case 16: { // audio
                String cacheStateName;
                // Checked in order: total 0 gives ZERO_SIZE, total 500 with network 0 gives
                // CACHED, 500 with 200 gives PARTIALLY_CACHED, 500 with 500 gives NOT_CACHED, and
                // 200 with 500 gives UNKNOWN. If both parses fail, -1 equals -1 and the state is
                // NOT_CACHED.
                if (totalBytesVal == 0) {
                    cacheStateName = cacheStateName(LazyMode.ZERO_SIZE);
                } else if (networkBytesVal <= 0 && totalBytesVal > 0) {
                    cacheStateName = cacheStateName(LazyMode.CACHED);
                } else if (totalBytesVal > networkBytesVal) {
                    cacheStateName = cacheStateName(LazyMode.PARTIALLY_CACHED);
                } else if (totalBytesVal == networkBytesVal) {
                    cacheStateName = cacheStateName(LazyMode.NOT_CACHED);
                } else {
                    cacheStateName = cacheStateName(LazyMode.UNKNOWN);
                }
                extras.put("AUDIO_CACHE_STATE", cacheStateName);
                // A value of 0 is still written; only the -1 parse-failure sentinel is left out.
                if (totalBytesVal != -1) {
                    extras.put("TOTAL_PREFETCH_BYTES_AUDIO", totalBytesVal);
                }
                if (networkBytesVal != -1) {
                    extras.put("NETWORK_PREFETCH_BYTES_AUDIO", networkBytesVal);
                }
                if (durationVal != -1) {
                    extras.put("DURATION_PREFETCHED_MS_AUDIO", durationVal);
                }
                // The origin is always written, possibly as the text "null".
                extras.put("BYTES_CALCULATION_ORIGIN_AUDIO", originStr);
                break;
            }
            case 17: { // video
                String cacheStateName;
                // Same decision chain as the audio case, with the results stored under the video
                // keys.
                if (totalBytesVal == 0) {
                    cacheStateName = cacheStateName(LazyMode.ZERO_SIZE);
                } else if (networkBytesVal <= 0 && totalBytesVal > 0) {
                    cacheStateName = cacheStateName(LazyMode.CACHED);
                } else if (totalBytesVal > networkBytesVal) {
                    cacheStateName = cacheStateName(LazyMode.PARTIALLY_CACHED);
                } else if (totalBytesVal == networkBytesVal) {
                    cacheStateName = cacheStateName(LazyMode.NOT_CACHED);
                } else {
                    cacheStateName = cacheStateName(LazyMode.UNKNOWN);
                }
                extras.put("VIDEO_CACHE_STATE", cacheStateName);
                if (totalBytesVal != -1) {
                    extras.put("TOTAL_PREFETCH_BYTES_VIDEO", totalBytesVal);
                }
                if (networkBytesVal != -1) {
                    extras.put("NETWORK_PREFETCH_BYTES_VIDEO", networkBytesVal);
                }
                if (durationVal != -1) {
                    extras.put("DURATION_PREFETCHED_MS_VIDEO", durationVal);
                }
                extras.put("BYTES_CALCULATION_ORIGIN_VIDEO", originStr);
                break;
            }
        }

        BackgroundExecutor executor = PrefetchExperiment.executor;
        String cacheStatusName = cacheStatus.name();
        // For the two ordinals handled above, extras always holds at least the cache state and
        // origin, so the extras task is chosen.
        Runnable task = extras.isEmpty()
                ? new PrefetchSimpleLogTask(executor, event, videoId, isFollowup, cacheStatusName, timestamp)
                : new PrefetchLogTask(extras, executor, event, videoId, isFollowup, cacheStatusName, timestamp);
        BackgroundExecutor.submit(executor, task);
    }

    /**
     * Submits up to two tasks: a SUCCESS or FAIL status task, and a finished-event task carrying
     * the format details. Fourteen keys must be present, but only video_id, is_followup_prefetch,
     * stream_type and action_id must be non-null.
     */
    public static void logPrefetchQueueComplete(VideoLogContext tracker, String name, Map params) {
        if (!name.equals("prefetch_task_queue_complete")) {
            logGenericEvent(tracker, name, params);
            return;
        }
        if (!tracker.prefetchEnabled
                || !params.containsKey("video_id")
                || !params.containsKey("is_followup_prefetch")
                || !params.containsKey("stream_type")
                || !params.containsKey("action_id")
                || !params.containsKey("quality_label")
                || !params.containsKey("prefetched_bytes")
                || !params.containsKey("format_codec")
                || !params.containsKey("container_mime_type")
                || !params.containsKey("height")
                || !params.containsKey("width")
                || !params.containsKey("frame_rate")
                || !params.containsKey("average_bit_rate")
                || !params.containsKey("peak_bit_rate")
                || !params.containsKey("encoding_tag")) {
            return;
        }

        Object videoIdObj = params.get("video_id");
        Object isFollowupObj = params.get("is_followup_prefetch");
        Object streamTypeObj = params.get("stream_type");
        Object actionIdObj = params.get("action_id");
        Object qualityLabelObj = params.get("quality_label");
        Object prefetchedBytesObj = params.get("prefetched_bytes");
        Object formatCodecObj = params.get("format_codec");
        Object containerMimeTypeObj = params.get("container_mime_type");
        Object heightObj = params.get("height");
        Object widthObj = params.get("width");
        Object frameRateObj = params.get("frame_rate");
        Object averageBitRateObj = params.get("average_bit_rate");
        Object peakBitRateObj = params.get("peak_bit_rate");
        Object encodingTagObj = params.get("encoding_tag");

        if (videoIdObj == null || isFollowupObj == null || streamTypeObj == null || actionIdObj == null) {
            return;
        }

        String videoId = videoIdObj.toString();
        String isFollowup = isFollowupObj.toString();
        String streamType = streamTypeObj.toString();
        String actionId = actionIdObj.toString();
        // The remaining fields use String.valueOf, so a key mapped to null travels as the text
        // "null".
        String qualityLabel = String.valueOf(qualityLabelObj);
        String prefetchedBytes = String.valueOf(prefetchedBytesObj);
        String formatCodec = String.valueOf(formatCodecObj);
        String containerMimeType = String.valueOf(containerMimeTypeObj);
        String height = String.valueOf(heightObj);
        String width = String.valueOf(widthObj);
        String frameRate = String.valueOf(frameRateObj);
        String averageBitRate = String.valueOf(averageBitRateObj);
        String peakBitRate = String.valueOf(peakBitRateObj);
        String encodingTag = String.valueOf(encodingTagObj);

        boolean enabled = PrefetchExperiment.enabled;
        Preconditions2.checkNotNullAt(isFollowup, 1);
        Preconditions2.checkNotNullString(streamType);
        Preconditions2.checkNotEmptyString(actionId);
        if (!enabled) {
            return;
        }

        long timestamp = ServiceLocator7.readTime(PrefetchExperiment.providerHolder);
        CacheStatus cacheStatus = fromStringValue(streamType);
        // This local is assigned but not read by anything that follows in this method.
        PrefetchEvent dataFetchCompletedEvent = PrefetchEvent.DATA_FETCH_COMPLETED;
        // The match is exact and case-sensitive: "SUCCESS" selects the success event, while
        // "success" or any other text selects FAIL.
        PrefetchEvent completionStatusEvent = PrefetchEvent.forCacheStatus(
                actionId.equals("SUCCESS") ? PrefetchEvent.SUCCESS : PrefetchEvent.FAIL,
                cacheStatus
        );

        // The key is the video id hash, plus 527, times 31 in wrapping int arithmetic, then
        // combined with the follow-up string by hashWithSeed; for video id "a" (hash 97) the seed
        // is 19344.
        int markerInstanceKey = -1;
        if (videoId != null) {
            int hashCode = videoId.hashCode();
            markerInstanceKey = MessagingHelpers2.hashWithSeed(isFollowup, (hashCode + 527) * 31);
        }

        // The session for the finished event is taken from PrefetchExperiment's configProvider
        // value, not from this callback's userSession.
        FbUserSession resolvedSession = FbServiceHolder.peekSessionHandle((ComponentResult2) PrefetchExperiment.configProvider.getValue());

        // The status task is skipped when forCacheStatus gives null, but the finished-event task
        // below is always submitted.
        if (completionStatusEvent != null) {
            BackgroundExecutor executor = PrefetchExperiment.executor;
            String cacheStatusName = cacheStatus.name();
            PrefetchSimpleLogTask completedTask = new PrefetchSimpleLogTask(executor, completionStatusEvent, videoId, isFollowup, cacheStatusName, timestamp);
            BackgroundExecutor.submit(executor, completedTask);
        }

        BackgroundExecutor executor = PrefetchExperiment.executor;
        PrefetchFinishedEvent finishedEvent = new PrefetchFinishedEvent(
                resolvedSession, videoId, isFollowup, qualityLabel, prefetchedBytes, formatCodec, containerMimeType,
                height, width, frameRate, averageBitRate, peakBitRate, encodingTag, markerInstanceKey, timestamp
        );
        // The same marker key is given to the event and to the task.
        PrefetchFinishedTask finishedTask = new PrefetchFinishedTask(finishedEvent, executor, markerInstanceKey);
        BackgroundExecutor.submit(executor, finishedTask);
    }

    /**
     * Unlike the other prefetch handlers, stream_type is not required and only video_id must be
     * non-null, so a null follow-up flag or cancel reason travels as "null".
     */
    public static void logPrefetchCanceled(VideoLogContext tracker, String name, Map params) {
        if (!name.equals("prefetch_canceled")) {
            logGenericEvent(tracker, name, params);
            return;
        }
        if (!tracker.prefetchEnabled || !params.containsKey("video_id") || !params.containsKey("is_followup_prefetch") || !params.containsKey("prefetch_cancel_reason")) {
            return;
        }

        Object videoIdObj = params.get("video_id");
        Object isFollowupObj = params.get("is_followup_prefetch");
        Object cancelReasonObj = params.get("prefetch_cancel_reason");
        if (videoIdObj == null) {
            return;
        }

        String videoId = videoIdObj.toString();
        String isFollowup = String.valueOf(isFollowupObj);
        String cancelReason = String.valueOf(cancelReasonObj);

        // The instance is read before the enabled check; recordCancel is called on it only when
        // logging is enabled.
        PrefetchExperiment instance = PrefetchExperiment.instance;
        if (!PrefetchExperiment.enabled) {
            return;
        }

        long timestamp = ServiceLocator7.readTime(PrefetchExperiment.providerHolder);
        ArrayMap extras = new ArrayMap();
        // A missing cancel reason is recorded as "null", since String.valueOf(null) has length 4;
        // only an actual empty string skips recordCancel.
        if (cancelReason.length() > 0) {
            extras.put("CANCEL_REASON", cancelReason);
        }
        if (!extras.isEmpty()) {
            instance.recordCancel(extras, videoId, isFollowup, 0);
        }

        // The flag is set after any recordCancel call, and whether or not a reason was recorded.
        AtomicFlags.setFlag(PrefetchExperiment.configProvider);
        BackgroundExecutor executor = PrefetchExperiment.executor;
        // Uses the same key formula as logPrefetchQueueComplete, so a cancel and a completion for
        // the same video id and follow-up string get equal keys.
        int markerInstanceKey = -1;
        if (videoId != null) {
            int hashCode = videoId.hashCode();
            markerInstanceKey = MessagingHelpers2.hashWithSeed(isFollowup, (hashCode + 527) * 31);
        }
        PrefetchCanceledTask canceledTask = new PrefetchCanceledTask(executor, markerInstanceKey, timestamp, (short) 4);
        BackgroundExecutor.submit(executor, canceledTask);
    }

    /**
     * Parses the text as a number and returns the first CacheStatus whose value equals its int
     * value. Text that is not a number, or a number no status has, gives UNKNOWN, so the result is
     * never null.
     */
    @NeverInline
    public static final CacheStatus fromStringValue(String value) {
        Number num = LongParser.parseNumber(value);
        if (num != null) {
            int intVal = num.intValue();
            for (CacheStatus status : CacheStatus.values()) {
                if (status.value == intVal) {
                    return status;
                }
            }
        }
        return CacheStatus.UNKNOWN;
    }

    /**
     * Maps 0 to ZERO_SIZE, 1 to CACHED, 2 to PARTIALLY_CACHED and 3 to NOT_CACHED; any other value
     * gives UNKNOWN, and a null argument throws NullPointerException when it is unboxed.
     */
    public static String cacheStateName(Integer modeValue) {
        switch (modeValue.intValue()) {
            case 0:
                return "ZERO_SIZE";
            case 1:
                return "CACHED";
            case 2:
                return "PARTIALLY_CACHED";
            case 3:
                return "NOT_CACHED";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Fallback for names with no typed handler. It copies every param into a new event, tags it
     * with the module value "video", and sends the same event object to the tracker's eventSink
     * and to the shared LogSinkHolder sink.
     */
    public static void logGenericEvent(VideoLogContext tracker, String name, Map params) {
        AnalyticsEvent2 event = new AnalyticsEvent2(name);
        AnalyticsEvent2.addParams(event, params, true);
        event.putStringParam("pigeon_reserved_keyword_module", "video");

        // For these two names, metadata must be a Map: it goes through a not-null check and a
        // cast, so a non-Map value throws ClassCastException, and it is stored as JSON.
        if ("live_video_segment_download".equals(name) || "live_video_frame_displayed".equals(name)) {
            ContinuationHelper.ensureInitialized();
            Object metadataObj = params.get("metadata");
            Preconditions2.checkNotNullMsg(metadataObj, StringTable8.getConstant(595));
            event.putMapParam(VideoLogContext.toJsonObject((Map) metadataObj), "metadata");
        }

        // The event goes to the tracker's sink first and then to the shared holder's sink.
        tracker.eventSink.dispatch(event);

        AppContextHolder appContextHolder = tracker.appContext;
        // The holder is created lazily on first use; the check repeated inside the lock stops a
        // thread that waited for the lock from replacing an instance another thread has just
        // created.
        if (LogSinkHolder.instance == null) {
            synchronized (LogSinkHolder.class) {
                if (LogSinkHolder.instance == null) {
                    // The app context comes from whichever tracker reaches this first; later
                    // trackers' contexts are not used by the holder.
                    LogSinkHolder.instance = new LogSinkHolder(appContextHolder);
                }
            }
        }
        ((LogSinkProvider) LogSinkHolder.instance).sink.send(event);
    }

}
