/*
 * Captures a session, a media provider, an event counter, a perf logger, four nullable Boolean
 * flags, a timestamp and a label in final fields. None of them are read, because isEnabled always
 * returns true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadRequestFlagsGate implements EnabledProvider {
    public final ComposerMedia2 provider;
    public final FbUserSession userSession;
    public final Boolean flagA;
    public final Boolean flagB;
    public final Boolean flagC;
    public final Boolean flagD;
    public final PerfLogger policy;
    public final EventCounter source;
    public final Long timestamp;
    public final String label;

    @NeverInline
    public ThreadRequestFlagsGate(FbUserSession session, ComposerMedia2 c, EventCounter counter, PerfLogger n, Boolean b, Boolean b2, Boolean b3, Boolean b4, Long l, String str) {
        this.provider = c;
        this.userSession = session;
        this.flagA = b;
        this.flagB = b2;
        this.flagC = b3;
        this.flagD = b4;
        this.policy = n;
        this.source = counter;
        this.timestamp = l;
        this.label = str;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
