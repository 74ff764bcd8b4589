package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

/**
 * The props of a mailbox thread source: the key of the thread's data and the viewer it is loaded
 * for. ThreadSourceFactory.createThreadSource sets both, with the application context, and checks
 * that both were set.
 */
public final class ThreadSourceData extends ThreadSourceBase {
    public MailboxThreadSourceKey dataKey;
    public ViewerContext viewerContext;

    public ThreadSourceData() {
        super("ThreadSourceData");
    }
}
