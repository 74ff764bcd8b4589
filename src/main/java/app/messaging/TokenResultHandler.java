/*
 * Completes a SettableFuture with a value taken from a GraphQL result. With kind 0 the runner's
 * performance marker is closed first and the future gets the raw result object. With any other
 * kind the result is unpacked into a ZeroTokenPair of two tokens built from the same holder token
 * string.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.zero.common.ZeroToken;

import redex.$StoreFenceHelper;

/**
 * Stores a result into an SettableFuture. Which constructor argument holds that reference depends
 * on kind.
 */
public final class TokenResultHandler implements ErrorCallback3 {
    /**
     * Zero selects the raw-result path; every other value selects the token-pair path.
     */
    public final int kind;
    /**
     * A TokenFetchRunner when kind is 0; otherwise the future to complete.
     */
    public final Object source;
    /**
     * The future to complete, read only when kind is 0.
     */
    public final Object output;

    /**
     * Parameters arrive as output, source, kind, which is not the order the fields are declared
     * in.
     */
    public TokenResultHandler(Object output, Object source, int typeIndex) {
        this.kind = typeIndex;
        this.source = source;
        this.output = output;
    }

    @Override
    public final void handle(GraphQlResult gqlResult) {
        SettableFuture atomicEnumRef;
        Object obj;
        int i = this.kind;
        if (i == 0) {
            TokenFetchRunner tokenFetchRunner = (TokenFetchRunner) this.source;
            // The marker is ended before the future is set, and gqlResult must be non-null here
            // because it is dereferenced without a check.
            atomicEnumRef = (SettableFuture) this.output;
            ((QuickPerformanceLogger) tokenFetchRunner.loggerProvider.get()).markerEnd(238958771, (short) 2);
            obj = gqlResult.getResultObject();
        } else {
            // Every other kind unwraps a ZeroResponse. Any missing level yields
            // ZeroTokenPair.defaultInstance, so set never gets null on this path.
            atomicEnumRef = (SettableFuture) this.source;
            if (gqlResult != null) {
                Object resultObject = gqlResult.getResultObject();
                if (resultObject != null) {
                    ZeroResponse response = (ZeroResponse) resultObject;
                    if (response.getBody() != null) {
                        ZeroResponseBody body = response.getBody();
                        ZeroTokenHolder holder = body.getHolder();
                        ZeroTokenSource source = body.getSource();
                        ZeroTokenTarget target = body.getTarget();
                        // All three parts are needed; if any one is missing, the default pair is
                        // used.
                        if (holder != null && source != null && target != null) {
                            ZeroTokenPair defaultInstance = ZeroTokenPair.defaultInstance;
                            // Both tokens use the holder's token string; the primary takes the
                            // source value and the fallback takes the target value.
                            ZeroToken fetchToken = TokenFetchRunner.fetchToken(holder.getTokenString(), source.getValue());
                            ZeroToken fetchToken2 = TokenFetchRunner.fetchToken(holder.getTokenString(), target.getValue());
                            ZeroTokenPair zeroTokenPair = new ZeroTokenPair();
                            obj = zeroTokenPair;
                            zeroTokenPair.primaryToken = fetchToken;
                            zeroTokenPair.fallbackToken = fetchToken2;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            obj = ZeroTokenPair.defaultInstance;
                        }
                    } else {
                        obj = ZeroTokenPair.defaultInstance;
                    }
                } else {
                    obj = ZeroTokenPair.defaultInstance;
                }
            } else {
                obj = ZeroTokenPair.defaultInstance;
            }
        }
        atomicEnumRef.set(obj);
    }
}
