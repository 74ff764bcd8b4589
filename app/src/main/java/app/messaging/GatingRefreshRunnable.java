/*
 * Runnable that refreshes the stored gating state fetcher after calling CallerContext.A0A with a
 * logger tag.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class GatingRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "CAAFetaGatingManager$getAccessFlowVersionForState$refreshRunnable$1";
    public final GatingStateFetcher processor;

    public GatingRefreshRunnable(GatingStateFetcher gatingStateFetcher) {
        this.processor = gatingStateFetcher;
    }

    @Override
    public final void run() {
        // The fetcher is used through its Refreshable type, and that type's refresh does
        // the work.
        Refreshable refresher = this.processor;
        CallerContext.fromName("CAALoginNativeLogger");
        refresher.refresh();
    }
}
