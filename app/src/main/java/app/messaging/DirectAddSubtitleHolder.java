/*
 * Groups a context, a session, a ThreadSummary, a DirectAddOmnipickerSubtitle, two gatekeeper
 * stores, a trace session and an untyped value in public fields with no methods.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.directadd.omnipickersubtitle.DirectAddOmnipickerSubtitle;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class DirectAddSubtitleHolder {
    public Context context;

    public FbUserSession userSession;

    public ThreadSummary threadSummary;

    public DirectAddOmnipickerSubtitle directAddOmnipickerSubtitle;

    public GatekeeperStore gatekeeperStore;

    public GatekeeperStore2 gatekeeperStoreTwo;

    public TraceSession3 traceSession;

    /**
     * Declared Object, so any value fits and readers need a cast.
     */
    public Object value;
}
