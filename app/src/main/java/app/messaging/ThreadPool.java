/*
 * The pool that owns an executor (ExecutorHolder22 keeps it as the executor's owner). Callers only
 * hold it.
 */
package app.messaging;

public final class ThreadPool {
}
