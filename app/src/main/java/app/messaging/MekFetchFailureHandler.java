package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * Failure handler for the Minos MEK GraphQL fetch.
 *
 * Logs the failure and invokes the callback with null.
 */
public final class MekFetchFailureHandler implements ErrorListener3 {

    public final Function1 callback;
    public final long fbid;

    public MekFetchFailureHandler(Function1 callback, long fbid) {
        this.fbid = fbid;
        this.callback = callback;
    }

    /**
     * The fbid goes only into the log message. The callback always receives null, so callers must
     * treat null as a failed fetch.
     */
    @Override
    public final void onFailure(Throwable error) {
        Preconditions2.checkNotNull(error);
        Logger4.error("MinosMEKGraphQLFetcher",
                StringUtils2.concatStringLong("Failed to fetch MEK via GraphQL for fbid: ", fbid),
                error);
        callback.invoke(null);
    }
}
