/*
 * Failure listener for a cart-info load that retries the load by calling XmaConfig.loadCartInfo
 * again. It passes every value captured at construction, plus the error message and the config's
 * current enabled flag. The fields only hold those captured arguments between construction and the
 * failure. Their names do not match the parameters they come from.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class CartInfoFailureCallback implements ErrorListener3 {
    public final long launchTime;
    public final XmaConfig loadState;
    public final ResultCallback onFailure;
    public final TamMutationService payloadFetcher;
    public final TraceLogger3 quickLogEventLogger;
    public final XmaSession requestIdFactory;
    public final ThreadKey schemaVersionSupplier;
    public final Integer screencastDisplayHandler;
    public final String screencastServiceFactory;
    public final String screencastService;
    public final UpdateSink viewDestroyedPattern;
    public final int viewDestroyedService;

    public CartInfoFailureCallback(XmaSession kotlinGMethodScope,
                                   XmaConfig cartInfoState,
                                   ResultCallback onError,
                                   ThreadKey threadKey,
                                   UpdateSink tamMutationCaller,
                                   TamMutationService requestIdFactory,
                                   TraceLogger3 schemaVersionSupplier,
                                   Integer quickLogEventLogger,
                                   String requestIdFactory2,
                                   String viewDestroyedPattern,
                                   int loadState,
                                   long payloadFetcher) {
        // Assignments cross names; for example, parameter requestIdFactory lands in field
        // payloadFetcher, loadState in viewDestroyedService, and payloadFetcher in launchTime, so
        // match fields to parameters by these lines.
        this.loadState = cartInfoState;
        this.schemaVersionSupplier = threadKey;
        this.screencastServiceFactory = requestIdFactory2;
        this.launchTime = payloadFetcher;
        this.screencastService = viewDestroyedPattern;
        this.screencastDisplayHandler = quickLogEventLogger;
        this.onFailure = onError;
        this.payloadFetcher = requestIdFactory;
        this.requestIdFactory = kotlinGMethodScope;
        this.viewDestroyedService = loadState;
        this.quickLogEventLogger = schemaVersionSupplier;
        this.viewDestroyedPattern = tamMutationCaller;
    }

    @Override
    public void onFailure(Throwable th) {
        Preconditions2.checkNotNull(th);
        XmaConfig config = this.loadState;
        // The enabled flag is read when the failure arrives, not when the callback was created, so
        // it reflects any change made in between.
        boolean capturedConnectionState = config.enabled;
        XmaConfig.loadCartInfo(
                this.requestIdFactory,
                config,
                this.onFailure,
                schemaVersionSupplier,
                this.viewDestroyedPattern,
                this.payloadFetcher,
                this.quickLogEventLogger,
                this.screencastDisplayHandler,
                this.screencastServiceFactory,
                this.screencastService,
                th.getMessage(),
                this.viewDestroyedService,
                this.launchTime,
                capturedConnectionState,
                true);
    }
}
