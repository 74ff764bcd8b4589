/*
 * The summary object that LoggerDependencies.getSummary hands to a logger beside its two
 * coroutine contexts; nothing reads a member of it.
 */
package app.messaging;

public interface LoggerSummary {
}
