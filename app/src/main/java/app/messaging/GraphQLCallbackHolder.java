/*
 * Holds GraphQL data callbacks, an executor and a Class object, with no code here running the
 * callbacks.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLService$DataCallbacks;

import java.util.concurrent.Executor;

public final class GraphQLCallbackHolder {
    public GraphQLService$DataCallbacks callbacks;
    public Executor executor;
    public Class type;
}
