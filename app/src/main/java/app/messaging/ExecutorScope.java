/*
 * The helper that an ExecutorState keeps beside its executor. Nothing reads it yet, so it has no
 * members.
 */
package app.messaging;

public final class ExecutorScope {
}
