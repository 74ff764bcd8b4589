/*
 * The query of a user session's config (SessionConfig9.query), held beside its session and spec.
 * Callers here only hold and pass it.
 */
package app.messaging;

public final class SessionQuery {
}
