/*
 * Builds a "client_effect_query" analytics event from the logger's fields, adds the current call's
 * local id when there is one, logs the event through a process-wide QueryLoggerSingleton created
 * on first use, then sends it. If the session's logging policy disables logging, nothing is built.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.rsys.state.gen.State;

public final class EffectQueryLogger {
    public ServiceLocator7 loggerProvider;
    public SourceType source;
    public ServiceLocator7 queryProvider;
    public EffectMetadata metadata;
    public Long timeSinceQuery;
    public long latency;
    public ProductType product;
    public int effectCount;
    public boolean isSuccess;
    public long queryTime;
    public String errorString;
    public long startTime;

    public static final void logClientEffectQuery(FbUserSession session,
            EffectQueryLogger logger) {
        if (InternalHelpers.getLoggingPolicy(session).isLoggingDisabled()) {
            return;
        }

        AnalyticsEvent2 event = new AnalyticsEvent2("client_effect_query");
        // success is recorded as a long, 1 or 0, not as a boolean.
        event.putLong("success", logger.isSuccess ? 1 : 0);
        // The object puts take the value first and the key second, the reverse of putLong and
        // putString, so keep that order when adding fields.
        event.put(logger.source, "source");
        event.put(logger.product, "product");
        event.put(logger.metadata, StringTable13.getStringByIndex(176));
        event.putLong("latency", logger.latency);
        event.putLong("num_effects", logger.effectCount);
        event.putString("error_string", logger.errorString);
        event.put(logger.timeSinceQuery, "time_since_graphql_query");

        State state = CallModelResolver.getState(
                InternalHelpers.getCallManager(session).getCurrentCall());
        // rtc_call_id is added only when there is a call state with a non-empty local call id. A
        // null state, a null id and "" all leave the key out.
        if (state != null) {
            String localCallId = state.localCallId;
            if (localCallId != null) {
                int length = localCallId.length();
                if (length != 0) {
                    event.putString("rtc_call_id", localCallId);
                }
            }
        }

        AppContextHolder contextHolder = (AppContextHolder) ServiceLocator7.get(
                logger.loggerProvider);
        // The check is repeated under the class lock, so the singleton is created from the context
        // holder of whichever caller gets there first.
        if (QueryLoggerSingleton.instance == null) {
            synchronized (QueryLoggerSingleton.class) {
                if (QueryLoggerSingleton.instance == null) {
                    QueryLoggerSingleton.instance = new QueryLoggerSingleton(contextHolder);
                }
            }
        }
        // The event goes to the singleton's log before AnalyticsEvent2.send is called with it.
        QueryLoggerSingleton.instance.log(event);

        AnalyticsEvent2.send(event);
    }
}
