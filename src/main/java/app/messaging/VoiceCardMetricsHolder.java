/*
 * Passes its context to BaseCardHolder and carries a double ratio starting at 0, plus a user
 * session, a Clock, SessionMetrics, a MetricsSink, a CallSessionState and an insertion-ordered
 * LinkedHashMap of counters, all null until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.LinkedHashMap;

public final class VoiceCardMetricsHolder extends BaseCardHolder {

    public double ratio;
    public FbUserSession userSession;
    public Clock clock;
    public SessionMetrics metrics;
    public MetricsSink sink;
    public CallSessionState sessionState;
    public LinkedHashMap counters;
    
    public VoiceCardMetricsHolder(HolderContext context) {
        super(context);
    }
}
