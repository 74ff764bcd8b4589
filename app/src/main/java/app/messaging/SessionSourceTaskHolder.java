package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// ─── Session, Source & Task ───

/** Session, config source, nested holder, and task */
public final class SessionSourceTaskHolder {
    /**
     * nestedHolder has its own source and session, not kept equal to these.
     */
    public ContextSessionTaskHolder nestedHolder;
    public ParserTask task;
    public ExtrasParserConfig source;
    public FbUserSession session;
}
