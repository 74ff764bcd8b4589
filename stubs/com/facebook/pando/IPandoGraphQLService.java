/*
 * Stand-in for the maker's native GraphQL runtime's (pando) service interface
 * (IPandoGraphQLService), which can't be had: it starts a request and answers with the token that
 * cancels it. The request's callbacks are of classes not in the build yet, so they are Object.
 */
package com.facebook.pando;

import java.util.concurrent.Executor;

public interface IPandoGraphQLService {
    /** A started request. */
    final class Result {
        public final IPandoGraphQLService$Token cancelToken;

        public Result(IPandoGraphQLService$Token cancelToken) {
            this.cancelToken = cancelToken;
        }
    }

    /** Starts request over data (may be null), its callbacks run on executor. */
    Result initiate(PandoDataJNI data, PandoGraphQLRequest request, Object callbacks, Executor executor);
}
