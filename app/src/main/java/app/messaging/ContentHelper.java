/*
 * A content helper, as ContextStateHolder keeps it beside its context. Callers only hand it on.
 */
package app.messaging;

public interface ContentHelper {
}
