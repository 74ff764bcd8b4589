/*
 * Opens request contexts for the work the app traces: a new one under the context now open on
 * this thread, or a child re-entered under a context kept from earlier (for callbacks that run
 * later, maybe on another thread). A failure of the work is recorded on its context.
 */
package app.messaging;

import com.facebook.fury.context.ReqContext;

public final class ReqContextHelper {
    private ReqContextHelper() {
    }

    public static ReqContext start(String tag, int type) {
        return enterContext(ReqContext.CURRENT.get(), tag, type);
    }

    public static ReqContext enterContext(ReqContext parent, String tag, int type) {
        ReqContext context = new ReqContext(parent, tag, type);
        context.open();
        return context;
    }

    public static void recordFailure(ReqContext context, Throwable failure) {
        context.failure = failure;
    }
}
