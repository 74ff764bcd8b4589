/*
 * Builds and sends analytics for canvas creation events from one shared parameter map. Each public
 * log method first calls getParamMap, which wipes params and refills it from canvasParams. It then
 * adds its own keys and calls logImagineEvent, which attaches params as variant_metadata next to
 * session ids and flags read from canvasParams. Keys must therefore be added after getParamMap and
 * before logImagineEvent, because anything added earlier is cleared. reportCreation goes through
 * creationReporter and sends no analytics event.
 */
package app.messaging;

import kotlin.collections.ArrayDeque;

import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import java.util.AbstractMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ImagineAnalyticsLogger {
    public AnalyticsLogger analyticsLogger;
    public ImagineCanvasParams canvasParams;
    public MessageEventListener creationReporter;
    public String region;
    /**
     * This scratch map is shared by every log call rather than built per event, so a key added by
     * one call, such as region, stays until the next populateParams clears it.
     */
    public Map params;
    public ArrayDeque intentSessionStore;

    public static Map getParamMap(ImagineAnalyticsLogger imagineAnalyticsLogger) {
        populateParams(imagineAnalyticsLogger);
        return imagineAnalyticsLogger.params;
    }

    /**
     * Clears params and sets intents_version, falling back to "2" when canvasParams has none. Only
     * for social AI creation does it add product_type and the four optional ids, skipping each one
     * that is null. For example, a non-social canvas with a null version leaves only
     * intents_version=2.
     */
    public static final void populateParams(ImagineAnalyticsLogger imagineAnalyticsLogger) {
        imagineAnalyticsLogger.params.clear();
        Map map = imagineAnalyticsLogger.params;
        String str = imagineAnalyticsLogger.canvasParams.intentsVersion;
        if (str == null) {
            str = "2";
        }
        map.put("intents_version", str);
        ImagineCanvasParams imagineCanvasParams = imagineAnalyticsLogger.canvasParams;
        if (imagineCanvasParams.isSocialAiCreation)
        {
            imagineAnalyticsLogger.params.put("product_type", "FB_FEED_SOCIAL_AI_CREATION");
            String str2 = imagineCanvasParams.entrypoint;
            if (str2 != null) {
                imagineAnalyticsLogger.params.put("entrypoint", str2);
            }
            String str3 = imagineCanvasParams.socialAiCreationSessionId;
            if (str3 != null) {
                imagineAnalyticsLogger.params.put("social_ai_creation_session_id", str3);
            }
            String str4 = imagineCanvasParams.subEntrypoint;
            if (str4 != null) {
                imagineAnalyticsLogger.params.put("sub_entrypoint", str4);
            }
            String str5 = imagineCanvasParams.postId;
            if (str5 != null) {
                imagineAnalyticsLogger.params.put("post_id", str5);
            }
        }
    }

    public static void logSuggestedEvent(ImagineAnalyticsLogger imagineAnalyticsLogger, String str) {
        logImagineEvent(imagineAnalyticsLogger, str, "suggested", false);
    }

    /**
     * str becomes event_name, str2 becomes prompt_source and z becomes is_personalized.
     * appContextData gets the two session ids and the entrypoint, plus unknown_source, which is
     * null unless the source maps to A14. Social AI creation also adds product_type and the
     * session id when present.
     */
    public static final void logImagineEvent(ImagineAnalyticsLogger imagineAnalyticsLogger, String str, String str2, boolean z) {
        String unknownSourceName;
        ImagineCanvasParams imagineCanvasParams = imagineAnalyticsLogger.canvasParams;
        unknownSourceName = ImagineSourceMapper2.getUnknownSourceName(imagineCanvasParams.source);
        Pair[] pairArr = new Pair[4];
        MetaAILoggingParams metaAILoggingParams = imagineCanvasParams.loggingParams;
        pairArr[0] = TuplesKt.to("app_session_id", metaAILoggingParams.bottomSheetTrigger);
        pairArr[1] = TuplesKt.to("surface_session_id", metaAILoggingParams.bottomSheetSource);
        pairArr[2] = TuplesKt.to("entrypoint", metaAILoggingParams.entrypoint);
        pairArr[3] = TuplesKt.to("unknown_source", unknownSourceName);
        AbstractMap appContextData = MapFactory.hashMapOf(pairArr);
        if (imagineCanvasParams.isSocialAiCreation) {
            appContextData.put("product_type", "FB_FEED_SOCIAL_AI_CREATION");
            String str3 = imagineCanvasParams.socialAiCreationSessionId;
            if (str3 != null) {
                appContextData.put("social_ai_creation_session_id", str3);
            }
        }
        AnalyticsLogger analyticsLogger = imagineAnalyticsLogger.analyticsLogger;
        AnalyticsEvent2 event = analyticsLogger.createEvent(StringPool.get(745));
        // Nothing below runs for an unsampled event, so region is put into params, and from there
        // into variant_metadata, only when the event is actually logged.
        if (event.isSampled()) {
            String str4 = imagineAnalyticsLogger.region;
            if (str4 != null) {
                imagineAnalyticsLogger.params.put("region", str4);
            }
            ImagineSourceMapper2.logSurfaceEvent(event, imagineCanvasParams.source, str);
            String str5 = (String) imagineAnalyticsLogger.intentSessionStore.currentValue();
            // When the store yields no value, an empty id is sent, so this field is never null.
            if (str5 == null) {
                str5 = "";
            }
            event.addString("intent_session_id", str5);
            event.addString("bottom_sheet_session_id", imagineCanvasParams.bottomSheetSessionId);
            event.addString("surface_session_id", imagineCanvasParams.surfaceSessionId);
            event.addString("prompt_source", str2);
            event.addString("flash_session_id", "");
            event.addBoolean("is_e2ee", imagineCanvasParams.isE2ee);
            event.addBoolean("is_edited", false);
            event.addBoolean("is_personalized", z);
            event.addMap("app_context_data", appContextData);
            event.addString("surface_string_override", imagineCanvasParams.surfaceStringOverride);
            // current_screen is always sent as null here. Screen names that callers such as
            // logButtonTap set go only into variant_metadata.
            event.addEnumValue(null, "current_screen");

            Object lsThreadType = imagineCanvasParams.lsThreadType;
            event.addEnumValue(lsThreadType, "ls_thread_type");
            // params is read here, after region was added, so variant_metadata carries every key
            // set since the last getParamMap plus region.
            event.addMap("variant_metadata", MapFactory.copyOf(imagineAnalyticsLogger.params));
            event.log();
        }
    }

    /**
     * Reports a CREATE feedback event with the mapped surface type and the override string; no
     * analytics event or params are involved.
     */
    public void reportCreation() {
        MessageEventListener messageEventListener = this.creationReporter;
        ImagineCanvasParams imagineCanvasParams = this.canvasParams;
        MEmuVoiceMode surfaceType = ImagineSourceMapper2.toSurfaceType(imagineCanvasParams.source);
        String str = imagineCanvasParams.surfaceStringOverride;
        messageEventListener.reportFeedback(FeedbackReportType.CREATE, surfaceType, str);
    }

    public void logButtonTap(String str) {
        // getParamMap rebuilds params first, so these two keys end up in the ui_button_tap event's
        // variant_metadata, not in its current_screen field.
        Map paramMap = getParamMap(this);
        paramMap.put("current_screen", "results");
        paramMap.put("button_name", str);
        logSuggestedEvent(this, "ui_button_tap");
    }

    /**
     * Does the same as logToolbarTap apart from the event name; both send prompt_source
     * "suggested" and is_personalized false.
     */
    public void logToolbarImpression(String str) {
        Preconditions2.checkNotNullParameter(str, 0);
        Map paramMap = getParamMap(this);
        LoggingMaps.putDefaults(paramMap);
        paramMap.put("toolbar_text", str);
        logImagineEvent(this, "toolbar_tile_impression", "suggested", false);
    }

    public void logToolbarTap(String str) {
        Preconditions2.checkNotNullParameter(str, 0);
        Map paramMap = getParamMap(this);
        LoggingMaps.putDefaults(paramMap);
        paramMap.put("toolbar_text", str);
        logImagineEvent(this, "toolbar_tile_tap", "suggested", false);
    }

    /**
     * str is the section, str2 and str3 feed putTextEntry for suggestion_text, str4 is the intent
     * and str5 an optional preset id. The tile index is stored as its decimal string, so 3 becomes
     * "3". logSuggestionTileTap repeats these steps under a different event name.
     */
    public void logSuggestionTileImpression(String str, String str2, String str3, String str4, String str5, int i) {
        NullChecks.checkNotNullParameters(0, str, str2, str3);
        Preconditions2.checkNotNullString(str4);
        Map paramMap = getParamMap(this);
        paramMap.put("suggestion_section", str);
        LoggingMaps.putTextEntry("suggestion_text", str3, str2, paramMap);
        paramMap.put("tile_index", String.valueOf(i));
        paramMap.put("intent", str4);
        LoggingMaps.putDefaults(paramMap);
        paramMap.put("suggestion_type", "tile");
        if (str5 != null) {
            paramMap.put("preset_id", str5);
        }
        logImagineEvent(this, "suggestion_tile_impression", "suggested", false);
    }

    public void logSuggestionTileTap(String str, String str2, String str3, String str4, String str5, int i) {
        NullChecks.checkNotNullParameters(0, str, str2, str3);
        Preconditions2.checkNotNullString(str4);
        Map paramMap = getParamMap(this);
        paramMap.put("suggestion_section", str);
        LoggingMaps.putTextEntry("suggestion_text", str3, str2, paramMap);
        paramMap.put("tile_index", String.valueOf(i));
        paramMap.put("intent", str4);
        LoggingMaps.putDefaults(paramMap);
        paramMap.put("suggestion_type", "tile");
        if (str5 != null) {
            paramMap.put("preset_id", str5);
        }
        logImagineEvent(this, "suggestion_tile_tap", "suggested", false);
    }
}
