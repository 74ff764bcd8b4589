/*
 * Stand-in for the maker's native GraphQL runtime's (pando) consistency service
 * (PandoGraphQLConsistencyJNI), whose native library can't be had. It keeps the models subscribed
 * to in step with the native store; that store is not rebuilt, so nothing here ever changes a
 * model: a subscription is a token that only records that it was cancelled. The query context and
 * query classes are not in the build yet, so they are Object.
 */
package com.facebook.pando;

import app.messaging.GraphNode;

import com.facebook.graphservice.interfaces.GraphQLService$Token;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public class PandoGraphQLConsistencyJNI {
    /** A subscription: cancel ends it. */
    public static final class Subscription implements GraphQLService$Token {
        public final AtomicBoolean cancelled = new AtomicBoolean();

        @Override
        public void cancel() {
            cancelled.set(true);
        }
    }

    /** Subscribes to the changes of model, delivered on executor. */
    public Subscription subscribeToModel(GraphNode model, Object queryContext, Executor executor) {
        return new Subscription();
    }

    /** Subscribes to the changes of query's result, handed to callback on executor. */
    public Subscription subscribeToBuilder(Object query, Object queryContext, Executor executor, Function1 callback) {
        return new Subscription();
    }
}
