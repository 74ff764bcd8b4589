/*
 * Describes a daily job whose only condition is foreground or background app state, so it has no
 * network or login requirement. isWorkerEnabled always returns true, and the job object comes from
 * the ContactpointConsentsPrefetchProvider singleton held in workerProvider.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.StringLocaleUtil;

public final class ContactpointConsentsPrefetchConditionalWorkerInfo implements ConditionalWorkerInfo {
    public static final String __redex_internal_original_name = "ContactpointConsentsPrefetchConditionalWorkerInfo";
    public final Supplier2 workerProvider;

    public ContactpointConsentsPrefetchConditionalWorkerInfo() {
        this.workerProvider = ContactpointConsentsPrefetchProvider.INSTANCE;
    }

    @Override
    public final Supplier2 getWorkerConfig(FbUserSession userSession) {
        return this.workerProvider;
    }

    @Override
    public final long getWorkerInterval(FbUserSession userSession) {
        return 1000 * 60 * 60 * 24; // 24 hours
    }

    @Override
    public final WorkerConditions getWorkerConstraints(FbUserSession userSession) {
        ConditionsBuilder builder = new ConditionsBuilder();
        ConditionsBuilder.add(builder, AppState4.FOREGROUND_OR_BACKGROUND);
        return builder.build();
    }

    @Override
    public final ScheduleType getWorkerResult(FbUserSession userSession) {
        return ScheduleType.INTERVAL;
    }

    @Override
    public final boolean isWorkerEnabled(FbUserSession userSession) {
        // Formats a message with the value true and ignores the result; the return value does not
        // depend on it.
        StringLocaleUtil.A00("enable_sim_api_consent_flow_fetch = %s", true);
        return true;
    }

    @Override
    public final String getFriendlyName() {
        return "ContactpointConsentsPrefetchConditionalWorkerInfo";
    }
}
