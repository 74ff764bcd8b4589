/*
 * Stand-in for the GraphQL runtime's query executor (the session service with id 65630), which
 * can't be had: callers hold it in fields, hand it on and ask it to run GraphQlRequests. There is
 * no network or service behind it. Its execute and mutate take the runtime's callback and request
 * types (ErrorListener3, ResponseHandler4, GraphQlRequest3, Cancellable3), which are not in the
 * build yet; they are added here once those are.
 */
package app.messaging;

public class GraphQlExecutor {
}
