/*
 * Groups a LithoView and a Context with a ThreadKey, a session, a ThreadRecord, an EventHandler6,
 * a ComposerContext2 and a ThreadPdfHandlerImpl as public fields; with no methods, it keeps only
 * what callers assign.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class LithoThreadState {
    public FbUserSession userSession;
    public EventHandler6 model;
    public LithoView view;
    public ComposerContext2 binder;
    public ThreadPdfHandlerImpl handler;
    public Context context;
    public ThreadKey threadKey;
    public ThreadRecord presenter;
}
