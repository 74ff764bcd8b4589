/*
 * Handles the result of returning from the rewrite flow, acting only while the handler still has a
 * pendingRequest. A result other than true, including null, or a config that disallows the
 * checkout screen sends the handler to its fallback. Otherwise the task sets returned and
 * navigates to the default route with null arguments.
 */
package app.messaging;

public final class ReturnFromRnRewriteTask implements Runnable {
    public final /* synthetic */ Boolean $returned;
    public final /* synthetic */ NavigationHandler this$0;
    public static final String __redex_internal_original_name = "NavigationManager$handleReturnFromRNRewriteFlow$1$onReceived$1";
    public ReturnFromRnRewriteTask(NavigationHandler handler, Boolean bool) {
        this.this$0 = handler;
        this.$returned = bool;
    }

    @Override
    public final void run() {
        NavigationHandler handler = this.this$0;
        if (handler.pendingRequest != null) {
            if (!RuntimeHelpers.equalsBoolean(this.$returned, true) || !((NavigationConfig) ServiceHandle.get(handler.navigationConfig)).canUseCheckoutScreen) {
                handler.fallback();
                return;
            }
            handler.returned = true;
            handler.navigateTo("default", null, null);
        }
    }
}
