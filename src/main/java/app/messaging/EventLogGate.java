/*
 * Decides whether to log a UI component event. The component name is looked up in
 * SurfaceType.BY_NAME, some surface ordinals are excluded, and the event reaches the gate's logger
 * only when extra information is present and the supplied check returns false. The static method
 * does not read the callback field.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;

public final class EventLogGate extends MetricTracker {
    public EventSink logger;
    public Function0 callback;

    public static final void logIfEligible(EventLogGate gate, StateStore stateStore, String uiComponentInformation,
                               String additionalInformation, Function0 eligibilityCheck)
            throws JSONException {
        // A null or empty component name ends the call early, and so does a name that is absent
        // from BY_NAME.
        if (uiComponentInformation == null || uiComponentInformation.length() == 0) {
            return;
        }
        SurfaceType surfaceType = (SurfaceType) SurfaceType.BY_NAME.get(uiComponentInformation);
        if (surfaceType != null) {
            int ordinal = surfaceType.ordinal();
            // Ordinals 0, 7 and 8 are never logged, and the eligibility result is negated, so a
            // true check suppresses logging.
            if (ordinal != -1 && ordinal != 0 && ordinal != 8 && ordinal != 7
                    && additionalInformation != null && additionalInformation.length() != 0
                    && !ProviderFactory.invokeBoolean(eligibilityCheck)) {
                gate.logger.log(stateStore, additionalInformation,
                        DispatchLambda.forCase(77));
            }
        }
    }

    public EventLogGate(MetricRef d) {
        super(d);
    }
}
