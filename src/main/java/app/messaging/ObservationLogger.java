/*
 * Logs one "iab_automation_config_observation" analytics event through the logger held in the
 * instance's field, copying the caller's trigger, trace event, id, JSON, URL and flat map into it.
 */
package app.messaging;

import java.util.Map;

public final class ObservationLogger {
  public AnalyticsLoggerSource logger;

  public static final void logIabObservation(
      TriggerKind triggerKind,
      TraceEvent traceEvent,
      ObservationLogger observationLogger,
      String observationId,
      String extraInfoJson,
      String url,
      Map extraInfoFlatMap) {
    AnalyticsEvent2 event = LoggerProvider3.forLogger(observationLogger.logger)
        .newEvent("iab_automation_config_observation");
    // Fields are only written, and the event only logged, when it is sampled; an unsampled event
    // is dropped with nothing put into it.
    if (event.isSampled()) {
      event.put(triggerKind, "event_name");
      event.put(traceEvent, "use_case");
      event.putString("observation_id", observationId);
      // extra_info_string is always sent as null, so extra detail reaches the event only through
      // the JSON and flat-map fields.
      event.putString("extra_info_string", null);
      event.putString("extra_info_json", extraInfoJson);
      event.putMap("extra_info_flat_map", extraInfoFlatMap);
      event.putString("url", url);
      event.log();
    }
  }
}
