/*
 * Stand-in for the GraphQL runtime's mutation description, which can't be had: a query
 * description (GraphQlRequestFactory) whose fourth argument names the variable that holds the
 * mutation's input ("input", "data") and whose fifth is the client; a mutation has no response
 * parser of its own.
 */
package app.messaging;

public class GraphQlRequestDescriptor extends GraphQlRequestFactory {
    public final String inputName;

    public GraphQlRequestDescriptor(Class handlerClass, String queryName, String rootField, String inputName,
            String clientName, int queryId, int flags, long queryHash, long clientHash, boolean isList, boolean flag) {
        super(handlerClass, queryName, rootField, clientName, null, queryId, flags, queryHash, clientHash, isList, flag);
        this.inputName = inputName;
    }
}
