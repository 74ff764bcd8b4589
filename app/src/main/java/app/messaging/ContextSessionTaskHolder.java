package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/** Context, session, and task with source */
public final class ContextSessionTaskHolder {
    /**
     * task is a ContextTask here, unlike the ParserTask in SessionSourceTaskHolder.
     */
    public Context context;
    public ContextTask task;
    public ExtrasParserConfig source;
    public FbUserSession session;
}
