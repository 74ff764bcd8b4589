/*
 * Records one in-app purchase flow for an instant game as a series of analytics events that share
 * a single request id. An instance holds that id, the app id and whether the caller runs in a
 * subprocess. Each log method creates an event from a session logger and, only if the event is
 * sampled, stamps the common fields through addCommonFields, builds a step payload, and attaches
 * it with fillEventPayload, which also adds extra data from createExtraData. The request helpers
 * are static and take the instance, while the step and error helpers are instance methods.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class IapPurchaseLogger {
    /**
     * Chooses the process_type value written by createExtraData; false yields main_process.
     */
    public boolean isSubprocess;
    public final ProductType productType = ProductType.INSTANT_GAME_IAP;
    /**
     * Generated once per instance, so every event logged through the same instance carries the
     * same request_id and session_id; a new flow needs a new instance or a reassigned id.
     */
    public String requestId = RequestIds.generate();
    /**
     * Parsed with Long.parseLong for app_id in fillEventPayload, so it must hold a decimal long by
     * then or NumberFormatException is thrown.
     */
    public String appId = "";

    /**
     * Builds an ordered map whose first entry labels the API as GraphQL when z is true and
     * GraphAPI otherwise, followed by process_type. Caller entries are added last and replace
     * either default that has a matching key. For example, z false, isSubprocess false and a null
     * map yield two entries, the second being process_type mapped to main_process.
     */
    public static final LinkedHashMap createExtraData(IapPurchaseLogger logger, Map map, boolean z) {
        String str2 = "GraphQL";
        if (!z) {
            str2 = "GraphAPI";
        }
        LinkedHashMap extraData = AnimationUtils2.mutableMapOf(KeyStrings.get(414), str2);
        extraData.put("process_type", logger.isSubprocess ? ProcessStrings.get(409) : "main_process");
        if (map != null) {
            extraData.putAll(map);
        }
        return extraData;
    }

    /**
     * Writes the three payload fields that every step event using it carries: the step, the
     * request id and a fixed view name.
     */
    public static void fillFlowStepPayload(LoggableEnum flowStep, LogParams logParams, String str) {
        logParams.putEnumValue(flowStep, "flow_step");
        logParams.putString("request_id", str);
        logParams.putString("view_name", "instant_game_iap_purchases");
    }

    /**
     * app_id is added to logParams before the payload is put on the event, so it ends up inside
     * event_payload. A non-numeric appId throws here before any extra data is attached.
     */
    public static void fillEventPayload(AnalyticsEvent2 analyticsEvent, LogParams logParams, IapPurchaseLogger logger, Map map, boolean z) {
        logParams.putLong("app_id", Long.parseLong(logger.appId));
        analyticsEvent.putPayload(logParams, "event_payload");
        analyticsEvent.putMap("extra_data", createExtraData(logger, map, z));
    }

    // The request id doubles as the session id
    public static void addCommonFields(AnalyticsEvent2 analyticsEvent, IapPurchaseLogger logger, String str) {
        analyticsEvent.putString("session_id", str);
        analyticsEvent.putObject(logger.productType, "product_type");
        analyticsEvent.putObject(PlatformInfo.platform, "platform");
        // The event time is taken when the fields are added, in milliseconds since the epoch, not
        // when the flow began.
        analyticsEvent.putLong("actual_event_time", System.currentTimeMillis());
    }

    /**
     * Uses its own RequestEventParams payload with only request_id and hands the caller map to
     * EventHelpers.logWithExtraData instead of calling log itself, so neither createExtraData nor
     * app_id is involved here.
     */
    public static final void logRequestEvent(FbUserSession fbUserSession, IapPurchaseLogger logger, Map map) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(StringTable11.get(1447));
        if (event.isSampled()) {
            String str = logger.requestId;
            addCommonFields(event, logger, str);
            LogParams requestEventParams = new RequestEventParams(0);
            requestEventParams.putString("request_id", str);
            event.putPayload(requestEventParams, "event_payload");
            EventHelpers.logWithExtraData(event, map);
        }
    }

    /**
     * Same shape as logRequestEvent, but the payload is built by
     * RequestEventParams.addRequestPayload.
     */
    public static final void logRequestStarted(FbUserSession fbUserSession, IapPurchaseLogger logger, Map map) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(StringTable11.get(1470));
        if (event.isSampled()) {
            String str = logger.requestId;
            addCommonFields(event, logger, str);
            RequestEventParams.addRequestPayload(event, str);
            EventHelpers.logWithExtraData(event, map);
        }
    }

    /**
     * str enters the payload through PurchaseEventParams.create, str2 prefixes the message, and
     * the extra data is always labelled GraphQL.
     */
    public final void logError(FbUserSession fbUserSession, ProcessResult processResult, String str, String str2, Map map) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(StringTable11.get(1486));
        if (event.isSampled()) {
            String str4;
            String str5;
            // Map the result to an error category
            switch (processResult.ordinal()) {
                // Matching is on ordinal, so reordering or inserting ProcessResult constants
                // changes the category a result lands in. Ordinals 4, 9, 10, 13, 21 and 27, and
                // any ordinal beyond 28, reach the default branch.
                case 1:
                case 11:
                    str5 = processResult.resultMessage;
                    str4 = "SETUP";
                    break;
                case 2:
                case 7:
                case 8:
                case 12:
                case 14:
                case 15:
                case 16:
                case 18:
                case 19:
                case 20:
                    str5 = processResult.resultMessage;
                    str4 = "DCP";
                    break;
                case 3:
                case 22:
                case 24:
                    str5 = processResult.resultMessage;
                    str4 = "SUCCESS";
                    break;
                case 5:
                case 6:
                case 17:
                case 26:
                case 28:
                    str5 = processResult.resultMessage;
                    str4 = "USER";
                    break;
                case 0:
                case 23:
                case 25:
                    str5 = processResult.resultMessage;
                    str4 = "PROVIDER";
                    break;
                default:
                    // For example, ordinal 4 with message m is logged with code UNKNOWN and
                    // error_message equal to str2, then ": Unexpected error: ", then m.
                    str5 = "Unexpected error: " + processResult.resultMessage;
                    str4 = "UNKNOWN";
                    break;
            }
            String str6 = requestId;
            addCommonFields(event, this, str6);
            fillEventPayload(event, PurchaseEventParams.create(str6, str), this, map, true);
            event.putString("error_message", str2 + ": " + str5);
            event.putString("error_code", str4);
            event.log();
        }
    }

    /**
     * The error code and message are passed through as given; the flow step is GET_CATALOG and z
     * picks the API label.
     */
    public final void logGetCatalogError(FbUserSession fbUserSession, String str, String str2, Map map, boolean z) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(StringTable11.get(575));
        if (event.isSampled()) {
            String str3 = requestId;
            addCommonFields(event, this, str3);
            PurchaseEventParams params = new PurchaseEventParams(0);
            fillFlowStepPayload(PurchaseFlowStep.GET_CATALOG, params, str3);
            fillEventPayload(event, params, this, map, z);
            event.putString("error_code", str);
            event.putString("error_message", str2);
            event.log();
        }
    }

    /**
     * Uses the same event name entry as logGetCatalogError, so the two are told apart only by the
     * flow_step in the payload.
     */
    public final void logGetPurchasesError(FbUserSession fbUserSession, String str, String str2, Map map, boolean z) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(StringTable11.get(575));
        if (event.isSampled()) {
            String str3 = requestId;
            addCommonFields(event, this, str3);
            PurchaseEventParams params = new PurchaseEventParams(0);
            fillFlowStepPayload(PurchaseFlowStep.GET_PURCHASES, params, str3);
            fillEventPayload(event, params, this, map, z);
            event.putString("error_code", str);
            event.putString("error_message", str2);
            event.log();
        }
    }

    /**
     * Fills the payload by hand instead of through fillFlowStepPayload, so it carries
     * purchase_token parsed from str but no view_name. The event name is a literal rather than a
     * table entry.
     */
    public final void logConsumeInit(FbUserSession fbUserSession, String str, Map map, boolean z) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent("client_consume_gamingteamiap_init");
        if (event.isSampled()) {
            String str2 = requestId;
            addCommonFields(event, this, str2);
            LogParams params = new PurchaseEventParams(0);
            params.putEnumValue(PurchaseFlowStep.CONSUME, "flow_step");
            params.putString("request_id", str2);
            params.putLong("purchase_token", ProviderFactory.parseLong(str));
            fillEventPayload(event, params, this, map, z);
            event.log();
        }
    }

    /**
     * Differs from logConsumeInit only in the event name.
     */
    public final void logConsumeSuccess(FbUserSession fbUserSession, String str, Map map, boolean z) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent("client_consume_gamingteamiap_success");
        if (event.isSampled()) {
            String str2 = requestId;
            addCommonFields(event, this, str2);
            LogParams params = new PurchaseEventParams(0);
            params.putEnumValue(PurchaseFlowStep.CONSUME, "flow_step");
            params.putString("request_id", str2);
            params.putLong("purchase_token", ProviderFactory.parseLong(str));
            fillEventPayload(event, params, this, map, z);
            event.log();
        }
    }

    /**
     * Unlike the other step methods, map must be non-null here because its entry set is read
     * directly. Two keys with the same text, such as Integer 1 and String "1", collapse into one
     * entry, and the one that comes later in iteration wins.
     */
    public final void logInitializeStart(FbUserSession fbUserSession, Map map) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(StringTable11.get(1422));
        if (event.isSampled()) {
            // Copy the entries with their keys converted to strings
            Set set = map.entrySet();
            AbstractMap stringKeyMap = MapFactory.newLinkedHashMap(ListCopier2.capacityFor(set));
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Map.Entry entry = IteratorUtils.nextEntry(it);
                stringKeyMap.put(entry.getKey().toString(), entry.getValue());
            }
            String str = requestId;
            addCommonFields(event, this, str);
            PurchaseEventParams params = new PurchaseEventParams(0);
            fillFlowStepPayload(PurchaseFlowStep.INITIALIZE, params, str);
            // The label is fixed to GraphQL because this method takes no z parameter.
            fillEventPayload(event, params, this, stringKeyMap, true);
            event.log();
        }
    }

    /**
     * Identical to logInitializeStart except for the event name; both record the INITIALIZE step.
     */
    public final void logInitializeSuccess(FbUserSession fbUserSession, Map map) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(StringTable11.get(1423));
        if (event.isSampled()) {
            // Copy the entries with their keys converted to strings
            Set set = map.entrySet();
            AbstractMap stringKeyMap = MapFactory.newLinkedHashMap(ListCopier2.capacityFor(set));
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Map.Entry entry = IteratorUtils.nextEntry(it);
                stringKeyMap.put(entry.getKey().toString(), entry.getValue());
            }
            String str = requestId;
            addCommonFields(event, this, str);
            PurchaseEventParams params = new PurchaseEventParams(0);
            fillFlowStepPayload(PurchaseFlowStep.INITIALIZE, params, str);
            fillEventPayload(event, params, this, stringKeyMap, true);
            event.log();
        }
    }

    /**
     * Shares its event name entry with logGetPurchasesStart, and logGetCatalogSuccess shares one
     * with logGetPurchasesSuccess. The flow_step set by fillFlowStepPayload is what separates
     * catalog events from purchases events.
     */
    public final void logGetCatalogStart(FbUserSession fbUserSession, Map map, boolean z) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(StringTable11.get(576));
        if (event.isSampled()) {
            String str = requestId;
            addCommonFields(event, this, str);
            PurchaseEventParams params = new PurchaseEventParams(0);
            fillFlowStepPayload(PurchaseFlowStep.GET_CATALOG, params, str);
            fillEventPayload(event, params, this, map, z);
            event.log();
        }
    }

    public final void logGetCatalogSuccess(FbUserSession fbUserSession, Map map, boolean z) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(StringTable11.get(577));
        if (event.isSampled()) {
            String str = requestId;
            addCommonFields(event, this, str);
            PurchaseEventParams params = new PurchaseEventParams(0);
            fillFlowStepPayload(PurchaseFlowStep.GET_CATALOG, params, str);
            fillEventPayload(event, params, this, map, z);
            event.log();
        }
    }

    /**
     * Same as logGetCatalogStart but with the GET_PURCHASES step.
     */
    public final void logGetPurchasesStart(FbUserSession fbUserSession, Map map, boolean z) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(StringTable11.get(576));
        if (event.isSampled()) {
            String str = requestId;
            addCommonFields(event, this, str);
            PurchaseEventParams params = new PurchaseEventParams(0);
            fillFlowStepPayload(PurchaseFlowStep.GET_PURCHASES, params, str);
            fillEventPayload(event, params, this, map, z);
            event.log();
        }
    }

    /**
     * Same as logGetCatalogSuccess but with the GET_PURCHASES step; only the shared request id
     * ties a success to an earlier start.
     */
    public final void logGetPurchasesSuccess(FbUserSession fbUserSession, Map map, boolean z) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getLoggerForSession(fbUserSession).newEvent(StringTable11.get(577));
        if (event.isSampled()) {
            String str = requestId;
            addCommonFields(event, this, str);
            PurchaseEventParams params = new PurchaseEventParams(0);
            fillFlowStepPayload(PurchaseFlowStep.GET_PURCHASES, params, str);
            fillEventPayload(event, params, this, map, z);
            event.log();
        }
    }
}
