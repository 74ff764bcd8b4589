/*
 * Runs a query that returns a plain Object, and answers continuations with a boxed Boolean.
 */
package app.messaging;

public interface AiBotQueryRunner extends AiBotExtension {
    Boolean handleContinuation(QueryContinuation continuation);

    Object runQuery(QueryEnvironment environment, QueryContinuation continuation, SuspendFunction2 suspendFunction2);
}
