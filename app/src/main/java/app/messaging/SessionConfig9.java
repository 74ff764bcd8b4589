package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

/**
 * Groups a user session, a session spec and a session query.
 */
public final class SessionConfig9 {
    public FbUserSession session;
    public SessionSpec spec;
    public SessionQuery query;

    @NeverInline
    public SessionConfig9(FbUserSession session, SessionQuery query, SessionSpec spec) {
        // All three arguments go through NullChecks.requireAll before any field is set. The
        // constructor takes the query before the spec, while the fields declare the spec first.
        NullChecks.requireAll(session, spec, query);
        this.session = session;
        this.spec = spec;
        this.query = query;
        // The volatile write orders the three field stores before any later store that publishes
        // the object.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves all three fields null for callers to fill.
     */
    public SessionConfig9() {
    }
}
