/*
 * Turns one navigation event into analytics records and listener callbacks. It runs as a Runnable
 * that holds a logger and an event. run() works in stages, and each stage is gated by its own
 * NavigationFlags check. The stages are a slim navigation_v2 record; then either a sampled
 * navigation record built from many optional typed params, or an EventLoggerKx record when a
 * config check is off; and finally notifyListeners. The logger supplies the flags, service keys,
 * sequence number and three listener sets. The event supplies module names, duration, extra data
 * and params. Type or number errors while copying params are reported separately, and the sampled
 * record is still sent.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import com.facebook.auth.usersession.FbUserSession;

import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reports navigation event to analytics and listeners
 */
public final class ReportNavigationEventTask implements Runnable {
    /**
     * Source of the flag provider, service keys, sequence counter and the three listener sets.
     * This class only reads from it and never assigns any of its fields.
     */
    public final NavigationLogger logger;
    /**
     * The navigation being reported. Its module names, duration, extra-data map and getParam
     * values are copied into every record this task sends, and the task only reads it.
     */
    public final NavigationEvent2 event;


    /**
     * Only stores the two references. Nothing is logged and no listener is called until run() is
     * invoked on this Runnable.
     */
    public ReportNavigationEventTask(NavigationLogger logger, NavigationEvent2 event) {
        this.logger = logger;
        this.event = event;
    }


    /**
     * Static, so it can be called with any logger and event, not only this task's. It resolves the
     * user session once and passes that session, with the event, to every listener in three sets
     * in fixed order: sessionListeners, then secondarySessionListeners, then syncListeners. An
     * exception thrown by any listener propagates out and skips every listener after it.
     */
    public static void notifyListeners(NavigationLogger logger, NavigationEvent2 event) {
        // The session is resolved through the service locator for the current app context before
        // any listener runs. If this lookup or conversion throws, no listener is called at all.
        FbUserSession session = UserSessionConverter.toFbUserSession(
                ((ComponentRegistry) ServiceLocator5.getService(114961))
                        .forContext(AppContextProvider.get()));

        // The raw set is cast to a typed Set and each element to SessionEventListener while
        // looping. An element of another type fails with ClassCastException at that point, after
        // earlier listeners have already run.
        for (SessionEventListener it : (Set<SessionEventListener>) logger.sessionListeners) {
            it.onSessionEvent(event, session);
        }

        // Same pattern as the first set. Listeners here are called only after every primary
        // listener has returned normally.
        for (SessionEventListener it : (Set<SessionEventListener>) logger.secondarySessionListeners) {
            it.onSessionEvent(event, session);
        }

        // Only this third set is iterated under a lock, and the lock is the set's own monitor.
        // Code that changes the set while holding the same monitor cannot alter it in the middle
        // of this loop.
        Set listeners = logger.syncListeners;
        // Callbacks run while the monitor is held. A slow listener therefore delays any other
        // thread that synchronizes on this set until the loop ends.
        synchronized (listeners) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((SessionEventListener) it.next()).onSessionEvent(event, session);
            }
        }
    }

    /**
     * Runs three stages in fixed order, and each stage re-reads NavigationFlags from the provider:
     * the v2 record, the v3 navigation record, then listener notification. Only ClassCastException
     * and NumberFormatException raised while copying v3 params are caught. Any other exception
     * ends run(), and the later stages, notification included, are skipped.
     */
    @Override
    public final void run() {
        // Copied into locals so every stage below works on the same logger and event references.
        NavigationLogger navigationLogger = this.logger;
        NavigationEvent2 event = this.event;

        // The provider is kept, not the flags object. Each stage calls get() again, so every check
        // reads whatever the provider returns at that moment.
        Provider4 provider = navigationLogger.flagsHolder.provider;
        // First stage: a slim navigation_v2 record with the four module fields and stringified
        // extras. Whether it runs has no effect on the v3 stage below.
        if (((NavigationFlags) provider.get()).analyticsV2Enabled) {

            // The session for this stage comes from AppSession3. notifyListeners resolves its own
            // session separately, through the service locator.
            FbUserSession session = AppSession3.currentSession();
            AnalyticsEvent2 analyticsEvent = AnalyticsLoggerProvider.forSession(session).createEvent("navigation_v2");
            // Nothing is filled or sent for an unsampled record, so the extras copy below is also
            // skipped in that case.
            if (analyticsEvent.isSampled()) {
                analyticsEvent.putString("source_module", event.sourceModule);
                analyticsEvent.putString("source_module_class", event.sourceModuleClass);
                analyticsEvent.putString("dest_module", event.destModule);
                analyticsEvent.putString("dest_module_class", event.destModuleClass);

                // Extras go into a new map from CollectionFactory. Keys are kept as they are, and
                // each value is replaced by its toString() text, with a null value becoming the
                // empty string. Example: {count=3, flag=null} is logged as {count="3", flag=""}.
                // With no extra map, linked stays null and that null is handed to putMap.
                Map map = event.getExtraData();
                AbstractMap linked = null;
                if (map != null) {
                    AbstractMap newMap = CollectionFactory.newMap();
                    Iterator iterator = CollectionFactory.entryIterator(map);
                    while (iterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        Object key = entry.getKey();
                        Object value = entry.getValue();

                        String stringValue = value == null ? "" : value.toString();
                        newMap.put(key, stringValue);
                    }
                    linked = newMap;
                }

                // The map is attached after the four module strings, and send() is the last call
                // on this record.
                analyticsEvent.putMap("extra_data", linked);
                analyticsEvent.send();
            }
        }
        // The sequence is read once, before the v3 branch. The sampled record logs it as a long
        // and the EventLoggerKx record logs it as an int, so both carry the same number. This
        // class never changes it.
        final int currentSequence = navigationLogger.sequence;
        // Second stage. The config check inside picks the detailed sampled record or the
        // EventLoggerKx fallback, so at most one of the two is produced per run.
        if (((NavigationFlags) provider.get()).analyticsV3Enabled) {
            // The preload is issued on the logger's config service key before the ConfigReader is
            // fetched and checked on the next line.
            ServiceLocator7.preload(navigationLogger.configServiceKey);
            // Both the service id and the config constant are fixed literals. When the check
            // passes, the detailed sampled record is built; otherwise the else branch logs through
            // EventLoggerKx.
            if (ConfigChecks.isEnabled((ConfigReader) ServiceLocator7.getService(ServiceKeys.forId(131170)), 72340791296793379L)) {
                FbUserSession session = AppSession3.currentSession();

                // Fetched before sampling because its holders are used in two places: the JSON
                // mapper for last_event_context, and the error reporter in both catch blocks.
                TargetIdHelper naming = (TargetIdHelper) ServiceLocator7.getService(navigationLogger.idConverterProvider);

                // Sampling logger for the current session. The record it creates decides, through
                // isSampled(), whether any field is filled at all.
                AnalyticsLogger sampler = AnalyticsLoggerProvider.forSessionSampled(session);

                // The ads flag and the duration select the event type. Only a Boolean TRUE counts
                // as ads data; a String "true", any other value or an absent param all count as no
                // ads.
                Object adsParam = event.getParam("hasAdsData");
                Number durationMs = event.duration;

                LoginFlowEvents pigeon = null;
                // Without a duration, one of two shared constants is used. With a duration, a new
                // instance carries the ads flag, the duration as a long, and false. Example:
                // duration 1500 with hasAdsData TRUE gives new LoginFlowEvents(ADS_TRUE, 1500,
                // false), and no duration with no ads gives WITHOUT_ADS.
                if (durationMs == null) {
                    boolean hasAds = Boolean.TRUE.equals(adsParam);
                    pigeon = hasAds ? LoginFlowEvents.WITH_ADS : LoginFlowEvents.WITHOUT_ADS;
                } else {
                    // longValue() drops any fraction, so a Double duration of 12.9 is passed on as
                    // 12.
                    long duration = durationMs.longValue();
                    Integer adsFlag = Boolean.TRUE.equals(adsParam) ?
                            IntConstants.ADS_TRUE :
                            IntConstants.ADS_FALSE;
                    pigeon = new LoginFlowEvents(adsFlag, duration, false);
                }

                // The record is created for the chosen event type under the name "navigation",
                // whether or not it ends up sampled.
                AnalyticsEvent2 analyticsEvent = sampler.createSampledEvent(pigeon, "navigation");

                // Read before the try and before the sampling check, so both catch blocks can
                // attach it as navchain. This cast sits outside the try, so the param must be a
                // String or absent; any other type throws out of run() uncaught.
                String navAttribution = (String) event.getParam("nav_attribution_id_v2");
                // Everything down to send() is skipped for an unsampled record, including both
                // error reports, because the try block lies inside this check.
                if (analyticsEvent.isSampled()) {
                    // Always written first, even when no optional param below is present.
                    analyticsEvent.putLong("seq", (long) currentSequence);

                    analyticsEvent.putString("dest_module", event.destModule);
                    analyticsEvent.putString("dest_module_class", event.destModuleClass);
                    analyticsEvent.putString("source_module", event.sourceModule);
                    analyticsEvent.putString("source_module_class", event.sourceModuleClass);

                    // Params are copied one at a time in fixed order. Each cast checks the stored
                    // type, and a mismatch throws ClassCastException. Either that or a
                    // NumberFormatException ends the copy, and every field after the failing one
                    // is left out. The catch blocks report the problem, and the record is still
                    // sent below with the fields copied so far. Moving a field earlier or later
                    // therefore changes whether it survives a bad param.
                    try {
                        // Optional string params all follow one rule: an absent or null value
                        // leaves the field out, and a null is never written.
                        String destModuleUri = (String) event.getParam("dest_module_uri");
                        if (destModuleUri != null) {
                            analyticsEvent.putString("dest_module_uri", destModuleUri);
                        }

                        String clickPoint = (String) event.getParam("click_point");
                        if (clickPoint != null) {
                            analyticsEvent.putString("click_point", clickPoint);
                        }

                        // The tracking param must be a JsonArrayNode. Its elements are wrapped as
                        // a StringIterable, passed through a SwitchingMapper built with 1, and
                        // collected into a list by SequenceUtils.toList before being put.
                        JsonNode trackingRaw = (JsonArrayNode) event.getParam("tracking");
                        if (trackingRaw != null) {
                            Iterator iterator = trackingRaw.iterator();

                            StringIterable iterableTable = StringIterableFactory.create(iterator);
                            SwitchingMapper mapper = new SwitchingMapper(1);
                            analyticsEvent.putList("tracking", SequenceUtils.toList(new TrackingSequence(mapper, iterableTable)));
                        }

                        // This is the top-level event_trace_id param. last_event_context below
                        // writes its own event_trace_id into the nested payload, so both can
                        // appear on one record.
                        String eventTraceId = (String) event.getParam("event_trace_id");
                        if (eventTraceId != null) {
                            analyticsEvent.putString("event_trace_id", eventTraceId);
                        }

                        String feedTraceInfo = (String) event.getParam("feed_unit_trace_info");
                        if (feedTraceInfo != null) {
                            analyticsEvent.putString("feed_unit_trace_info", feedTraceInfo);
                        }

                        // Stored as a String but logged as a boolean. Boolean.parseBoolean ignores
                        // case and never throws: "TRUE" gives true, while "yes" or "1" give false.
                        String hasSubmitted = (String) event.getParam("has_submitted");
                        if (hasSubmitted != null) {
                            boolean hasSubmittedBool = Boolean.parseBoolean(hasSubmitted);
                            analyticsEvent.putBoolean("has_submitted", hasSubmittedBool);
                        }

                        // Only the List cast is checked. The list is handed to putList as is, with
                        // no copy made and no element types checked here.
                        Object trackingNodes = (List) event.getParam("tracking_nodes");
                        if (trackingNodes != null) {
                            analyticsEvent.putList("tracking_nodes", (List) trackingNodes);
                        }

                        String destType = (String) event.getParam("dest_type");
                        if (destType != null) {
                            analyticsEvent.putString("dest_type", destType);
                        }

                        String externalLinkUri = (String) event.getParam("open_external_link_uri");
                        if (externalLinkUri != null) {
                            analyticsEvent.putString("open_external_link_uri", externalLinkUri);
                        }

                        String externalLinkEndpoint = (String) event.getParam("open_external_link_endpoint");
                        if (externalLinkEndpoint != null) {
                            analyticsEvent.putString("open_external_link_endpoint", externalLinkEndpoint);
                        }

                        String externalLinkTrackingCode = (String) event.getParam("open_external_link_tracking_code");
                        if (externalLinkTrackingCode != null) {
                            analyticsEvent.putString("open_external_link_tracking_code", externalLinkTrackingCode);
                        }

                        String landToFeedPostId = (String) event.getParam("land_to_feed_post_id");
                        if (landToFeedPostId != null) {
                            analyticsEvent.putString("land_to_feed_post_id", landToFeedPostId);
                        }

                        // The map is logged as its toString() text, so the record holds one string
                        // for it, not a nested map.
                        Object externalLinkExtra = (Map) event.getParam("open_external_link_extra_data");
                        if (externalLinkExtra != null) {
                            analyticsEvent.putString("open_external_link_extra_data", ((Map) externalLinkExtra).toString());
                        }

                        // Reuses the value read before the try instead of calling getParam again.
                        if (navAttribution != null) {
                            analyticsEvent.putString("nav_attribution_id_v2", navAttribution);
                        }

                        // Unlike the other params, a wrong type here is not an error: a value that
                        // is not a List is skipped without a ClassCastException. Inside a list,
                        // only String elements are kept, in their order. Example: ["feed", 7,
                        // null, "profile"] is logged as ["feed", "profile"].
                        Object suppChainRaw = event.getParam("supp_nav_chain");
                        if (suppChainRaw instanceof List) {
                            List suppChainList = (List) suppChainRaw;
                            if (suppChainList != null) {
                                ArrayList filteredList = new ArrayList();
                                Iterator iter = suppChainList.iterator();
                                while (iter.hasNext()) {
                                    Object element = iter.next();
                                    if (element instanceof String) {
                                        filteredList.add(element);
                                    }
                                }
                                analyticsEvent.putList("supp_nav_chain", filteredList);
                            }
                        }

                        // String params are written under the same name they are read from. A
                        // non-String value, such as a Long where a String is expected, throws here
                        // and ends the copy.
                        String lastMmOpenAppTraceId = (String) event.getParam("last_mm_open_app_trace_id");
                        if (lastMmOpenAppTraceId != null) {
                            analyticsEvent.putString("last_mm_open_app_trace_id", lastMmOpenAppTraceId);
                        }

                        String mostRecentModule = (String) event.getParam("most_recent_module");
                        if (mostRecentModule != null) {
                            analyticsEvent.putString("most_recent_module", mostRecentModule);
                        }

                        String lastTrackingCode = (String) event.getParam("last_tracking_code");
                        if (lastTrackingCode != null) {
                            analyticsEvent.putString("last_tracking_code", lastTrackingCode);
                        }

                        String ctaClick = (String) event.getParam("cta_click");
                        if (ctaClick != null) {
                            analyticsEvent.putString("cta_click", ctaClick);
                        }

                        // Long params are unboxed at the put. A value stored as an Integer, such
                        // as 5 instead of 5L, fails the Long cast and throws ClassCastException,
                        // which ends the copy.
                        Object mediaIdRaw = (Long) event.getParam("media_id");
                        if (mediaIdRaw != null) {
                            analyticsEvent.putLong("media_id", (long) mediaIdRaw);
                        }

                        String radioType = (String) event.getParam("radio_type");
                        if (radioType != null) {
                            analyticsEvent.putString("radio_type", radioType);
                        }

                        // Integer params go the other way: they must be Integer and are widened to
                        // long for the put. A Long stored here fails the Integer cast.
                        Integer itemIndexRaw = (Integer) event.getParam("item_index");
                        if (itemIndexRaw != null) {
                            analyticsEvent.putLong("item_index", (long) itemIndexRaw.intValue());
                        }

                        Object enabledFeatures = (List) event.getParam("enabled_features");
                        if (enabledFeatures != null) {
                            analyticsEvent.putList("enabled_features", (List) enabledFeatures);
                        }

                        // The envelope's fields are flattened into a LinkedHashMap, so they keep
                        // their original order, and each value is converted with toJavaValue(). A
                        // key that occurs twice keeps its first position but its last value.
                        JsonNode clickPointRaw = (Envelope) event.getParam("click_point_context");
                        if (clickPointRaw != null) {
                            Iterator iterator = clickPointRaw.fields();

                            StringIterable tableIterable = StringIterableFactory.create(iterator);
                            AbstractMap linked = new LinkedHashMap();
                            Iterator iter = tableIterable.iterator();

                            while (iter.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter.next();
                                String key = (String) entry.getKey();
                                JsonNode value = (JsonNode) entry.getValue();
                                linked.put(key, value.toJavaValue());
                            }

                            analyticsEvent.putMap("click_point_context", linked);
                        }

                        // Boolean params must be Boolean objects. A String "true" fails the cast
                        // just like any other type.
                        Object suppressObc = (Boolean) event.getParam("suppress_obc");
                        if (suppressObc != null) {
                            analyticsEvent.putBoolean("suppress_obc", (boolean) suppressObc);
                        }

                        Object promotions = (List) event.getParam("promotions");
                        if (promotions != null) {
                            analyticsEvent.putList("promotions", (List) promotions);
                        }

                        // correlation_id and trigger_id are plain strings. Each is written only
                        // when present, so an absent id leaves no key at all.
                        String correlationId = (String) event.getParam("correlation_id");
                        if (correlationId != null) {
                            analyticsEvent.putString("correlation_id", correlationId);
                        }

                        String triggerId = (String) event.getParam("trigger_id");
                        if (triggerId != null) {
                            analyticsEvent.putString("trigger_id", triggerId);
                        }

                        // Builds a nested payload instead of flat fields. Its tracking entry is
                        // converted from JSON to a Map through the mapper held by the target id
                        // helper. Each of the other entries is read from the context node and
                        // written as null when missing.
                        JsonNode lastEventContext = (Envelope) event.getParam("last_event_context");
                        if (lastEventContext != null) {

                            // Created even when the context has no tracking field. Only its _type
                            // is used, in the map conversion.
                            JacksonCodec typeRef = new MapTypeReference();
                            JsonNode field = lastEventContext.get("tracking");
                            Map trackingMap = null;
                            if (field != null) {
                                JsonObjectMapper mapper = (JsonObjectMapper) naming.mapperHolder.provider.get();
                                JsonTypeFactory typeFactory = mapper._typeFactory;
                                Type type = typeRef._type;

                                // The map type is built from the mapper's type factory and the
                                // reference's type, then treeToValue converts the tracking node.
                                // When the context has no tracking field, trackingMap stays null
                                // and that null is still put below.
                                trackingMap = (Map) JsonObjectMapper.treeToValue(
                                        JsonTypeFactory.mapType(
                                                null,
                                                JsonTypeFactory.MAP_KEY,
                                                typeFactory,
                                                type
                                        ),
                                        mapper,
                                        field
                                );
                            }

                            EventPayload payload = new EventPayloadImpl(0);
                            JsonNode eventTraceField = lastEventContext.get("event_trace_id");
                            // asText() is used, so a numeric node is logged as its text form. A
                            // missing field gives null, which is still written into the payload.
                            String eventTraceString = eventTraceField != null ? eventTraceField.asText() : null;
                            payload.putString("event_trace_id", eventTraceString);

                            String table13Key223 = StringTable13.lookupString(223);
                            JsonNode table13Field223 = lastEventContext.get(table13Key223);

                            // The key comes from the string table. The boolean is boxed only when
                            // the field exists, so a missing field is written as null rather than
                            // false.
                            Boolean table13Value223 = table13Field223 != null ? Boolean.valueOf(table13Field223.asBoolean()) : null;
                            payload.putBoolean(table13Key223, table13Value223);
                            payload.putMap("tracking", trackingMap);

                            JsonNode traceIdField = lastEventContext.get("trace_id");
                            String traceIdString = traceIdField != null ? traceIdField.asText() : null;
                            payload.putString("trace_id", traceIdString);

                            // This entry comes from the context node. A separate top-level
                            // graphql_comment_id is copied from the event params further down.
                            JsonNode commentIdField = lastEventContext.get("graphql_comment_id");
                            String commentIdString = commentIdField != null ? commentIdField.asText() : null;
                            payload.putString("graphql_comment_id", commentIdString);

                            // Attached under last_event_context only after all five entries are
                            // set.
                            analyticsEvent.putPayload(payload, "last_event_context");
                        }

                        // Id params that arrive as decimal strings are converted with
                        // LongParser.parseLong in radix 10 and logged as longs. Example: "1234" is
                        // logged as the number 1234, not the text.
                        Object merchantIdRaw = (String) event.getParam("merchant_id");
                        if (merchantIdRaw != null) {
                            analyticsEvent.putLong("merchant_id", LongParser.parseLong((String) merchantIdRaw, 10));
                        }

                        Object chatDeviceSeqRaw = (Long) event.getParam("chat_device_seq_no");
                        if (chatDeviceSeqRaw != null) {
                            analyticsEvent.putLong("chat_device_seq_no", (long) chatDeviceSeqRaw);
                        }

                        // Any object type is accepted here. It is logged as its toString() text,
                        // so a Long 42 and a String "42" both give "42".
                        Object threadIdRaw = event.getParam("thread_id");
                        if (threadIdRaw != null) {
                            analyticsEvent.putString("thread_id", threadIdRaw.toString());
                        }

                        String transportType = (String) event.getParam("transport_type");
                        if (transportType != null) {
                            analyticsEvent.putString("transport_type", transportType);
                        }

                        // The key is fetched from a string table at run time and used both for the
                        // read and for the written field. The value must be a Long.
                        String table5Key166 = StringTable5.lookupString(166);
                        Object table5Value166 = (Long) event.getParam(table5Key166);
                        if (table5Value166 != null) {
                            analyticsEvent.putLong(table5Key166, (long) table5Value166);
                        }

                        String table3Key139 = StringTable3.lookupString(139);
                        Object table3Value139 = (String) event.getParam(table3Key139);
                        if (table3Value139 != null) {
                            analyticsEvent.putString(table3Key139, (String) table3Value139);
                        }

                        String table3Key68 = StringTable3.lookupString(68);
                        Object table3Value68 = (String) event.getParam(table3Key68);
                        if (table3Value68 != null) {
                            analyticsEvent.putString(table3Key68, (String) table3Value68);
                        }

                        // profile_session_id is a plain string copied just before the fixed
                        // from_ant flag.
                        String profileSessionId = (String) event.getParam("profile_session_id");
                        if (profileSessionId != null) {
                            analyticsEvent.putString("profile_session_id", profileSessionId);
                        }

                        // Set on every sampled v3 record whose copy gets this far. It sits inside
                        // the try, so a failure on an earlier param leaves it out. The
                        // EventLoggerKx path sets the same flag unconditionally.
                        analyticsEvent.putBoolean("from_ant", true);

                        String userId = (String) event.getParam("user_id");
                        if (userId != null) {
                            analyticsEvent.putString("user_id", userId);
                        }

                        String visitationId = (String) event.getParam("visitation_id");
                        if (visitationId != null) {
                            analyticsEvent.putString("visitation_id", visitationId);
                        }

                        String uuid = (String) event.getParam("uuid");
                        if (uuid != null) {
                            analyticsEvent.putString("uuid", uuid);
                        }

                        Object depthRaw = (Long) event.getParam("depth");
                        if (depthRaw != null) {
                            analyticsEvent.putLong("depth", (long) depthRaw);
                        }

                        String username = (String) event.getParam("username");
                        if (username != null) {
                            analyticsEvent.putString("username", username);
                        }

                        String loggingReason = (String) event.getParam("manual_logging_reason");
                        if (loggingReason != null) {
                            analyticsEvent.putString("manual_logging_reason", loggingReason);
                        }

                        Object canonicalRaw = (Boolean) event.getParam("canonical");
                        if (canonicalRaw != null) {
                            analyticsEvent.putBoolean("canonical", (boolean) canonicalRaw);
                        }

                        Object isModalRaw = (Boolean) event.getParam("is_modal");
                        if (isModalRaw != null) {
                            analyticsEvent.putBoolean("is_modal", (boolean) isModalRaw);
                        }

                        // thread_key is read as a String here. server_thread_key further down must
                        // be a Long, so the two keys carry different types.
                        String threadKey = (String) event.getParam("thread_key");
                        if (threadKey != null) {
                            analyticsEvent.putString("thread_key", threadKey);
                        }

                        // Read as a Boolean but written through String.valueOf, so the field holds
                        // the text "true" or "false", not a boolean.
                        Object useInherited = (Boolean) event.getParam("use_inherited_metadata");
                        if (useInherited != null) {
                            analyticsEvent.putString("use_inherited_metadata", String.valueOf((boolean) useInherited));
                        }

                        String table13Key123 = StringTable13.lookupString(123);
                        Object table13Value123 = event.getParam(table13Key123);
                        if (table13Value123 != null) {
                            analyticsEvent.putString(table13Key123, table13Value123.toString());
                        }

                        String feed = (String) event.getParam("feed");
                        if (feed != null) {
                            analyticsEvent.putString("feed", feed);
                        }

                        String view = (String) event.getParam("view");
                        if (view != null) {
                            analyticsEvent.putString("view", view);
                        }

                        // targetID is filled in one of two ways. With the helper enabled, a Long
                        // targetID param wins; otherwise a target_id string is parsed. Example: no
                        // targetID and target_id "987" log targetID 987. With the helper disabled,
                        // a later block parses target_id alone, and a Long targetID param is then
                        // ignored.
                        if (TargetIdHelper.isEnabled()) {
                            Object targetIdRaw = (Long) event.getParam("targetID");
                            if (targetIdRaw == null) {
                                String targetIdStr = (String) event.getParam("target_id");
                                if (targetIdStr != null) {
                                    targetIdRaw = LongParser.parseLong(targetIdStr, 10);
                                    if (targetIdRaw != null) {
                                        analyticsEvent.putLong("targetID", (long) targetIdRaw);
                                    }
                                }
                            } else {
                                analyticsEvent.putLong("targetID", (long) targetIdRaw);
                            }
                        }

                        // author_id, content_id, viewee_id, associated_entity_id and event_id all
                        // arrive as decimal strings and are logged as longs.
                        String authorIdStr = (String) event.getParam("author_id");
                        if (authorIdStr != null) {
                            analyticsEvent.putLong("author_id", LongParser.parseLong(authorIdStr, 10));
                        }

                        String table7Key58 = StringTable7.lookupString(58);
                        Object table7Value58 = (String) event.getParam(table7Key58);
                        if (table7Value58 != null) {
                            analyticsEvent.putLong(table7Key58, LongParser.parseLong((String) table7Value58, 10));
                        }

                        Object pageIndexRaw = (Long) event.getParam("page_index");
                        if (pageIndexRaw != null) {
                            analyticsEvent.putLong("page_index", (long) pageIndexRaw);
                        }

                        Object rowIndexRaw = (Long) event.getParam("row_index");
                        if (rowIndexRaw != null) {
                            analyticsEvent.putLong("row_index", (long) rowIndexRaw);
                        }

                        String unread = (String) event.getParam("unread");
                        if (unread != null) {
                            analyticsEvent.putString("unread", unread);
                        }

                        String launchSource = (String) event.getParam("launch_source");
                        if (launchSource != null) {
                            analyticsEvent.putString("launch_source", launchSource);
                        }

                        String bookmarkId = (String) event.getParam("bookmark_id");
                        if (bookmarkId != null) {
                            analyticsEvent.putString("bookmark_id", bookmarkId);
                        }

                        // With the helper enabled, the string-table key takes priority. If it is
                        // absent, a Long postId is turned into decimal text and logged under that
                        // same key. Example: postId 55 logs "55".
                        if (TargetIdHelper.isEnabled()) {
                            String table13Key585 = StringTable13.lookupString(585);
                            Object table13Value585 = (String) event.getParam(table13Key585);
                            if (table13Value585 == null) {
                                Object postIdRaw = (Long) event.getParam("postId");
                                if (postIdRaw != null) {
                                    table13Value585 = Long.toString((long) postIdRaw);
                                    analyticsEvent.putString(table13Key585, (String) table13Value585);
                                }
                            } else {
                                analyticsEvent.putString(table13Key585, (String) table13Value585);
                            }
                        }

                        // relationship_type and jewel_count must be Integer and are widened to
                        // long, like item_index above.
                        Integer relationshipTypeRaw = (Integer) event.getParam("relationship_type");
                        if (relationshipTypeRaw != null) {
                            analyticsEvent.putLong("relationship_type", (long) relationshipTypeRaw.intValue());
                        }

                        String friendshipStatus = (String) event.getParam("friendship_status");
                        if (friendshipStatus != null) {
                            analyticsEvent.putString("friendship_status", friendshipStatus);
                        }

                        String source = (String) event.getParam("source");
                        if (source != null) {
                            analyticsEvent.putString("source", source);
                        }

                        String uriSource = (String) event.getParam("uri_source");
                        if (uriSource != null) {
                            analyticsEvent.putString("uri_source", uriSource);
                        }

                        String contentIdStr = (String) event.getParam("content_id");
                        if (contentIdStr != null) {
                            analyticsEvent.putLong("content_id", LongParser.parseLong(contentIdStr, 10));
                        }

                        Integer jewelCountRaw = (Integer) event.getParam("jewel_count");
                        if (jewelCountRaw != null) {
                            analyticsEvent.putLong("jewel_count", (long) jewelCountRaw.intValue());
                        }

                        String storyId = (String) event.getParam("story_id");
                        if (storyId != null) {
                            analyticsEvent.putString("story_id", storyId);
                        }

                        // num_comments must be a Long. An Integer count fails the cast and ends
                        // the copy.
                        Object numCommentsRaw = (Long) event.getParam("num_comments");
                        if (numCommentsRaw != null) {
                            analyticsEvent.putLong("num_comments", (long) numCommentsRaw);
                        }

                        String trigger = (String) event.getParam("trigger");
                        if (trigger != null) {
                            analyticsEvent.putString("trigger", trigger);
                        }

                        String action = (String) event.getParam("action");
                        if (action != null) {
                            analyticsEvent.putString("action", action);
                        }

                        String sourceTab = (String) event.getParam("source_tab");
                        if (sourceTab != null) {
                            analyticsEvent.putString("source_tab", sourceTab);
                        }

                        String searchSessionId = (String) event.getParam("search_session_id");
                        if (searchSessionId != null) {
                            analyticsEvent.putString("search_session_id", searchSessionId);
                        }

                        String tabSessionId = (String) event.getParam("tab_session_id");
                        if (tabSessionId != null) {
                            analyticsEvent.putString("tab_session_id", tabSessionId);
                        }

                        String position = (String) event.getParam("position");
                        if (position != null) {
                            analyticsEvent.putString("position", position);
                        }

                        String isVideo = (String) event.getParam("is_video");
                        if (isVideo != null) {
                            analyticsEvent.putString("is_video", isVideo);
                        }

                        String loggingData = (String) event.getParam("notification_logging_data");
                        if (loggingData != null) {
                            analyticsEvent.putString("notification_logging_data", loggingData);
                        }

                        // Converted with TargetIdHelper.toLong instead of a cast, so no Long cast
                        // is made for this key. Which input types work depends on that helper.
                        String table8Key468 = StringTable8.lookupString(468);
                        Object table8Value468 = event.getParam(table8Key468);
                        if (table8Value468 != null) {
                            analyticsEvent.putLong(table8Key468, TargetIdHelper.toLong(table8Value468));
                        }

                        String marketplaceId = (String) event.getParam("marketplace_id");
                        if (marketplaceId != null) {
                            analyticsEvent.putString("marketplace_id", marketplaceId);
                        }

                        String marketplaceTargetId = (String) event.getParam("marketplace_target_id");
                        if (marketplaceTargetId != null) {
                            analyticsEvent.putString("marketplace_target_id", marketplaceTargetId);
                        }

                        String query = (String) event.getParam("query");
                        if (query != null) {
                            analyticsEvent.putString("query", query);
                        }

                        String searchTsToken = (String) event.getParam("search_ts_token");
                        if (searchTsToken != null) {
                            analyticsEvent.putString("search_ts_token", searchTsToken);
                        }

                        // group_id accepts any type and is logged as text, while group_fbid
                        // further down must be a Long and is logged as a number.
                        Object groupIdRaw = event.getParam("group_id");
                        if (groupIdRaw != null) {
                            analyticsEvent.putString("group_id", groupIdRaw.toString());
                        }

                        String objectId = (String) event.getParam("objectID");
                        if (objectId != null) {
                            analyticsEvent.putString("objectID", objectId);
                        }

                        String objectType = (String) event.getParam("objectType");
                        if (objectType != null) {
                            analyticsEvent.putString("objectType", objectType);
                        }

                        String chainingSessionId = (String) event.getParam("chaining_session_id");
                        if (chainingSessionId != null) {
                            analyticsEvent.putString("chaining_session_id", chainingSessionId);
                        }

                        Object badgeCountRaw = (Long) event.getParam("badge_count");
                        if (badgeCountRaw != null) {
                            analyticsEvent.putLong("badge_count", (long) badgeCountRaw);
                        }

                        Object contactIdRaw = (Long) event.getParam("contact_id");
                        if (contactIdRaw != null) {
                            analyticsEvent.putLong("contact_id", (long) contactIdRaw);
                        }

                        Object appInBackgroundRaw = (Boolean) event.getParam("app_in_background");
                        if (appInBackgroundRaw != null) {
                            analyticsEvent.putBoolean("app_in_background", (boolean) appInBackgroundRaw);
                        }

                        String table3Key587 = StringTable3.lookupString(587);
                        Object table3Value587 = (String) event.getParam(table3Key587);
                        if (table3Value587 != null) {
                            analyticsEvent.putString(table3Key587, (String) table3Value587);
                        }

                        String table6Key142 = StringTable6.lookupString(142);
                        Object table6Value142 = (String) event.getParam(table6Key142);
                        if (table6Value142 != null) {
                            analyticsEvent.putString(table6Key142, (String) table6Value142);
                        }

                        String marketplaceProductId = (String) event.getParam("marketplace_product_id");
                        if (marketplaceProductId != null) {
                            analyticsEvent.putString("marketplace_product_id", marketplaceProductId);
                        }

                        String selectedType = (String) event.getParam("selected_type");
                        if (selectedType != null) {
                            analyticsEvent.putString("selected_type", selectedType);
                        }

                        // The top-level graphql_comment_id param. It is separate from the entry of
                        // the same name inside the last_event_context payload.
                        String graphqlCommentId = (String) event.getParam("graphql_comment_id");
                        if (graphqlCommentId != null) {
                            analyticsEvent.putString("graphql_comment_id", graphqlCommentId);
                        }

                        String referrer = (String) event.getParam("referrer");
                        if (referrer != null) {
                            analyticsEvent.putString("referrer", referrer);
                        }

                        String searchProductSource = (String) event.getParam("search_product_source");
                        if (searchProductSource != null) {
                            analyticsEvent.putString("search_product_source", searchProductSource);
                        }

                        String rowType = (String) event.getParam("row_type");
                        if (rowType != null) {
                            analyticsEvent.putString("row_type", rowType);
                        }

                        String table13Key18 = StringTable13.lookupString(18);
                        Object table13Value18 = (String) event.getParam(table13Key18);
                        if (table13Value18 != null) {
                            analyticsEvent.putString(table13Key18, (String) table13Value18);
                        }

                        String feedbackId = (String) event.getParam("feedback_id");
                        if (feedbackId != null) {
                            analyticsEvent.putString("feedback_id", feedbackId);
                        }

                        String table2Key457 = StringTable2.lookupString(457);
                        Object table2Value457 = (String) event.getParam(table2Key457);
                        if (table2Value457 != null) {
                            analyticsEvent.putString(table2Key457, (String) table2Value457);
                        }

                        Object spinnersVisible = (Boolean) event.getParam("spinners_visible");
                        if (spinnersVisible != null) {
                            analyticsEvent.putBoolean("spinners_visible", (boolean) spinnersVisible);
                        }

                        String table2Key103 = StringTable2.lookupString(103);
                        Object table2Value103 = (String) event.getParam(table2Key103);
                        if (table2Value103 != null) {
                            analyticsEvent.putString(table2Key103, (String) table2Value103);
                        }

                        String playerOrigin = (String) event.getParam("player_origin");
                        if (playerOrigin != null) {
                            analyticsEvent.putString("player_origin", playerOrigin);
                        }

                        Object threadFbidRaw = (Long) event.getParam("thread_fbid");
                        if (threadFbidRaw != null) {
                            analyticsEvent.putLong("thread_fbid", (long) threadFbidRaw);
                        }

                        // viewee_id is read from the event under the same name and parsed as a
                        // decimal string into a long.
                        String viewerIdStr = (String) event.getParam("viewee_id");
                        if (viewerIdStr != null) {
                            analyticsEvent.putLong("viewee_id", LongParser.parseLong(viewerIdStr, 10));
                        }

                        String associatedEntityIdStr = (String) event.getParam("associated_entity_id");
                        if (associatedEntityIdStr != null) {
                            analyticsEvent.putLong("associated_entity_id", LongParser.parseLong(associatedEntityIdStr, 10));
                        }

                        String contextualProfileRenderLocation = (String) event.getParam("contextual_profile_render_location");
                        if (contextualProfileRenderLocation != null) {
                            analyticsEvent.putString("contextual_profile_render_location", contextualProfileRenderLocation);
                        }

                        // Must be a ComposerTargetType and is logged as its toString() text.
                        Object composerTargetTypeValue = (ComposerTargetType) event.getParam("composer_initial_target_type");
                        if (composerTargetTypeValue != null) {
                            analyticsEvent.putString("composer_initial_target_type", composerTargetTypeValue.toString());
                        }

                        // Like the string-table key above, source_group_id goes through
                        // TargetIdHelper.toLong and has no cast of its own.
                        Object sourceGroupIdObj = event.getParam("source_group_id");
                        if (sourceGroupIdObj != null) {
                            analyticsEvent.putLong("source_group_id", TargetIdHelper.toLong(sourceGroupIdObj));
                        }

                        String threadTransportType = (String) event.getParam("thread_transport_type");
                        if (threadTransportType != null) {
                            analyticsEvent.putString("thread_transport_type", threadTransportType);
                        }

                        String browserSuborigin = (String) event.getParam("player_suborigin");
                        if (browserSuborigin != null) {
                            analyticsEvent.putString("player_suborigin", browserSuborigin);
                        }

                        String referrerMethod = (String) event.getParam("referrer_method");
                        if (referrerMethod != null) {
                            analyticsEvent.putString("referrer_method", referrerMethod);
                        }

                        String tabChangeAction = (String) event.getParam("tab_change_action");
                        if (tabChangeAction != null) {
                            analyticsEvent.putString("tab_change_action", tabChangeAction);
                        }

                        Object tabDestPositionRaw = (Long) event.getParam("tab_dest_position");
                        if (tabDestPositionRaw != null) {
                            analyticsEvent.putLong("tab_dest_position", (long) tabDestPositionRaw);
                        }

                        Object tabSrcPositionRaw = (Long) event.getParam("tab_src_position");
                        if (tabSrcPositionRaw != null) {
                            analyticsEvent.putLong("tab_src_position", (long) tabSrcPositionRaw);
                        }

                        Object pageIdRaw = (Long) event.getParam("page_id");
                        if (pageIdRaw != null) {
                            analyticsEvent.putLong("page_id", (long) pageIdRaw);
                        }

                        String pnid = (String) event.getParam("pnid");
                        if (pnid != null) {
                            analyticsEvent.putString("pnid", pnid);
                        }

                        Object browseSessionIdRaw = (String) event.getParam("browse_session_id");
                        if (browseSessionIdRaw != null) {
                            analyticsEvent.putString("browse_session_id", (String) browseSessionIdRaw);
                        }

                        String subSurfaceSessionId = (String) event.getParam("sub_surface_session_id");
                        if (subSurfaceSessionId != null) {
                            analyticsEvent.putString("sub_surface_session_id", subSurfaceSessionId);
                        }

                        String appIdStr = (String) event.getParam("app_id");
                        if (appIdStr != null) {
                            analyticsEvent.putString("app_id", appIdStr);
                        }

                        String bmidValue = (String) event.getParam("bmid");
                        if (bmidValue != null) {
                            analyticsEvent.putString("bmid", bmidValue);
                        }

                        Object accountIdRaw = (Long) event.getParam("account_id");
                        if (accountIdRaw != null) {
                            analyticsEvent.putLong("account_id", (long) accountIdRaw);
                        }

                        String mobilePage = (String) event.getParam("mobile_page");
                        if (mobilePage != null) {
                            analyticsEvent.putString("mobile_page", mobilePage);
                        }

                        String table13Key528 = StringTable13.lookupString(528);
                        Object table13Value528 = (String) event.getParam(table13Key528);
                        if (table13Value528 != null) {
                            analyticsEvent.putString(table13Key528, (String) table13Value528);
                        }

                        String table13Key1702 = StringTable13.lookupString(1702);
                        Object table13Value1702 = (Long) event.getParam(table13Key1702);
                        if (table13Value1702 != null) {
                            analyticsEvent.putLong(table13Key1702, (long) table13Value1702);
                        }

                        // Declared as Object but cast to String on both the read and the put, so
                        // it still requires a String value.
                        Object hashtagName = (String) event.getParam("hashtag_name");
                        if (hashtagName != null) {
                            analyticsEvent.putString("hashtag_name", (String) hashtagName);
                        }

                        String table3Key61 = StringTable3.lookupString(61);
                        Object table3Value61 = (String) event.getParam(table3Key61);
                        if (table3Value61 != null) {
                            analyticsEvent.putString(table3Key61, (String) table3Value61);
                        }

                        String rankedComments = (String) event.getParam("ranked_comments");
                        if (rankedComments != null) {
                            analyticsEvent.putString("ranked_comments", rankedComments);
                        }

                        // event_id is parsed from a decimal string, so the record carries it as a
                        // long.
                        Object eventIdStr = (String) event.getParam("event_id");
                        if (eventIdStr != null) {
                            analyticsEvent.putLong("event_id", LongParser.parseLong((String) eventIdStr, 10));
                        }

                        String sessionId = (String) event.getParam("session_id");
                        if (sessionId != null) {
                            analyticsEvent.putString("session_id", sessionId);
                        }

                        Object medium = (String) event.getParam("notification_medium");
                        if (medium != null) {
                            analyticsEvent.putString("notification_medium", (String) medium);
                        }

                        Object hashtagIdRaw = (Long) event.getParam("hashtag_id");
                        if (hashtagIdRaw != null) {
                            analyticsEvent.putLong("hashtag_id", (long) hashtagIdRaw);
                        }

                        Object gameIdRaw = (Long) event.getParam("game_id");
                        if (gameIdRaw != null) {
                            analyticsEvent.putLong("game_id", (long) gameIdRaw);
                        }

                        Object style = (String) event.getParam("style");
                        if (style != null) {
                            analyticsEvent.putString("style", (String) style);
                        }

                        Object composerConfigObj = event.getParam("composer_configuration");
                        if (composerConfigObj != null) {
                            analyticsEvent.putString("composer_configuration", composerConfigObj.toString());
                        }

                        String flow = (String) event.getParam("flow");
                        if (flow != null) {
                            analyticsEvent.putString("flow", flow);
                        }

                        String finalDestination = (String) event.getParam("final_destination");
                        if (finalDestination != null) {
                            analyticsEvent.putString("final_destination", finalDestination);
                        }

                        String mcBrowserChoice = (String) event.getParam("mc_browser_choice");
                        if (mcBrowserChoice != null) {
                            analyticsEvent.putString("mc_browser_choice", mcBrowserChoice);
                        }

                        Object groupFbidRaw = (Long) event.getParam("group_fbid");
                        if (groupFbidRaw != null) {
                            analyticsEvent.putLong("group_fbid", (long) groupFbidRaw);
                        }

                        String vsId = (String) event.getParam("vs_id");
                        if (vsId != null) {
                            analyticsEvent.putString("vs_id", vsId);
                        }

                        String algorithm = (String) event.getParam("algorithm");
                        if (algorithm != null) {
                            analyticsEvent.putString("algorithm", algorithm);
                        }

                        String mPk = (String) event.getParam("m_pk");
                        if (mPk != null) {
                            analyticsEvent.putString("m_pk", mPk);
                        }

                        String mediaType = (String) event.getParam("media_type");
                        if (mediaType != null) {
                            analyticsEvent.putString("media_type", mediaType);
                        }

                        // A string-table key whose String value is parsed in radix 10 and logged
                        // as a long.
                        String table3Key776 = StringTable3.lookupString(776);
                        Object table3Value776 = (String) event.getParam(table3Key776);
                        if (table3Value776 != null) {
                            analyticsEvent.putLong(table3Key776, LongParser.parseLong((String) table3Value776, 10));
                        }

                        String applicationState = (String) event.getParam("application_state");
                        if (applicationState != null) {
                            analyticsEvent.putString("application_state", applicationState);
                        }

                        Object mTRaw = (Long) event.getParam("m_t");
                        if (mTRaw != null) {
                            analyticsEvent.putLong("m_t", (long) mTRaw);
                        }

                        String buttonValue = (String) event.getParam("button");
                        if (buttonValue != null) {
                            analyticsEvent.putString("button", buttonValue);
                        }

                        String navigationValue = (String) event.getParam("navigation");
                        if (navigationValue != null) {
                            analyticsEvent.putString("navigation", navigationValue);
                        }

                        String surfaceSessionId = (String) event.getParam("surface_session_id");
                        if (surfaceSessionId != null) {
                            analyticsEvent.putString("surface_session_id", surfaceSessionId);
                        }

                        String pageType = (String) event.getParam("page_type");
                        if (pageType != null) {
                            analyticsEvent.putString("page_type", pageType);
                        }

                        String table8Key206 = StringTable8.lookupString(206);
                        Object table8Value206 = (String) event.getParam(table8Key206);
                        if (table8Value206 != null) {
                            analyticsEvent.putLong(table8Key206, LongParser.parseLong((String) table8Value206, 10));
                        }

                        String priorModule = (String) event.getParam("prior_module");
                        if (priorModule != null) {
                            analyticsEvent.putString("prior_module", priorModule);
                        }

                        String priorSubmodule = (String) event.getParam("prior_submodule");
                        if (priorSubmodule != null) {
                            analyticsEvent.putString("prior_submodule", priorSubmodule);
                        }

                        String trackingCodeValue = (String) event.getParam("trackingCode");
                        if (trackingCodeValue != null) {
                            analyticsEvent.putString("trackingCode", trackingCodeValue);
                        }

                        Object stackSizeRaw = (Long) event.getParam("activity_stack_size");
                        if (stackSizeRaw != null) {
                            analyticsEvent.putLong("activity_stack_size", (long) stackSizeRaw);
                        }

                        String processName = (String) event.getParam("process");
                        if (processName != null) {
                            analyticsEvent.putString("process", processName);
                        }

                        Object tapPoint = (String) event.getParam("tap_point");
                        if (tapPoint != null) {
                            analyticsEvent.putString("tap_point", (String) tapPoint);
                        }

                        String table9Key18 = StringTable9.lookupString(18);
                        Object table9Value18 = (String) event.getParam(table9Key18);
                        if (table9Value18 != null) {
                            analyticsEvent.putString(table9Key18, (String) table9Value18);
                        }

                        String pageTab = (String) event.getParam("page_tab");
                        if (pageTab != null) {
                            analyticsEvent.putString("page_tab", pageTab);
                        }

                        String firstEntryPoint = (String) event.getParam("first_entry_point");
                        if (firstEntryPoint != null) {
                            analyticsEvent.putString("first_entry_point", firstEntryPoint);
                        }

                        String channelId = (String) event.getParam("channel_id");
                        if (channelId != null) {
                            analyticsEvent.putString("channel_id", channelId);
                        }

                        // dest_fragment_hash must be a Long.
                        Object destFragmentHashRaw = (Long) event.getParam("dest_fragment_hash");
                        if (destFragmentHashRaw != null) {
                            analyticsEvent.putLong("dest_fragment_hash", (long) destFragmentHashRaw);
                        }

                        // is_personalized is kept as text, while is_preview below must be a Long
                        // and is logged as a number, not a boolean.
                        String isPersonalized = (String) event.getParam("is_personalized");
                        if (isPersonalized != null) {
                            analyticsEvent.putString("is_personalized", isPersonalized);
                        }

                        Object isPreviewRaw = (Long) event.getParam("is_preview");
                        if (isPreviewRaw != null) {
                            analyticsEvent.putLong("is_preview", (long) isPreviewRaw);
                        }

                        String table2Key172 = StringTable2.lookupString(172);
                        Object table2Value172 = (Long) event.getParam(table2Key172);
                        if (table2Value172 != null) {
                            analyticsEvent.putLong(table2Key172, (long) table2Value172);
                        }

                        Object feedPositionRaw = (Long) event.getParam("feed_position");
                        if (feedPositionRaw != null) {
                            analyticsEvent.putLong("feed_position", (long) feedPositionRaw);
                        }

                        // Both spellings end in one field. subtype wins when present, else
                        // sub_type is used; either way the output key is sub_type. Neither is
                        // logged when the helper is disabled.
                        if (TargetIdHelper.isEnabled()) {
                            Object subType = (String) event.getParam("subtype");
                            if (subType == null) {
                                subType = (String) event.getParam("sub_type");
                                if (subType != null) {
                                    analyticsEvent.putString("sub_type", (String) subType);
                                }
                            } else {
                                analyticsEvent.putString("sub_type", (String) subType);
                            }
                        }

                        Object disableSwipe = (Boolean) event.getParam("disable_swipe_to_dismiss");
                        if (disableSwipe != null) {
                            analyticsEvent.putBoolean("disable_swipe_to_dismiss", (boolean) disableSwipe);
                        }

                        String table9Key148 = StringTable9.lookupString(148);
                        Object table9Value148 = (String) event.getParam(table9Key148);
                        if (table9Value148 != null) {
                            analyticsEvent.putString(table9Key148, (String) table9Value148);
                        }

                        Object isAd = (Boolean) event.getParam("is_ad");
                        if (isAd != null) {
                            analyticsEvent.putBoolean("is_ad", (boolean) isAd);
                        }

                        String threadSessionId = (String) event.getParam("thread_session_id");
                        if (threadSessionId != null) {
                            analyticsEvent.putString("thread_session_id", threadSessionId);
                        }

                        // Same precedence for ads ids: adID first, then ad_id, both written as
                        // ad_id, and only when the helper is enabled.
                        if (TargetIdHelper.isEnabled()) {
                            String adIdValue = (String) event.getParam("adID");
                            if (adIdValue == null) {
                                adIdValue = (String) event.getParam("ad_id");
                                if (adIdValue != null) {
                                    analyticsEvent.putString("ad_id", adIdValue);
                                }
                            } else {
                                analyticsEvent.putString("ad_id", adIdValue);
                            }
                        }

                        // timestamp must be a Long. A value stored as an Integer fails the cast.
                        Object timestampRaw = (Long) event.getParam("timestamp");
                        if (timestampRaw != null) {
                            analyticsEvent.putLong("timestamp", (long) timestampRaw);
                        }

                        String table3Key212 = StringTable3.lookupString(212);
                        Object table3Value212 = (Long) event.getParam(table3Key212);
                        if (table3Value212 != null) {
                            analyticsEvent.putLong(table3Key212, (long) table3Value212);
                        }

                        String deviceSerial = (String) event.getParam("device_serial");
                        if (deviceSerial != null) {
                            analyticsEvent.putString("device_serial", deviceSerial);
                        }

                        String composerExtension = (String) event.getParam("composer_extension");
                        if (composerExtension != null) {
                            analyticsEvent.putString("composer_extension", composerExtension);
                        }

                        // user_key and fbid are Long params and are logged as numbers.
                        Object userKeyRaw2 = (Long) event.getParam("user_key");
                        if (userKeyRaw2 != null) {
                            analyticsEvent.putLong("user_key", (long) userKeyRaw2);
                        }

                        String ecpProductType = (String) event.getParam("ecp_product_type");
                        if (ecpProductType != null) {
                            analyticsEvent.putString("ecp_product_type", ecpProductType);
                        }

                        String ndid = (String) event.getParam("ndid");
                        if (ndid != null) {
                            analyticsEvent.putString("ndid", ndid);
                        }

                        String table8Key27 = StringTable8.lookupString(27);
                        Object table8Value27 = (String) event.getParam(table8Key27);
                        if (table8Value27 != null) {
                            analyticsEvent.putString(table8Key27, (String) table8Value27);
                        }

                        // is_ads_traffic is a separate String param. It plays no part in the
                        // hasAdsData check that chose the event type.
                        String isAdsTraffic = (String) event.getParam("is_ads_traffic");
                        if (isAdsTraffic != null) {
                            analyticsEvent.putString("is_ads_traffic", isAdsTraffic);
                        }

                        String table5Key39 = StringTable5.lookupString(39);
                        Object table5Value39 = (String) event.getParam(table5Key39);
                        if (table5Value39 != null) {
                            analyticsEvent.putString(table5Key39, (String) table5Value39);
                        }

                        Object productIdRaw = (Long) event.getParam("product_id");
                        if (productIdRaw != null) {
                            analyticsEvent.putLong("product_id", (long) productIdRaw);
                        }

                        // is_internal_build and realtime must be Boolean objects.
                        Object isInternalBuild = (Boolean) event.getParam("is_internal_build");
                        if (isInternalBuild != null) {
                            analyticsEvent.putBoolean("is_internal_build", (boolean) isInternalBuild);
                        }

                        String table2Key23 = StringTable2.lookupString(23);
                        Object table2Value23 = (String) event.getParam(table2Key23);
                        if (table2Value23 != null) {
                            analyticsEvent.putString(table2Key23, (String) table2Value23);
                        }

                        Object serverThreadKeyRaw = (Long) event.getParam("server_thread_key");
                        if (serverThreadKeyRaw != null) {
                            analyticsEvent.putLong("server_thread_key", (long) serverThreadKeyRaw);
                        }

                        Object realtimeEnabled = (Boolean) event.getParam("realtime");
                        if (realtimeEnabled != null) {
                            analyticsEvent.putBoolean("realtime", (boolean) realtimeEnabled);
                        }

                        Object fbidRaw = (Long) event.getParam("fbid");
                        if (fbidRaw != null) {
                            analyticsEvent.putLong("fbid", (long) fbidRaw);
                        }

                        Object bucketIdStr = (String) event.getParam("bucket_id");
                        if (bucketIdStr != null) {
                            analyticsEvent.putString("bucket_id", (String) bucketIdStr);
                        }

                        Object indexRaw = (Long) event.getParam("index");
                        if (indexRaw != null) {
                            analyticsEvent.putLong("index", (long) indexRaw);
                        }

                        // An array param under a string-table key. It is handled like tracking,
                        // but mapped with an ElementMapper instead of the SwitchingMapper.
                        String table13Key258 = StringTable13.lookupString(258);
                        JsonNode table13Value258 = (JsonArrayNode) event.getParam(table13Key258);
                        if (table13Value258 != null) {
                            Iterator iterator = table13Value258.iterator();

                            StringIterable stringIterable = StringIterableFactory.create(iterator);
                            ElementMapper mapper = new ElementMapper();

                            analyticsEvent.putList(table13Key258, SequenceUtils.toList(new TrackingSequence(mapper, stringIterable)));
                        }

                        Object samplingRateRaw = (Long) event.getParam("sampling_rate");
                        if (samplingRateRaw != null) {
                            analyticsEvent.putLong("sampling_rate", (long) samplingRateRaw);
                        }

                        String table5Key731 = StringTable5.lookupString(731);
                        Object table5Value731 = (String) event.getParam(table5Key731);
                        if (table5Value731 != null) {
                            analyticsEvent.putString(table5Key731, (String) table5Value731);
                        }

                        // thread_count, thread_timestamp and thread_unread are all Long params.
                        Object threadCountRaw = (Long) event.getParam("thread_count");
                        if (threadCountRaw != null) {
                            analyticsEvent.putLong("thread_count", (long) threadCountRaw);
                        }

                        Object threadTimestampRaw = (Long) event.getParam("thread_timestamp");
                        if (threadTimestampRaw != null) {
                            analyticsEvent.putLong("thread_timestamp", (long) threadTimestampRaw);
                        }

                        Object threadUnreadRaw = (Long) event.getParam("thread_unread");
                        if (threadUnreadRaw != null) {
                            analyticsEvent.putLong("thread_unread", (long) threadUnreadRaw);
                        }

                        String tableKey1200 = StringTable.lookupString(1200);
                        Object tableValue1200 = (String) event.getParam(tableKey1200);
                        if (tableValue1200 != null) {
                            analyticsEvent.putString(tableKey1200, (String) tableValue1200);
                        }

                        String triggerSource = (String) event.getParam("trigger_source");
                        if (triggerSource != null) {
                            analyticsEvent.putString("trigger_source", triggerSource);
                        }

                        String table5Key252 = StringTable5.lookupString(252);
                        Object table5Value252 = (String) event.getParam(table5Key252);
                        if (table5Value252 != null) {
                            analyticsEvent.putString(table5Key252, (String) table5Value252);
                        }

                        String destinationUrl = (String) event.getParam("destination_url");
                        if (destinationUrl != null) {
                            analyticsEvent.putString("destination_url", destinationUrl);
                        }

                        Object discountIdRaw = (Long) event.getParam("discount_id");
                        if (discountIdRaw != null) {
                            analyticsEvent.putLong("discount_id", (long) discountIdRaw);
                        }

                        Object ecpReceiverIdRaw = (Long) event.getParam("ecp_receiver_id");
                        if (ecpReceiverIdRaw != null) {
                            analyticsEvent.putLong("ecp_receiver_id", (long) ecpReceiverIdRaw);
                        }

                        // Declared as Object but cast to String, so hub_session_id must still be a
                        // String.
                        Object hubSessionId = (String) event.getParam("hub_session_id");
                        if (hubSessionId != null) {
                            analyticsEvent.putString("hub_session_id", (String) hubSessionId);
                        }

                        String table8Key84 = StringTable8.lookupString(84);
                        Object table8Value84 = (String) event.getParam(table8Key84);
                        if (table8Value84 != null) {
                            analyticsEvent.putString(table8Key84, (String) table8Value84);
                        }

                        String objType = (String) event.getParam("obj_type");
                        if (objType != null) {
                            analyticsEvent.putString("obj_type", objType);
                        }

                        String serviceName = (String) event.getParam("service_name");
                        if (serviceName != null) {
                            analyticsEvent.putString("service_name", serviceName);
                        }

                        // Complement of the targetID block above. With the helper disabled, only
                        // target_id is read, parsed as decimal and logged as targetID. When
                        // isEnabled() returns the same value both times, exactly one of the two
                        // blocks writes targetID.
                        if (!TargetIdHelper.isEnabled()) {
                            String targetIdStr2 = (String) event.getParam("target_id");
                            if (targetIdStr2 != null) {
                                Object targetIdValue2 = LongParser.parseLong(targetIdStr2, 10);
                                if (targetIdValue2 != null) {
                                    analyticsEvent.putLong("targetID", (long) targetIdValue2);
                                }
                            }
                        }

                        String table3Key40 = StringTable3.lookupString(40);
                        Object table3Value40 = (String) event.getParam(table3Key40);
                        if (table3Value40 != null) {
                            analyticsEvent.putString(table3Key40, (String) table3Value40);
                        }

                        String availability = (String) event.getParam("availability");
                        if (availability != null) {
                            analyticsEvent.putString("availability", availability);
                        }

                        String entityPageType = (String) event.getParam("entity_page_type");
                        if (entityPageType != null) {
                            analyticsEvent.putString("entity_page_type", entityPageType);
                        }

                        // Three spellings are tried in the order entrypoint, entryPoint,
                        // entry_point. The first two must be Strings, while the last may be any
                        // object and is turned into text with toString(). All of them end up under
                        // entrypoint.
                        if (TargetIdHelper.isEnabled()) {
                            String entrypoint = (String) event.getParam("entrypoint");
                            if (entrypoint != null) {
                                analyticsEvent.putString("entrypoint", entrypoint);
                            } else {
                                entrypoint = (String) event.getParam("entryPoint");
                                if (entrypoint == null) {
                                    // entry_point has no cast, so a non-String value here cannot
                                    // end the copy, unlike the two spellings before it.
                                    Object entryPoint = event.getParam("entry_point");
                                    if (entryPoint != null) {
                                        entrypoint = entryPoint.toString();
                                    }
                                }
                                if (entrypoint != null) {
                                    analyticsEvent.putString("entrypoint", entrypoint);
                                }
                            }
                        }

                        String instanceId = (String) event.getParam("instance_id");
                        if (instanceId != null) {
                            analyticsEvent.putString("instance_id", instanceId);
                        }

                        String table13Key221 = StringTable13.lookupString(221);
                        Object table13Value221 = (String) event.getParam(table13Key221);
                        if (table13Value221 != null) {
                            analyticsEvent.putString(table13Key221, (String) table13Value221);
                        }

                        String ld = (String) event.getParam("ld");
                        if (ld != null) {
                            analyticsEvent.putString("ld", ld);
                        }

                        String linkType = (String) event.getParam("link_type");
                        if (linkType != null) {
                            analyticsEvent.putString("link_type", linkType);
                        }

                        String refType = (String) event.getParam("ref_type");
                        if (refType != null) {
                            analyticsEvent.putString("ref_type", refType);
                        }

                        String resultsVertical = (String) event.getParam("results_vertical");
                        if (resultsVertical != null) {
                            analyticsEvent.putString("results_vertical", resultsVertical);
                        }

                        Object searchResultObjectIdRaw = (Long) event.getParam("search_result_object_id");
                        if (searchResultObjectIdRaw != null) {
                            analyticsEvent.putLong("search_result_object_id", (long) searchResultObjectIdRaw);
                        }

                        // A string-table key is tried before the literal sub_surface, and either
                        // is logged as sub_surface. This happens only with the helper enabled.
                        if (TargetIdHelper.isEnabled()) {
                            String subSurface = (String) event.getParam(StringTable9.lookupString(154));
                            if (subSurface != null) {
                                analyticsEvent.putString("sub_surface", subSurface);
                            } else {
                                subSurface = (String) event.getParam("sub_surface");
                                if (subSurface != null) {
                                    analyticsEvent.putString("sub_surface", subSurface);
                                }
                            }
                        }

                        String surface = (String) event.getParam("surface");
                        if (surface != null) {
                            analyticsEvent.putString("surface", surface);
                        }

                        String tab = (String) event.getParam("tab");
                        if (tab != null) {
                            analyticsEvent.putString("tab", tab);
                        }

                        String waterfallSessionId = (String) event.getParam("waterfall_session_id");
                        if (waterfallSessionId != null) {
                            analyticsEvent.putString("waterfall_session_id", waterfallSessionId);
                        }

                        String containerModule = (String) event.getParam("container_module");
                        if (containerModule != null) {
                            analyticsEvent.putString("container_module", containerModule);
                        }

                        String table2Key410 = StringTable2.lookupString(410);
                        Object table2Value410 = (String) event.getParam(table2Key410);
                        if (table2Value410 != null) {
                            analyticsEvent.putString(table2Key410, (String) table2Value410);
                        }

                        // null_batch_event is copied only when present as a Boolean. Absence
                        // leaves no key rather than false.
                        Object nullBatchEvent = (Boolean) event.getParam("null_batch_event");
                        if (nullBatchEvent != null) {
                            analyticsEvent.putBoolean("null_batch_event", (boolean) nullBatchEvent);
                        }

                        Object peopleCountRaw = (Long) event.getParam("people_count");
                        if (peopleCountRaw != null) {
                            analyticsEvent.putLong("people_count", (long) peopleCountRaw);
                        }

                        Object recipientUserIdRaw = (Long) event.getParam("recipient_user_id");
                        if (recipientUserIdRaw != null) {
                            analyticsEvent.putLong("recipient_user_id", (long) recipientUserIdRaw);
                        }

                        Object scrollRaw = (Long) event.getParam("scroll");
                        if (scrollRaw != null) {
                            analyticsEvent.putLong("scroll", (long) scrollRaw);
                        }

                        String table8Key384 = StringTable8.lookupString(384);
                        Object table8Value384 = (String) event.getParam(table8Key384);
                        if (table8Value384 != null) {
                            analyticsEvent.putString(table8Key384, (String) table8Value384);
                        }

                        String table8Key385 = StringTable8.lookupString(385);
                        Object table8Value385 = (Long) event.getParam(table8Key385);
                        if (table8Value385 != null) {
                            analyticsEvent.putLong(table8Key385, (long) table8Value385);
                        }

                        String table8Key57 = StringTable8.lookupString(57);
                        Object table8Value57 = event.getParam(table8Key57);
                        if (table8Value57 != null) {
                            analyticsEvent.putLong(table8Key57, TargetIdHelper.toLong(table8Value57));
                        }

                        // Any type is accepted here and logged as text via toString().
                        Object enableDiskCache = event.getParam("__infra__enable_disk_cache");
                        if (enableDiskCache != null) {
                            analyticsEvent.putString("__infra__enable_disk_cache", enableDiskCache.toString());
                        }

                        String table8Key386 = StringTable8.lookupString(386);
                        Object table8Value386 = (String) event.getParam(table8Key386);
                        if (table8Value386 != null) {
                            analyticsEvent.putString(table8Key386, (String) table8Value386);
                        }

                        // The TTRC instance id arrives as a string and is parsed in radix 10 to a
                        // long, while the TTRC timestamp below must already be a Long.
                        String ttrcInstanceId = (String) event.getParam("__infra__ttrc_instance_id");
                        if (ttrcInstanceId != null) {
                            analyticsEvent.putLong("__infra__ttrc_instance_id", LongParser.parseLong(ttrcInstanceId, 10));
                        }

                        String table8Key387 = StringTable8.lookupString(387);
                        Object table8Value387 = event.getParam(table8Key387);
                        if (table8Value387 != null) {
                            analyticsEvent.putLong(table8Key387, TargetIdHelper.toLong(table8Value387));
                        }

                        Object ttrcTimestamp = (Long) event.getParam("__infra__ttrc_timestamp");
                        if (ttrcTimestamp != null) {
                            analyticsEvent.putLong("__infra__ttrc_timestamp", (long) ttrcTimestamp);
                        }

                        String adsNavigationUrl = (String) event.getParam("ads_navigation_url");
                        if (adsNavigationUrl != null) {
                            analyticsEvent.putString("ads_navigation_url", adsNavigationUrl);
                        }

                        String articleChainingId = (String) event.getParam("article_chaining_ID");
                        if (articleChainingId != null) {
                            analyticsEvent.putString("article_chaining_ID", articleChainingId);
                        }

                        // article_depth_level must be a Long, and the two article flags after it
                        // must be Booleans.
                        Object articleDepthLevel = (Long) event.getParam("article_depth_level");
                        if (articleDepthLevel != null) {
                            analyticsEvent.putLong("article_depth_level", (long) articleDepthLevel);
                        }

                        Object articleWasPrefetched = (Boolean) event.getParam("article_was_prefetched");
                        if (articleWasPrefetched != null) {
                            analyticsEvent.putBoolean("article_was_prefetched", (boolean) articleWasPrefetched);
                        }

                        Object articleWasPreloaded = (Boolean) event.getParam("article_was_preloaded");
                        if (articleWasPreloaded != null) {
                            analyticsEvent.putBoolean("article_was_preloaded", (boolean) articleWasPreloaded);
                        }

                        String table13Key433 = StringTable13.lookupString(433);
                        Object table13Value433 = (String) event.getParam(table13Key433);
                        if (table13Value433 != null) {
                            analyticsEvent.putString(table13Key433, (String) table13Value433);
                        }

                        String fullScreenValue = (String) event.getParam("full_screen");
                        if (fullScreenValue != null) {
                            analyticsEvent.putString("full_screen", fullScreenValue);
                        }

                        String hasImageValue = (String) event.getParam("has_image");
                        if (hasImageValue != null) {
                            analyticsEvent.putString("has_image", hasImageValue);
                        }

                        Object instantArticleId = (Long) event.getParam("instant_article_id");
                        if (instantArticleId != null) {
                            analyticsEvent.putLong("instant_article_id", (long) instantArticleId);
                        }

                        String instantArticlesSessionId = (String) event.getParam("instant_articles_session_id");
                        if (instantArticlesSessionId != null) {
                            analyticsEvent.putString("instant_articles_session_id", instantArticlesSessionId);
                        }

                        String module = (String) event.getParam("module");
                        if (module != null) {
                            analyticsEvent.putString("module", module);
                        }

                        String name = (String) event.getParam("name");
                        if (name != null) {
                            analyticsEvent.putString("name", name);
                        }

                        // Written only when present as a Boolean, so an absent value is not logged
                        // as false.
                        Object unInteracted = (Boolean) event.getParam("occurred_before_explicit_user_interaction");
                        if (unInteracted != null) {
                            analyticsEvent.putBoolean("occurred_before_explicit_user_interaction", (boolean) unInteracted);
                        }

                        String openAction = (String) event.getParam("open_action");
                        if (openAction != null) {
                            analyticsEvent.putString("open_action", openAction);
                        }

                        String table9Key74 = StringTable9.lookupString(74);
                        Object table9Value74 = (String) event.getParam(table9Key74);
                        if (table9Value74 != null) {
                            analyticsEvent.putString(table9Key74, (String) table9Value74);
                        }

                        String table4Key591 = StringTable4.lookupString(591);
                        Object table4Value591 = (String) event.getParam(table4Key591);
                        if (table4Value591 != null) {
                            analyticsEvent.putString(table4Key591, (String) table4Value591);
                        }

                        String appStateValue = (String) event.getParam("app_state");
                        if (appStateValue != null) {
                            analyticsEvent.putString("app_state", appStateValue);
                        }

                        String appVersionValue = (String) event.getParam("app_version");
                        if (appVersionValue != null) {
                            analyticsEvent.putString("app_version", appVersionValue);
                        }

                        String table2Key176 = StringTable2.lookupString(176);
                        Object table2Value176 = (Long) event.getParam(table2Key176);
                        if (table2Value176 != null) {
                            analyticsEvent.putLong(table2Key176, (long) table2Value176);
                        }

                        String deviceFingerprint = (String) event.getParam("device_fingerprint");
                        if (deviceFingerprint != null) {
                            analyticsEvent.putString("device_fingerprint", deviceFingerprint);
                        }

                        String eligibilityHash = (String) event.getParam("eligibility_hash");
                        if (eligibilityHash != null) {
                            analyticsEvent.putString("eligibility_hash", eligibilityHash);
                        }

                        Object isOpenApplication = (Boolean) event.getParam("is_open_application");
                        if (isOpenApplication != null) {
                            analyticsEvent.putBoolean("is_open_application", (boolean) isOpenApplication);
                        }

                        Object objIdValue = (String) event.getParam("obj_id");
                        if (objIdValue != null) {
                            analyticsEvent.putString("obj_id", (String) objIdValue);
                        }

                        Object productAliasValue = (String) event.getParam("product_alias");
                        if (productAliasValue != null) {
                            analyticsEvent.putString("product_alias", (String) productAliasValue);
                        }

                        Object searchTypeValue = (String) event.getParam("search_type");
                        if (searchTypeValue != null) {
                            analyticsEvent.putString("search_type", (String) searchTypeValue);
                        }

                        String table3Key39 = StringTable3.lookupString(39);
                        Object table3Value39 = (String) event.getParam(table3Key39);
                        if (table3Value39 != null) {
                            analyticsEvent.putString(table3Key39, (String) table3Value39);
                        }

                        String table3Key130 = StringTable3.lookupString(130);
                        Object table3Value130 = (Long) event.getParam(table3Key130);
                        if (table3Value130 != null) {
                            analyticsEvent.putLong(table3Key130, (long) table3Value130);
                        }

                        String table2Key69 = StringTable2.lookupString(69);
                        Object table2Value69 = (String) event.getParam(table2Key69);
                        if (table2Value69 != null) {
                            analyticsEvent.putString(table2Key69, (String) table2Value69);
                        }

                        // offline_threading_id must be a Long, while message_id right after it is
                        // a String.
                        Object offlineThreadingIdValue = (Long) event.getParam("offline_threading_id");
                        if (offlineThreadingIdValue != null) {
                            analyticsEvent.putLong("offline_threading_id", (long) offlineThreadingIdValue);
                        }

                        String messageIdValue = (String) event.getParam("message_id");
                        if (messageIdValue != null) {
                            analyticsEvent.putString("message_id", messageIdValue);
                        }

                        String stepValue = (String) event.getParam("step");
                        if (stepValue != null) {
                            analyticsEvent.putString("step", stepValue);
                        }

                        String isHostedInTabValue = (String) event.getParam("is_hosted_in_tab");
                        if (isHostedInTabValue != null) {
                            analyticsEvent.putString("is_hosted_in_tab", isHostedInTabValue);
                        }

                        String productValue = (String) event.getParam("product");
                        if (productValue != null) {
                            analyticsEvent.putString("product", productValue);
                        }

                        String isGarvoriaValue = (String) event.getParam("is_garvoria");
                        if (isGarvoriaValue != null) {
                            analyticsEvent.putString("is_garvoria", isGarvoriaValue);
                        }

                        String deviceLocaleValue = (String) event.getParam("device_locale");
                        if (deviceLocaleValue != null) {
                            analyticsEvent.putString("device_locale", deviceLocaleValue);
                        }

                        String appLocaleValue = (String) event.getParam("app_locale");
                        if (appLocaleValue != null) {
                            analyticsEvent.putString("app_locale", appLocaleValue);
                        }

                        String hashtagValue = (String) event.getParam("hashtag");
                        if (hashtagValue != null) {
                            analyticsEvent.putString("hashtag", hashtagValue);
                        }

                        // logger_version must be a Long.
                        Object loggerVersionRaw = (Long) event.getParam("logger_version");
                        if (loggerVersionRaw != null) {
                            analyticsEvent.putLong("logger_version", (long) loggerVersionRaw);
                        }

                        String tableKey26 = StringTable.lookupString(26);
                        Object tableValue26 = (Long) event.getParam(tableKey26);
                        if (tableValue26 != null) {
                            analyticsEvent.putLong(tableKey26, (long) tableValue26);
                        }

                        Object isKonmariMigration = (Boolean) event.getParam("is_konmari_migration");
                        if (isKonmariMigration != null) {
                            analyticsEvent.putBoolean("is_konmari_migration", (boolean) isKonmariMigration);
                        }

                        Object logContextHashValue = (Long) event.getParam("log_context_hash");
                        if (logContextHashValue != null) {
                            analyticsEvent.putLong("log_context_hash", (long) logContextHashValue);
                        }

                        String useShadowClickValue = (String) event.getParam("use_shadow_click");
                        if (useShadowClickValue != null) {
                            analyticsEvent.putString("use_shadow_click", useShadowClickValue);
                        }

                        String viewModelProvider = (String) event.getParam("view_model_provider");
                        if (viewModelProvider != null) {
                            analyticsEvent.putString("view_model_provider", viewModelProvider);
                        }

                        String notifTrackingValue = (String) event.getParam("notif_tracking");
                        if (notifTrackingValue != null) {
                            analyticsEvent.putString("notif_tracking", notifTrackingValue);
                        }

                        Object pinnedPositionValue = (Long) event.getParam("pinned_position");
                        if (pinnedPositionValue != null) {
                            analyticsEvent.putLong("pinned_position", (long) pinnedPositionValue);
                        }

                        Object rowValue = (Long) event.getParam("row");
                        if (rowValue != null) {
                            analyticsEvent.putLong("row", (long) rowValue);
                        }

                        String seenValue = (String) event.getParam("seen_state");
                        if (seenValue != null) {
                            analyticsEvent.putString("seen_state", seenValue);
                        }

                        String table3Key727 = StringTable3.lookupString(727);
                        Object table3Value727 = (String) event.getParam(table3Key727);
                        if (table3Value727 != null) {
                            analyticsEvent.putString(table3Key727, (String) table3Value727);
                        }

                        Object collectionId = (Long) event.getParam("collection_id");
                        if (collectionId != null) {
                            analyticsEvent.putLong("collection_id", (long) collectionId);
                        }

                        Object itemIdRaw = (Long) event.getParam("item_id");
                        if (itemIdRaw != null) {
                            analyticsEvent.putLong("item_id", (long) itemIdRaw);
                        }

                        Object storefrontId = (Long) event.getParam("storefront_id");
                        if (storefrontId != null) {
                            analyticsEvent.putLong("storefront_id", (long) storefrontId);
                        }

                        String table5Key26 = StringTable5.lookupString(26);
                        Object table5Value26 = (Long) event.getParam(table5Key26);
                        if (table5Value26 != null) {
                            analyticsEvent.putLong(table5Key26, (long) table5Value26);
                        }

                        String table4Key48 = StringTable4.lookupString(48);
                        Object table4Value48 = (Long) event.getParam(table4Key48);
                        if (table4Value48 != null) {
                            analyticsEvent.putLong(table4Key48, (long) table4Value48);
                        }

                        // These are the last fields copied. A failure on any earlier param leaves
                        // them out of the record.
                        String installerNameValue = (String) event.getParam("installer_name");
                        if (installerNameValue != null) {
                            analyticsEvent.putString("installer_name", installerNameValue);
                        }

                        String consentFlowNameValue = (String) event.getParam("consent_flow_name");
                        if (consentFlowNameValue != null) {
                            analyticsEvent.putString("consent_flow_name", consentFlowNameValue);
                        }

                        String consentPromptValue = (String) event.getParam("consent_prompt");
                        if (consentPromptValue != null) {
                            analyticsEvent.putString("consent_prompt", consentPromptValue);
                        }
                    } catch (ClassCastException e) {
                        // Reached when any cast in the try fails. The extras are read again from
                        // the event for the report. Fields already put on analyticsEvent stay
                        // there, and execution continues to the canonical fields and send() below.
                        Map eventExtraMap = event.getExtraData();
                        // The reporter comes from the target id helper fetched before sampling, so
                        // no new service lookup happens in this path.
                        EventLoggerProvider errorReporter = (EventLoggerProvider) naming.reporterHolder.provider.get();

                        // A null report skips every step below, including report(). Both handlers
                        // use the same numeric id and differ only in the report name.
                        ErrorReporter7 report = errorReporter.createReport("cast_exception", 817895253);

                        if (report != null) {
                            String errorMessage = e.toString();
                            report.addExtra("exception", errorMessage);

                            // Only the top frame of the exception is attached, under a key taken
                            // from the string table, which points to where the cast failed.
                            StackTraceElement element = e.getStackTrace()[0];
                            String formattedStackTrace = element != null ? element.toString() : null;
                            report.addExtra(StringTable2.lookupString(17), formattedStackTrace);
                        }

                        // The nav attribution read before the try is added, so a failing record
                        // can be matched to its navigation chain.
                        if (navAttribution != null && report != null) {
                            report.addExtra("navchain", navAttribution);
                        }

                        // The report is sent whether or not extras exist, as long as it is
                        // non-null. With extras, each entry is formatted by EntryFormatter(0) and
                        // the entries are joined with "; ", using empty prefix and suffix and -1
                        // as the last argument, into one extras value. Example: two entries give
                        // the first formatted entry, "; ", then the second.
                        if (eventExtraMap != null) {
                            if (report != null) {
                                EntryFormatter formatter = new EntryFormatter(0);

                                String collectionDataParam = ListUtils.join(
                                        "; ",
                                        "",
                                        "",
                                        eventExtraMap.entrySet(),
                                        formatter,
                                        -1
                                );

                                report.addExtra("extras", collectionDataParam);
                                report.report();
                            }
                        } else if (report != null) {
                            report.report();
                        }
                    } catch (NumberFormatException e) {
                        // Mirror of the cast handler for NumberFormatException, reported as
                        // number_format. The steps and their order are the same, so keep the two
                        // handlers in step when changing either.
                        Map extraData = event.getExtraData();
                        EventLoggerProvider errorReporter = (EventLoggerProvider) naming.reporterHolder.provider.get();

                        ErrorReporter7 report = errorReporter.createReport("number_format", 817895253);

                        // Exception details and its top stack frame
                        if (report != null) {
                            String exceptionMessage = e.toString();
                            report.addExtra("exception", exceptionMessage);

                            StackTraceElement topFrame = e.getStackTrace()[0];
                            String stackTraceInfo = topFrame != null ? topFrame.toString() : null;
                            report.addExtra(StringTable2.lookupString(17), stackTraceInfo);
                        }

                        // Add navigation chain if available
                        if (navAttribution != null && report != null) {
                            report.addExtra("navchain", navAttribution);
                        }

                        // Add event extras if available, then report
                        if (extraData != null) {
                            if (report != null) {
                                EntryFormatter formatter = new EntryFormatter(0);
                                String formattedEntries = ListUtils.join("; ", "", "", extraData.entrySet(), formatter, -1);

                                report.addExtra("extras", formattedEntries);
                                report.report();
                            }
                        } else if (report != null) {
                            report.report();
                        }
                    }

                    // Runs whether or not the try finished, so every sampled v3 record carries the
                    // canonical visitation payload and the inventory chain list.
                    analyticsEvent.putPayload(CanonicalVisitationEntry.PAYLOAD, "canonical_visitation_entry");
                    synchronized (VisitationLock.LOCK) {
                    }
                    // Both attribution fields are written as explicit nulls.
                    analyticsEvent.putString("ig_canonical_visitation_attribution", null);
                    synchronized (AttributionLock.LOCK) {
                    }
                    analyticsEvent.putString("ig_canonical_attributed_notifications", null);
                    // The same shared InventoryChains.SOURCE list is attached to every record.
                    analyticsEvent.putList("canonical_supp_nav_chain_with_inventory_source", InventoryChains.SOURCE);
                    // Sent once per sampled run, after any error report has been filed.
                    analyticsEvent.send();
                }
            } else {
                // Config check off: log through the event logger
                EventLoggerKx kxEvent = new EventLoggerKx("navigation");
                // The reserved module field falls back to "unknown" when sourceModule is null.
                // source_module itself is written as it is, null included.
                String module = event.sourceModule;
                kxEvent.putField("pigeon_reserved_keyword_module", module != null ? module : "unknown");
                kxEvent.putField("source_module", event.sourceModule);
                kxEvent.putField("source_module_class", event.sourceModuleClass);
                kxEvent.putField("dest_module", event.destModule);
                kxEvent.putField("dest_module_class", event.destModuleClass);
                // The same sequence value as the sampled path, logged here as an int.
                kxEvent.putIntField("seq", currentSequence);
                kxEvent.putBooleanField("from_ant", true);

                // Copy extras without the excluded keys
                AbstractMap extraList = null;
                // The HashMap copy means that removing the excluded keys never touches the event's
                // own extra map. With no extras, null is passed to addExtras.
                if (event.getExtraData() != null) {
                    Map copy = event.getExtraData();
                    AbstractMap newCopy = new HashMap(copy);
                    provider.get();
                    // Keys listed in NavigationExtras.EXCLUDED_KEYS are dropped. Listed keys that
                    // are not in the map are simply ignored by removeAll.
                    newCopy.keySet().removeAll(NavigationExtras.EXCLUDED_KEYS);
                    extraList = newCopy;
                }
                // Extras are added after the fixed fields, with false as the last argument.
                EventLoggerKx.addExtras(kxEvent, extraList, false);

                Object adsParam = event.getParam("hasAdsData");
                Number durationValue = event.duration;
                // The duration is set on the event only when present. The no-ads route below also
                // sets it on the logger handle.
                if (durationValue != null) {
                    kxEvent.duration = durationValue.longValue();
                }
                // The sampled path treats only a Boolean TRUE as ads. Here the param is converted
                // by JsonNumberKey.toBooleanOr with true as its second argument, and the result
                // picks the logging route.
                boolean hasAdsData = JsonNumberKey.toBooleanOr(adsParam, true);
                // The consumer tracker comes from a MarkerHolder looked up for the session
                // environment held under the logger's service key.
                ConsumerTracker consumerTracker = ((MarkerHolder) SessionLocator.lookup(
                        (SessionEnv) ServiceLocator7.getService(navigationLogger.loggerServiceKey))).eventLogger;

                // With ads data, the whole event is handed to the tracker's log(). Otherwise it is
                // written by hand into a separate navigation logger handle.
                if (hasAdsData) {
                    consumerTracker.log(kxEvent);
                } else {
                    EventLoggerHandle eventLoggerHandle = consumerTracker.createLogger("navigation");
                    // When the handle is disabled, nothing is written or committed, so the event
                    // is dropped on this route.
                    if (eventLoggerHandle.isEnabled()) {
                        // prepare() must run before the envelope is read. The envelope is then
                        // copied into the handle's data, and commit() comes last, after the
                        // optional duration.
                        EventLoggerKx.prepare(kxEvent);
                        Envelope envelope = kxEvent.envelope;
                        EventData3 eventData3 = eventLoggerHandle.getData();
                        EventPayloadWriter.write(eventData3, envelope);
                        if (durationValue != null) {
                            eventLoggerHandle.setDuration(durationValue.longValue());
                        }
                        eventLoggerHandle.commit();
                    }
                }
            }
        }

        // Third stage, independent of both analytics stages. Listeners are called only when
        // notifyEnabled is set, and they receive the same event the analytics stages just read.
        if (((NavigationFlags) provider.get()).notifyEnabled) {
            notifyListeners(navigationLogger, event);
        }
    }
}
