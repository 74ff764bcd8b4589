package app.messaging;

/**
 * The continuation of an AI bot query: what AiBotQueryRunner.runQuery resumes and
 * handleContinuation checks.
 */
public interface QueryContinuation {
}
